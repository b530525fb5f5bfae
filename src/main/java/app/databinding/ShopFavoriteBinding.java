/*
 * Concrete binding that fills a button and a description label from an i18n config. Config changes
 * set bit 1 and full invalidation sets bit 2. executeBindings checks both with the 3 mask, looks
 * up two strings from the same map and writes them together.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.i18n.I18nProperties;

import com.google.android.material.button.MaterialButton;

import java.util.HashMap;

public final class ShopFavoriteBinding extends ButtonTextBaseBinding {
   public long dirtyFlags;

   public ShopFavoriteBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
   }

   private ShopFavoriteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The parent gets the button from slot 2 and the label from slot 1; slot 0 is the root
      // LinearLayout.
      super(bindingComponent, root, (MaterialButton)bindings[2], (TextView)bindings[1]);
      this.dirtyFlags = -1L;
      this.button.setTag(null);
      ((LinearLayout)bindings[0]).setTag(null);
      this.label.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void setConfig(@Nullable I18nProperties config) {
      // Assigned before the dirty bit is set so the next binding pass sees the new config.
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
      // Stays null when config is null, and getString is then called with a null map.
      HashMap<String, Object> i18nMap = null;
      String shopItemFavoriteButton = null;
      String favoriteDesc;
      if(dirtyConfig != 0L) {
         if(config != null) {
            i18nMap = config.getI18nMap();
         }
         // The label uses the path val, shop, favorite, empty, desc; the button uses the same path
         // ending in button, passed as varargs.
         String[] keys = new String[]{"val", "shop", "favorite", "empty", "desc"};
         favoriteDesc = I18nProperties.Companion.getString(i18nMap, keys);
         shopItemFavoriteButton = I18nProperties.Companion.getString(i18nMap, "val", "shop", "favorite", "empty", "button");
      } else {
         // With no config change the strings stay null but are not applied, because the same mask
         // guards the writes.
         favoriteDesc = null;
      }

      if(dirtyConfig != 0L) {
         TextViewBindingAdapter.setText(this.button, shopItemFavoriteButton);
         TextViewBindingAdapter.setText(this.label, favoriteDesc);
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
      boolean variableSet;
      // Only id 29 is handled; the cast throws if the value is not an I18nProperties.
      if(29 == variableId) {
         this.setConfig((I18nProperties)variable);
         variableSet = true;
      } else {
         variableSet = false;
      }

      return variableSet;
   }
}
