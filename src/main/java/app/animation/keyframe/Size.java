/*
 * A mutable width and height pair that defaults to 1 by 1 and prints as width x height, for
 * example 2.0x3.0.
 */
package app.animation.keyframe;

public final class Size {
   public float width, height;

    public Size( float width,  float height) {
        this.width = width;
        this.height = height;
    }

    public Size() {
        this(1f, 1f);
    }

    @Override
    public final String toString() {
        return width + "x" + height;
    }
}
