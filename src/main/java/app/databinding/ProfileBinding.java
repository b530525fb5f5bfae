/*
 * Abstract base binding for a profile layout with a root ConstraintLayout, an image and a text
 * view, plus a bindable I18nProperties field that a subclass fills in setData. It passes 0
 * observed fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.i18n.I18nProperties;

public abstract class ProfileBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final TextView textView;
  @Bindable
  public I18nProperties data;

  public ProfileBinding(Object _bindingComponent, View _root
      , ConstraintLayout rootLayout, ImageView imageView, TextView textView) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.textView = textView;
  }

  public abstract void setData(@Nullable I18nProperties data);
}
