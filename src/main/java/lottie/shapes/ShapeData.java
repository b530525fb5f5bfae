/*
 * Holds a path outline: an optional start point, a closed flag and a list of curve segments. The
 * list is copied when built from data, and the start point is created lazily when set.
 */
package lottie.shapes;

import android.graphics.PointF;

import app.render.CurvePoints;

import app.text.TaskHelper;

import java.util.ArrayList;
import java.util.List;

public final class ShapeData {
    /**
     * The curve list is owned by this object and is never replaced, only read or filled.
     */
    public final ArrayList curves;

    public PointF initialPoint;
    public boolean closed;

    /**
     * The curves are copied into a new ArrayList, so later changes to the caller's list do not
     * affect this shape.
     */
    public ShapeData(PointF initialPoint, boolean closed, List<CurvePoints> curves) {
        this.initialPoint = initialPoint;
        this.closed = closed;
        this.curves = new ArrayList(curves);
    }

    /**
     * Starts with no curves, a null start point and closed=false.
     */
    public ShapeData() {
        this.curves = new ArrayList();
    }

    /**
     * Reuses the existing PointF if there is one, so other holders of the point see the new
     * coordinates. A new point is allocated only on first use.
     */
    public final void setPoint(float x, float y) {
        if (initialPoint == null) {
            initialPoint = new PointF();
        }
        initialPoint.set(x, y);
    }

    @Override
    public final String toString() {
        StringBuilder builder = android.support.v4.media.c_2.j("ShapeData{numCurves=");
        builder.append(curves.size());
        builder.append("closed=");
        return TaskHelper.appendBooleanAndChar(builder, closed, '}');
    }
}
