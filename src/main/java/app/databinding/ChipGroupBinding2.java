/*
 * Abstract binding that exposes a single ChipGroup, with no bindable variables and no observed
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

public abstract class ChipGroupBinding2 extends ViewDataBinding {
   @NonNull
   public final ChipGroup chipGroup;

   public ChipGroupBinding2(Object _bindingComponent, View _root, ChipGroup chipGroup) {
      super(_bindingComponent, _root, 0);
      this.chipGroup = chipGroup;
   }
}
