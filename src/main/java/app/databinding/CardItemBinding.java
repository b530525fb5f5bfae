/*
 * Concrete binding for a card layout whose views are found by id but get no bound values. The
 * constructor maps the views, and the dirty-flag cycle only sets and clears one bit. The TextView
 * in slot 3 goes to the parent, while the layout and image views are cast into locals and not
 * kept.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysano.dakgg.R;
import com.google.android.material.card.MaterialCardView;

public final class CardItemBinding extends LabelBaseBinding {
   public long dirtyFlags;
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   static {
      CardItemBinding.sViewsWithIds.put(R.id.cl_root_layer, 1);
      CardItemBinding.sViewsWithIds.put(R.id.iv_custom_toast_check, 2);
      CardItemBinding.sViewsWithIds.put(R.id.tv_custom_toast_title, 3);
   }

   public CardItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
      // Four slots: the root in slot 0 plus the three id-mapped views in slots 1 to 3.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, CardItemBinding.sViewsWithIds));
   }

   private CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (TextView)bindings[3]);
      // -1 sets every bit, so the binding counts as pending until the first executeBindings clears
      // it.
      this.dirtyFlags = -1L;
      ConstraintLayout contentLayout = (ConstraintLayout)bindings[1];
      ImageView imageView = (ImageView)bindings[2];
      ((MaterialCardView)bindings[0]).setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      // Nothing is bound, so a binding pass only clears the flag, under the same lock
      // invalidateAll uses.
      synchronized(this) {
         this.dirtyFlags = 0L;
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
      return false;
   }

   /**
    * Returns true for any id, so every variable is reported as accepted although nothing is
    * stored.
    */
   @Override
   public final boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
   }
}
