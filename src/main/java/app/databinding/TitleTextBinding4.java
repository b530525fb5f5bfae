/*
 * Binding base for a single TextView title whose text comes from the bindable mTitle string; a
 * concrete subclass implements setTitle, which accepts null.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBinding4 extends ViewDataBinding {
  @Bindable
  public String mTitle;

  @NonNull
  public final TextView titleView;

  public TitleTextBinding4(Object _bindingComponent, View _root,
      TextView titleView) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
  }

  public abstract void setTitle(@Nullable String title);
}
