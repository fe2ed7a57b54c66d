/*
 * Holds a start point, a closed flag and a list of curves, and prints a short summary of the curve
 * count and the flag.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeData {
    public PointF startPoint;
    public boolean closed;
    public final ArrayList curves;

    public ShapeData(PointF pointF, boolean z, List list) {
        this.startPoint = pointF;
        this.closed = z;
        // The given list is copied, so later changes to the caller's list don't reach curves.
        this.curves = new ArrayList(list);
    }

    @Override
    public final String toString() {
        return TextConcat.appendBoth(String.valueOf(this.closed), "}", new StringBuilder("ShapeData{numCurves=").append(this.curves.size()).append("closed="));
    }

    /**
     * startPoint stays null and closed stays false until they are assigned.
     */
    public ShapeData() {
        this.curves = new ArrayList();
    }
}
