/*
 * Holds a layout's ChipGroup for data binding; passing zero observable fields to the base class
 * means no field change here triggers a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

public abstract class ChipGroupBinding extends ViewDataBinding {
    @NonNull
    public final ChipGroup chipGroup;
    public ChipGroupBinding(Object obj, View view, ChipGroup chipGroup) {
        super(obj, view, 0);
        this.chipGroup = chipGroup;
    }
}
