package app.animation.keyframe;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import lottie.LottieValue;

public class ValueCallback<T> {
  /**
   * A single FrameInfo is reused on every computeValue call, so getValue must not keep a reference
   * to it.
   */
  public final FrameInfo<T> frameInfo = new FrameInfo<>();

  @Nullable
  public T value;

  public ValueCallback() {
    this.value = null;
  }

  public ValueCallback(@Nullable LottieValue value) {
    // Unchecked cast of the LottieValue to T.
    this.value = (T) value;
  }

  /**
   * Returns the value for the given frame; subclasses may override it to compute values dynamically.
   */
  @Nullable
  public T getValue(FrameInfo<T> frameInfo) {
    return value;
  }

  /**
   * Fills the shared frame info and returns the value computed for it.
   */
  @Nullable
  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public final T computeValue(float linearKeyframeProgress, float interpolatedKeyframeProgress,
                              T startValue, T endValue, float linearProgress, float progress,
                              float overallProgress) {
    FrameInfo<T> info = this.frameInfo;
    // Progress values go into FrameInfo's startFrame/endFrame/startProgress/endProgress fields;
    // readers of FrameInfo must use this mapping.
    info.startFrame = linearKeyframeProgress;
    info.endFrame = interpolatedKeyframeProgress;
    info.startValue = startValue;
    info.endValue = endValue;
    info.startProgress = linearProgress;
    info.endProgress = progress;
    info.progress = overallProgress;
    return getValue(info);
  }
}
