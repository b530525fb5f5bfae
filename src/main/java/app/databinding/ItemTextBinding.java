/*
 * Abstract binding exposing a title and a subtitle TextView plus a bindable string, which the
 * concrete subclass applies through setText.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTextBinding extends ViewDataBinding {
   @NonNull
   public final TextView titleView;
   @NonNull
   public final TextView subtitleView;
   @Bindable
   public String mText;
   public static final int NO_ID = 0;

   public ItemTextBinding(Object _bindingComponent, View _root, TextView titleView, TextView subtitleView) {
      super(_bindingComponent, _root, 0);
      this.titleView = titleView;
      this.subtitleView = subtitleView;
   }

   public abstract void setText(@Nullable String text);

    @NonNull
    public static ItemTextBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.sysano.dakgg.R.layout.custom_snackbar_text_event, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
