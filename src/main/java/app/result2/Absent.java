/*
 * A singleton instance of the member-less Marker annotation, for code that needs an annotation
 * value at runtime. equals matches any Marker, and hashCode and toString follow the annotation
 * contract for an annotation with no members.
 */
package app.result2;

import java.lang.annotation.Annotation;

public final class Absent implements Marker {

    public static final Absent INSTANCE = new Absent();

    @Override
    public final Class<? extends Annotation> annotationType() {
        return Marker.class;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Marker;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "@" + Marker.class.getName() + "()";
    }
}
