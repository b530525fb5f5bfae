/*
 * Forwards each focus change to the callback as a Boolean, without passing on which view changed.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class FocusChangeListener implements android.view.View.OnFocusChangeListener {
   public final Function1 listener;

   @Override
   public final void onFocusChange(View v, boolean hasFocus) {
      Function1 callback = this.listener;
      callback.invoke(hasFocus);
   }

   public FocusChangeListener(Function1 listener) {
      this.listener = listener;
   }
}
