/*
 * Abstract binding for a single label with a bindable i18n item; subclasses implement setItem and
 * a refresh hook whose behaviour is left to them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.i18n.I18nProperties;

public abstract class PlayerBinding extends ViewDataBinding {
   @NonNull
   public final TextView label;
   @Bindable
   public I18nProperties mItem;

   public PlayerBinding(Object _bindingComponent, View _root, TextView label) {
      super(_bindingComponent, _root, 0);
      this.label = label;
   }

   public abstract void setItem(@Nullable I18nProperties item);

   public abstract void refresh();
}
