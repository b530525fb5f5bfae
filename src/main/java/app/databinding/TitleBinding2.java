/*
 * Abstract base binding for a single title TextView; setData takes I18nProperties, and no field
 * here stores it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.i18n.I18nProperties;

public abstract class TitleBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  public TitleBinding2(Object _bindingComponent, View _root
      , TextView titleView) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
  }

  public abstract void setData(@Nullable I18nProperties Data);
}
