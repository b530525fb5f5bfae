/*
 * Holds static helpers for tinting a drawable with a solid color and reading a string extra from
 * an Intent.
 */
package app.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;

public final class ViewUtils {
   public static final void setTintColor(Drawable drawable, @ColorInt int color) {
      Drawable target = drawable;
      // SRC_ATOP paints the color only over the drawable's non-transparent pixels, keeping its
      // shape and alpha while replacing its colors.
      BlendModeCompat blendMode = BlendModeCompat.SRC_ATOP;
      target.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, blendMode));
   }

   public static final String getStringExtraOrEmpty(Intent $this$getStringExtraOrEmpty, String name) {
      String value = $this$getStringExtraOrEmpty.getStringExtra(name);
      // Missing extras come back as an empty string, so callers never handle null.
      return value != null ? value : "";
   }
}
