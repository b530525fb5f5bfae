/*
 * When the animated vector drawable finishes, posts a stop() call for the held drawable to the
 * image view's message queue, so the stop runs after this end callback returns instead of inside
 * it.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

public final class AnimatedVectorEndCallback extends Animatable2Compat.AnimationCallback {
    public final AnimatedVectorDrawableCompat avd;
    public final ImageView iv;

    public AnimatedVectorEndCallback(ImageView iv, AnimatedVectorDrawableCompat avd) {
        this.iv = iv;
        this.avd = avd;
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        iv.post(() -> {
            avd.stop();

        });
    }
}
