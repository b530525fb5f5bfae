/*
 * Declares the binding for a weapon-detail level chip layout, holding its single Chip and
 * inflating that layout without attaching it to a parent.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

public abstract class ChipBinding4 extends ViewDataBinding {
    @NonNull
    public final Chip chipLevel;

    public ChipBinding4(Object obj, View view, Chip chip) {
        // Zero observed fields, so this base binding registers no change listeners.
        super(obj, view, 0);
        this.chipLevel = chip;
    }

    @NonNull
    public static ChipBinding4 inflate(@NonNull android.view.LayoutInflater inflater) {
        // With a null parent and attach set to false, the caller must add the returned root to a
        // view itself.
        return ViewDataBinding.inflateInternal(inflater, com.sysano.dakgg.R.layout.custom_weapon_detail_level_chip, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
