/*
 * Immutable record of a name with a height and an advance; note that the constructor takes height
 * before advance.
 */
package app.render;

public final class GlyphMetrics {
    public final String name;
    public final float advance;
    public final float height;

    public GlyphMetrics(String name, float height, float advance) {
        this.name = name;
        this.height = height;
        this.advance = advance;
    }
}
