/*
 * Overrides ImageSpan's sizing and drawing so an inline drawable is centered on the text's
 * vertical middle rather than resting on the baseline. getSize grows the line metrics around that
 * middle, and draw places the drawable around the same middle, so the reserved space and the drawn
 * image line up.
 */
package app.device;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * Image span that centers its drawable vertically on the text line.
 */
public final class VerticalImageSpan extends ImageSpan {
    public VerticalImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        canvas.translate(x, y + fm.descent - ((fm.descent - fm.ascent) / 2) - (((float) drawable.getBounds().bottom - drawable.getBounds().top) / 2));
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        Rect rect = drawable.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
            int fmDescent = fontMetricsInt.descent;
            int fmAscent = fontMetricsInt.ascent;
            int drawableHeight = rect.bottom - rect.top;
            int centerY = ((fmDescent - fmAscent) / 2) + fmAscent;
            fm.ascent = centerY - (drawableHeight / 2);
            fm.top = fm.ascent;
            fm.descent = centerY + (drawableHeight / 2);
            fm.bottom = fm.descent;
        }
        return rect.right;
    }
}
