/*
 * Describes a glyph by its character, size, font family, style and the ShapeGroup list that draws
 * it. The hash combines only character, style and font family, and computeHash lets callers
 * compute the same value without an instance.
 */
package app.render;

import androidx.annotation.RestrictTo;

import java.util.ArrayList;
import java.util.List;

import com.airbnb.lottie.model.content.ShapeGroup;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class FontCharacter {
    public final char character;
    public final double size;
    public final String fontFamily;
    public final String style;
    public final List<ShapeGroup> shapes;

    /**
     * The arguments come in a different order from the fields: shapes first, and font stored as
     * fontFamily.
     */
    public FontCharacter(ArrayList shapes, char character, double size, String font, String style) {
        this.shapes = shapes;
        this.character = character;
        this.size = size;
        this.fontFamily = font;
        this.style = style;
    }

    @Override
    public final int hashCode() {
        return computeHash(this.character, this.style, this.fontFamily);
    }

    /**
     * Uses the usual 31-multiplier scheme. For example, 'A' gives 65 after the first step, and
     * each later step multiplies by 31 before adding. A null style or fontFamily throws
     * NullPointerException.
     */
    public static int computeHash(char character, String style, String fontFamily) {
        int result = 0;
        result = 31 * result + character;
        result = 31 * result + style.hashCode();
        result = 31 * result + fontFamily.hashCode();
        return result;
    }
}
