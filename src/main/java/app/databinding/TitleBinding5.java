/*
 * Abstract binding exposing one title TextView and a bindable title string that the concrete
 * subclass applies through setTitle; no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding5 extends ViewDataBinding {
   @NonNull
   public final TextView titleView;
   @Bindable
   public String mTitle;
   public static final int NO_ID = 0;

   public TitleBinding5(Object _bindingComponent, View _root, TextView titleView) {
      super(_bindingComponent, _root, 0);
      this.titleView = titleView;
   }

   public abstract void setTitle(@Nullable String title);
}
