package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

/**
 * Binding for a layout whose root is a single Chip.
 */
public abstract class ChipBinding4 extends ViewDataBinding {
    @NonNull
    public final Chip chip;

    /**
     * Zero observable local fields are passed, so nothing is tracked for changes.
     */
    public ChipBinding4(Object obj, View view, Chip chip) {
        super(obj, view, 0);
        this.chip = chip;
    }
}
