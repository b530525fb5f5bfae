/*
 * Lets a caller run one Kotlin lambda when an animator stops, whether it ran to completion or was
 * cut short.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Listener for when an animation is complete.
 */
public final class AnimationDoneListener extends AnimatorListenerAdapter {
  public final Function0<Unit> onDone;

  public AnimationDoneListener(Function0<Unit> onDone) {
    this.onDone = onDone;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    onDone.invoke();
  }

  @Override
  public void onAnimationCancel(Animator animation) {
    // A cancelled Android Animator also reports onAnimationEnd afterwards, so onDone runs twice
    // for one cancelled animation.
    onDone.invoke();
  }
}
