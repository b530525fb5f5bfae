/*
 * Calls onDone from both the end and cancel callbacks; since a cancelled Animator also reports its
 * end, a cancelled run invokes onDone twice.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AnimationFinishListener extends AnimatorListenerAdapter {
   public final Function0<Unit> onDone;

   @Override
   public void onAnimationEnd(Animator animation) {
      this.onDone.invoke();
   }

   @Override
   public void onAnimationCancel(Animator animation) {
      this.onDone.invoke();
   }

   public AnimationFinishListener(Function0<Unit> onDone) {
      this.onDone = onDone;
   }
}
