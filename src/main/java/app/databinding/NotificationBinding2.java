/*
 * Concrete binding for a list-with-footer layout that switches between the list and an empty-state
 * text from one Boolean variable. setVariable stores the Boolean, sets dirty bit 1 and requests a
 * rebind. executeBindings later reads and clears the bits under the lock and applies both
 * visibilities. invalidateAll sets bit 4, so either path passes the 5 mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysano.dakgg.R;
import com.sysano.dakgg.ui.notification.NotificationViewModel;

public final class NotificationBinding2 extends ListFooterBaseBinding {
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      NotificationBinding2.sViewsWithIds.put(R.id.tv_noti_title, 3);
      NotificationBinding2.sViewsWithIds.put(R.id.tv_last_title, 4);
   }

   public NotificationBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, NotificationBinding2.sViewsWithIds));
   }

   private NotificationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The parent receives slots 0, 2, 1 and 3 in that order; slot 4 is cast into a local but not
      // stored.
      super(bindingComponent, root, (ConstraintLayout)bindings[0], (RecyclerView)bindings[2], (TextView)bindings[1], (TextView)bindings[3]);
      TextView unboundText = (TextView)bindings[4];
      this.dirtyFlags = -1L;
      // Clearing the tags on bound views removes the layout tags that mapBindings used to find
      // them.
      this.root.setTag(null);
      this.list.setTag(null);
      this.emptyText.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void refresh() {
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Read after the flags are cleared, so a setVariable arriving now marks bit 1 again and
      // causes another pass.
      Boolean enabled = this.enabled;
      long dirtyEnabled = flags & 5L;
      int listVisibility = 0;
      int emptyVisibility;
      if(dirtyEnabled != 0L) {
         // safeUnbox turns a null Boolean into false, so an unset value shows the list and hides
         // the empty text.
         boolean enabledValue = ViewDataBinding.safeUnbox(enabled);
         if(dirtyEnabled != 0L) {
            if(enabledValue) {
               flags |= 16L;
               flags |= 64L;
            } else {
               flags |= 8L;
               flags |= 32L;
            }
         }

         // Example: enabled true gives the list 8 (GONE) and the empty text 0 (VISIBLE); false
         // gives the reverse.
         listVisibility = enabledValue ? 8 : 0;
         emptyVisibility = enabledValue ? 0 : 8;
      } else {
         emptyVisibility = 0;
      }

      // Views are touched only when bit 1 or bit 4 is set, so other rebinds leave their visibility
      // unchanged.
      if((flags & 5L) != 0L) {
         this.list.setVisibility(listVisibility);
         this.emptyText.setVisibility(emptyVisibility);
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
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = false;
      switch(variableId) {
      // Id 32 is the Boolean read by executeBindings; the cast throws if another type is passed.
      case 32:
         this.enabled = (Boolean)variable;
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }

         this.notifyPropertyChanged(32);
         super.requestRebind();
         variableSet = true;
         break;
      // Id 85 is reported as set but marks no flag, so it causes no rebind.
      case 85:
         // the view model has no bindings in this layout
         NotificationViewModel viewModel = (NotificationViewModel)variable;
         variableSet = true;
      }

      return variableSet;
   }
}
