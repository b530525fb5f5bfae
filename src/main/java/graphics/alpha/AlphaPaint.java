/*
 * Extends the platform Paint so that alpha is clamped to the range 0 to 255 and text locale
 * changes are ignored. Constructors that take a blend mode install it as the transfer mode.
 */
package graphics.alpha;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import androidx.annotation.NonNull;

public final class AlphaPaint extends Paint {
    public AlphaPaint() {
        super();
    }

    public AlphaPaint(int flags) {
        super(flags);
    }

    public AlphaPaint(PorterDuff.Mode mode) {
        super();
        PorterDuffXfermode xfermode = new PorterDuffXfermode(mode);
        this.setXfermode(xfermode);
    }

    // Always anti-aliased; the second argument is not used.
    public AlphaPaint(PorterDuff.Mode mode, int flags) {
        super(1);
        PorterDuffXfermode xfermode = new PorterDuffXfermode(mode);
        this.setXfermode(xfermode);
    }

    // Text locales are ignored.
    @Override
    public final void setTextLocales(@NonNull LocaleList localeList) {}

    @Override
    public final void setAlpha(int alpha) {
        AlphaPaint paint = this;
        if (Build.VERSION.SDK_INT < 30) {
            // Before API 30 the clamped alpha is written into the top byte of the colour.
            int color = paint.getColor();
            int clamped = 255;
            int lower = 0;
            // Clamping example: an alpha of 300 becomes 255, and an alpha of -5 becomes 0.
            lower = Math.max(lower, alpha);
            clamped = Math.min(clamped, lower);
            // The mask keeps the red, green and blue bits. With colour 0xFF112233 and alpha 128,
            // the result is 0x80112233.
            int rgb = color & 16777215;
            int alphaBits = clamped << 24;
            paint.setColor(rgb | alphaBits);
        } else {
            int clamped = 255;
            int lower = 0;
            lower = Math.max(lower, alpha);
            clamped = Math.min(clamped, lower);
            // From API 30 onward, the clamped value goes through the platform setter instead.
            super.setAlpha(clamped);
        }
    }
}
