/*
 * Holds a colour as an alpha float plus three integer channels, with value-style equality, hashing
 * and a text form.
 */
package app.esports.model;


import kotlin.jvm.internal.Intrinsics;

public final class RgbaColor {
    public final float alpha;
    public final int color1;
    public final int color2;
    public final int color3;


    /**
     * Arguments arrive as color1, alpha, color2, color3, an order that differs from the fields, so
     * callers must place alpha second.
     */
    public RgbaColor(int color1, float alpha, int color2, int color3) {
        this.alpha = alpha;
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RgbaColor)) {
            return false;
        }
        RgbaColor rgbaColor = (RgbaColor) obj;
        // Alpha is boxed and compared with Float.equals, so two NaN alphas count as equal while
        // 0.0f and -0.0f do not.
        if (!Intrinsics.areEqual(Float.valueOf(this.alpha), Float.valueOf(rgbaColor.alpha)) || this.color1 != rgbaColor.color1 || this.color2 != rgbaColor.color2 || this.color3 != rgbaColor.color3) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from the alpha hash and folds in color1, color2 and color3 in order, matching the
        // fields that equals checks.
        return Integer.hashCode(this.color3) + android.support.v4.media.b_2.b(this.color2, android.support.v4.media.b_2.b(this.color1, Float.hashCode(this.alpha) * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder j = android.support.v4.media.c_2.j("Ragb(alpha=");
        j.append(this.alpha);
        j.append(", color1=");
        j.append(this.color1);
        j.append(", color2=");
        j.append(this.color2);
        j.append(", color3=");
        return android.support.v4.media.d_2.g(j, this.color3, ')');
    }
}
