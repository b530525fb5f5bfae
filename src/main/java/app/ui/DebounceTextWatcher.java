/*
 * Reports typing start and stop to a callback: the first text change after a pause invokes it with
 * true, each change restarts a 2000 ms countdown, and a countdown that completes without further
 * edits invokes it with false. The isTyping flag is shared between the watcher and its timer so
 * each true is followed by one false.
 */
package app.ui;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DebounceTextWatcher implements TextWatcher {
   public final long delayMillis;
   public boolean isTyping;
   public CountDownTimer timer;
   public final Function1<Boolean, Unit> callback;

   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public void afterTextChanged(Editable s) {
      if (!this.isTyping) {
         this.callback.invoke(true);
      }

      this.isTyping = true;
      // Cancelling the old countdown is what restarts the delay; without it an earlier timer would
      // report false while the user is still typing.
      if (this.timer != null) {
         CountDownTimer previousTimer = this.timer;
         previousTimer.cancel();
      }

      this.timer = new DebounceTextWatcher.TypingTimer(this.delayMillis, this);
      this.timer.start();
   }

   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {
   }

   public DebounceTextWatcher(Function1 callback) {
      this.callback = callback;
      this.delayMillis = 2000L;
   }

   public static final class TypingTimer extends CountDownTimer {
      public final DebounceTextWatcher watcher;

      @Override
      public void onTick(long millisUntilFinished) {
      }

      @Override
      public void onFinish() {
         if (this.watcher.isTyping) {
            DebounceTextWatcher owner = this.watcher;
            owner.callback.invoke(false);
         }

         this.watcher.isTyping = false;
      }

      public TypingTimer(long time, DebounceTextWatcher watcher) {
         // The 1500 ms tick interval has no effect because onTick does nothing; only the total
         // duration matters.
         super(time, 1500L);
         this.watcher = watcher;
      }
   }
}
