/*
 * Adapts the three TextWatcher events to optional Kotlin function callbacks, so a caller can
 * supply lambdas for only the events it needs and leave the rest null.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Text watcher that forwards each text change event to its callback, if one is set.
 */
public final class TextChangeWatcher implements TextWatcher {
   public final Function1<Editable, Unit> afterTextChangedCallback;
   public final Function4<CharSequence, Integer, Integer, Integer, Unit> beforeTextChangedCallback;
   public final Function4<CharSequence, Integer, Integer, Integer, Unit> onTextChangedCallback;

   @Override
   public void afterTextChanged(Editable s) {
      Function1<Editable, Unit> callback = this.afterTextChangedCallback;
      if (callback != null) {
         // The Editable is the live text buffer; edits made inside the callback trigger this
         // watcher's events again.
         callback.invoke(s);
      }

   }

   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      Function4<CharSequence, Integer, Integer, Integer, Unit> callback = this.beforeTextChangedCallback;
      if (callback != null) {
         // Arguments keep the TextWatcher meaning: count characters from start are about to be
         // replaced by after new ones, e.g. typing one letter at position 3 gives 3, 0, 1.
         callback.invoke(s, start, count, after);
      }

   }

   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {
      Function4<CharSequence, Integer, Integer, Integer, Unit> callback = this.onTextChangedCallback;
      if (callback != null) {
         // Here before is the length of the replaced text and count the length of the new text,
         // e.g. pasting three characters over two selected at position 0 gives 0, 2, 3.
         callback.invoke(s, start, before, count);
      }

   }

   /**
    * The parameter order (after, before, on) differs from the order in which TextWatcher fires the
    * events, so callers must match positions carefully.
    */
   public TextChangeWatcher(Function1 afterTextChangedCallback,
                            Function4 beforeTextChangedCallback,
                            Function4 onTextChangedCallback) {
      this.beforeTextChangedCallback = beforeTextChangedCallback;
      this.onTextChangedCallback = onTextChangedCallback;
      this.afterTextChangedCallback = afterTextChangedCallback;
   }
}
