/*
 * Keeps the chip group single-select. When a chip becomes checked, this passes the streamedVideo
 * of the level item at that chip's index to the holder's onLevelSelected callback and unchecks
 * every other chip.
 */
package app.valo.chips

import android.widget.CompoundButton
import app.databinding.ChipGroupBinding
import com.sysano.dakgg.ui.main.valo.shop.detail.adapter.WeaponDetailViewHolder
import com.sysano.dakgg.ui.main.valo.shop.model.list.WeaponDetailListPresent
import com.google.android.material.chip.Chip

class LevelChipListener(
    private val binding: ChipGroupBinding,
    private val holder: WeaponDetailViewHolder.LevelViewHolder,
    private val levelList: WeaponDetailListPresent.WeaponLevelList
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            for (index in 0 until binding.chipGroup.childCount){
                val chip = binding.chipGroup.getChildAt(index) as Chip

                if (chip == button){
                    // A chip index beyond levelItemList sends an empty string instead of failing.
                    holder.onLevelSelected?.invoke(levelList.levelItemList.getOrNull(index)?.streamedVideo ?: "")
                } else{
                    chip.isChecked = false
                }
            }
        }
    }
}
