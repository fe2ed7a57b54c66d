/*
 * Holds one cubic curve segment as two control points and an end vertex, with a two-decimal text
 * form.
 */
package unnamed;

import android.graphics.PointF;

public final class CubicCurve {
    public final PointF controlPoint1;
    public final PointF controlPoint2;
    public final PointF vertex;

    /**
     * Starts all three points at 0,0, each a separate PointF object.
     */
    public CubicCurve() {
        this.controlPoint1 = new PointF();
        this.controlPoint2 = new PointF();
        this.vertex = new PointF();
    }

    @Override
    public final String toString() {
        PointF vertexPoint = this.vertex;
        float vx = vertexPoint.x;
        float vy = vertexPoint.y;
        PointF firstControl = this.controlPoint1;
        float cp1x = firstControl.x;
        float cp1y = firstControl.y;
        PointF secondControl = this.controlPoint2;
        float cp2x = secondControl.x;
        float cp2y = secondControl.y;
        Object[] objArr = {Float.valueOf(vx), Float.valueOf(vy), Float.valueOf(cp1x), Float.valueOf(cp1y), Float.valueOf(cp2x), Float.valueOf(cp2y)};
        // The vertex comes first, then the control points: vertex 1,2.5 with cp1 0,0 and cp2 3,4
        // prints "v=1.00,2.50 cp1=0.00,0.00 cp2=3.00,4.00". The default locale may change the
        // decimal separator.
        return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f", objArr);
    }

    /**
     * Keeps the given PointF objects, not copies, so later changes made by the caller show here.
     */
    public CubicCurve(PointF controlPoint1, PointF controlPoint2, PointF vertex) {
        this.controlPoint1 = controlPoint1;
        this.controlPoint2 = controlPoint2;
        this.vertex = vertex;
    }
}
