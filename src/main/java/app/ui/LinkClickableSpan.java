package app.ui;

import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Clickable span for a [URLSpan] that allows specifying a callback to run when the link is clicked.
 */
public final class LinkClickableSpan extends ClickableSpan {
   public final Function1<String, Unit> callback;
   public final URLSpan span;

   @Override
   public void onClick(View widget) {
      Function1<String, Unit> action = this.callback;
      // Without a callback a click does nothing. The URL is read from the span at click time.
      if (action != null) {
        String url = this.span.getURL();
         action.invoke(url);
      }

   }

   public LinkClickableSpan(Function1<? super String, Unit> callback, URLSpan span) {
      // The cast widens the accepted callback type; it only ever receives the span's URL string.
      this.callback = (Function1<String, Unit>) callback;
      this.span = span;
   }
}
