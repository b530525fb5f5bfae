/*
 * Binding base for a layout with a MaterialButton inside a ConstraintLayout. It keeps both views
 * as final fields and leaves setItem, which fills the bindable mItem, to a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.i18n.I18nProperties;

import com.google.android.material.button.MaterialButton;

public abstract class ActionButtonBinding extends ViewDataBinding {
  @Bindable
  public I18nProperties mItem;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ConstraintLayout container;

  public ActionButtonBinding(Object _bindingComponent, View _root,
      MaterialButton button, ConstraintLayout container) {
    // The 0 is the count of observed local fields, so no object here is watched for changes.
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.container = container;
  }

  public abstract void setItem(@Nullable I18nProperties item);
}
