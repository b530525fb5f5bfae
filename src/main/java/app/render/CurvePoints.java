/*
 * Holds a vertex and two control points as PointF objects, with a formatted string form for
 * debugging.
 */
package app.render;

import android.annotation.SuppressLint;
import android.graphics.PointF;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class CurvePoints {
    public final PointF controlPoint1;
    public final PointF controlPoint2;
    public final PointF vertex;

    public CurvePoints() {
        // The no-argument constructor creates three new PointF objects, each at (0, 0).
        this.controlPoint1 = new PointF();
        this.controlPoint2 = new PointF();
        this.vertex = new PointF();
    }

    public CurvePoints(PointF cp1, PointF cp2, PointF vertex) {
        // Stores the given PointF references as they are. The fields are final, but the points are
        // mutable, so changes the caller makes to them show up here.
        this.controlPoint1 = cp1;
        this.controlPoint2 = cp2;
        this.vertex = vertex;
    }

    @Override
    @SuppressLint("DefaultLocale")
    @NonNull
    public final String toString() {
        // The vertex comes first and each coordinate has two decimals. For example, vertex (1,
        // 2.5) gives "v=1.00,2.50". The default locale is used, so the decimal separator can
        // differ between devices.
        return String.format(
                "v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f",
                this.vertex.x,
                this.vertex.y,
                this.controlPoint1.x,
                this.controlPoint1.y,
                this.controlPoint2.x,
                this.controlPoint2.y
        );
    }
}
