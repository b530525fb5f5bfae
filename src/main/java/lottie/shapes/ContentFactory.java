/*
 * A factory contract: a shape model turns itself into drawable content for a given drawable and
 * layer.
 */
package lottie.shapes;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

import com.airbnb.lottie.animation.content.Content;

public interface ContentFactory {
    /**
     * Implementations may return null, so callers must handle a missing content.
     */
    @Nullable
    Content createContent(LottieDrawable lottieDrawable, BaseLayer layer);
}
