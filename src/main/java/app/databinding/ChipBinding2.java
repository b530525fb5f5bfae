package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

/**
 * Binding whose layout is a single Chip with no bindable variables.
 */
public abstract class ChipBinding2 extends ViewDataBinding {
  public static final int NO_FLAG;

  @NonNull
  public final Chip chip;

  static {
    NO_FLAG = 0;
  }

  public ChipBinding2(Object _bindingComponent, View _root, Chip chip) {
    // The 0 means no observed fields are tracked.
    super(_bindingComponent, _root, 0);
    this.chip = chip;
  }
}
