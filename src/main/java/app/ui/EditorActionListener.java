/*
 * Invokes a supplied action when the editor reports the configured IME action id, or optionally on
 * a hardware Enter key press, and returns whether the event was consumed.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

public final class EditorActionListener implements android.widget.TextView.OnEditorActionListener {
   public final int actionId;
   public final boolean enterKeySubmits;
   public final Function0 runAction;

   // Runs the action for the configured IME action, or for an Enter key press when enterKeySubmits is set.
   @Override
   public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
      int expectedActionId = this.actionId;
      boolean submitOnEnter = this.enterKeySubmits;
      Function0 action = this.runAction;
      boolean handled;
      // Action id 0 is EditorInfo.IME_NULL, event action 0 is KeyEvent.ACTION_DOWN and key code 66
      // is KEYCODE_ENTER, so with enterKeySubmits set, Enter fires the action once on key-down and
      // its key-up returns false.
      if (actionId == expectedActionId || submitOnEnter && actionId == 0 && event.getAction() == 0 && event.getKeyCode() == 66) {
         action.invoke();
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   public EditorActionListener(int actionId, boolean enterKeySubmits, Function0 runAction) {
      this.actionId = actionId;
      this.enterKeySubmits = enterKeySubmits;
      this.runAction = runAction;
   }
}
