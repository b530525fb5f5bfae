/*
 * Holds the single Chip of the custom_weapon_detail_chroma_chip layout and can inflate that layout
 * by itself; the zero passed to super means no local fields are observed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

public abstract class ChipBinding2 extends ViewDataBinding {
  public static final int NO_FLAG;

  @NonNull
  public final Chip chipChroma;

  static {
    NO_FLAG = 0;
  }

  public ChipBinding2(Object _bindingComponent, View _root, Chip chip) {
    super(_bindingComponent, _root, 0);
    this.chipChroma = chip;
  }

    @NonNull
    public static ChipBinding2 inflate(@NonNull android.view.LayoutInflater inflater) {
        // A null parent with attach false means the caller must add the returned root to a
        // container itself.
        return ViewDataBinding.inflateInternal(inflater, com.sysano.dakgg.R.layout.custom_weapon_detail_chroma_chip, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
