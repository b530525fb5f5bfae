/*
 * Concrete binding that sets one button's text from an i18n config. setConfig stores the value,
 * sets dirty bit 1, notifies property 29 and schedules a rebind. executeBindings then looks up the
 * string and writes it. invalidateAll uses bit 2, and the 3 mask checked during binding covers
 * both bits.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.i18n.I18nProperties;

import com.google.android.material.button.MaterialButton;

import java.util.HashMap;

public final class ShopButtonBinding2 extends SingleButtonBaseBinding {
   public long dirtyFlags;

   public ShopButtonBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
      // Two slots and no id table: slot 0 is the root layout and slot 1 the button.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
   }

   private ShopButtonBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (MaterialButton)bindings[1]);
      this.dirtyFlags = -1L;
      this.button.setTag(null);
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void setConfig(@Nullable I18nProperties config) {
      // Stored before the flag is set so the next binding pass reads the new config.
      super.config = config;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(29);
      super.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      I18nProperties config = super.config;
      long dirtyConfig = flags & 3L;
      String logoutButton = null;
      if(dirtyConfig != 0L) {
         // A null config gives a null map, which is still passed to getString.
         HashMap<String, Object> i18nMap = config != null ? config.getI18nMap() : null;
         // Example: the button shows the entry at the path val, shop, logout, button in the
         // config's map.
         String[] keys = new String[]{"val", "shop", "logout", "button"};
         logoutButton = I18nProperties.Companion.getString(i18nMap, keys);
      }

      // The button is written only when the config changed or everything was invalidated;
      // otherwise its text stays.
      if(dirtyConfig != 0L) {
         TextViewBindingAdapter.setText(this.button, logoutButton);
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
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      // Id 29 is the config; any other id returns false so the caller knows it was not handled.
      if(29 == variableId) {
         this.setConfig((I18nProperties)variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }
}
