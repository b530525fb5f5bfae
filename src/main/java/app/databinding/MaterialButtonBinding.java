/*
 * Declares a binding around one material button with a bindable locale whose setter a subclass
 * implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.i18n.I18nProperties;

import com.google.android.material.button.MaterialButton;

public abstract class MaterialButtonBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton materialButton;

  @Bindable
  public I18nProperties mLocale;

  /**
   * Passes 0 as the number of observed local fields and stores the button as the only view.
   */
  public MaterialButtonBinding(Object bindingComponent, View root, MaterialButton button) {
    super(bindingComponent, root, 0);
    materialButton = button;
  }

  public abstract void setLocale(@Nullable I18nProperties locale);
}
