/*
 * When a chip in the holder's chip group becomes checked, this finds the chip that was checked
 * before it. It reports the chroma items at both chips' positions to the holder's onChromaSelected
 * callback, then unchecks every other chip. A chip's child index doubles as its index into
 * chromaItemList, so the group's children must line up with that list.
 */
package app.valo.chips

import android.widget.CompoundButton
import com.sysano.dakgg.ui.main.valo.shop.detail.adapter.WeaponDetailViewHolder
import com.sysano.dakgg.ui.main.valo.shop.model.list.WeaponDetailListPresent
import com.google.android.material.chip.Chip

class ChromaChipListener(
    private val holder: WeaponDetailViewHolder.ChromaViewHolder,
    private val chroma: WeaponDetailListPresent.WeaponChroma
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        // Unchecked events do nothing, so only the newly checked chip drives the update.
        if (isChecked) {
            // Stays all empty strings when no other chip was checked, as on the first selection.
            var beforeChroma: WeaponDetailListPresent.ChromaItem = WeaponDetailListPresent.ChromaItem("", "", "", "","")
            val groupView = holder.binding.chipGroup

            // Remember the chroma of the chip that was checked before this one
            for (index in 0 until groupView.childCount) {
                val childView = groupView.getChildAt(index) as Chip
                val isUncheck = childView != button && childView.isChecked

                if (isUncheck) {
                    // A missing item at this index yields empty fields rather than failing.
                    val beforeItem = chroma.chromaItemList.getOrNull(index)

                    beforeChroma = WeaponDetailListPresent.ChromaItem(
                        beforeItem?.chromaUuid ?: "",
                        beforeItem?.displayIcon ?: "",
                        beforeItem?.fullRender ?: "",
                        beforeItem?.swatch ?: "",
                        beforeItem?.streamedVideo ?: ""
                    )
                }
            }

            // The first loop must finish before this one. The callback fires at the button's
            // index, which may come before the previously checked chip, and this loop clears that
            // chip.
            for (index in 0 until groupView.childCount) {
                val chip = groupView.getChildAt(index) as Chip

                if (chip == button) {
                    val afterItem = chroma.chromaItemList.getOrNull(index)
                    val afterChroma = WeaponDetailListPresent.ChromaItem(
                        afterItem?.chromaUuid ?: "",
                        afterItem?.displayIcon ?: "",
                        afterItem?.fullRender ?: "",
                        afterItem?.swatch ?: "",
                        afterItem?.streamedVideo ?: ""
                    )

                    holder.onChromaSelected?.invoke(beforeChroma, afterChroma)
                } else
                    chip.isChecked = false
            }
        }
    }
}
