/*
 * Records a path as two lists: drawing operations replayed onto an android Path by applyToPath,
 * and shadow operations. lineTo appends a line to both lists. Before the line, turnTo inserts an
 * arc shadow when the heading changes. endX, endY and currentAngle carry the pen position and
 * heading from one call to the next. reset clears both lists and sets a new start point.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public final class PathBuilder {
    public float startX;
    public float startY;
    public float endX;
    public float endY;
    public float currentAngle;
    public float endAngle;
    public final ArrayList operations = new ArrayList();
    public final ArrayList shadowOperations = new ArrayList();

    public PathBuilder() {
        // Starts at the origin heading 270 degrees with a zero sweep, so endAngle is also 270.
        reset(0.0f, 0.0f, 270.0f, 0.0f);
    }

    public final void turnTo(float angle) {
        float current = this.currentAngle;
        if (current != angle) {
            // The clockwise turn is taken modulo 360: from 270 to 0 it is 90, and from 270 to 90
            // it is 180.
            float sweep = (angle - current + 360.0f) % 360.0f;
            if (sweep > 180.0f) {
                // Turns over 180 degrees add no arc and leave currentAngle unchanged.
                return;
            }
            ArcOperation arc = new ArcOperation(this.endX, this.endY, this.endX, this.endY);
            arc.startAngle = this.currentAngle;
            arc.sweepAngle = sweep;
            ArcShadowOperation arcShadow = new ArcShadowOperation(arc);
            this.shadowOperations.add(arcShadow);
            this.currentAngle = angle;
        }
    }

    public final void applyToPath(Matrix matrix, Path path) {
        ArrayList arrayList = this.operations;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((PathTransformer) arrayList.get(i)).applyToPath(matrix, path);
        }
    }

    public final void reset(float x, float y, float angle, float sweep) {
        this.startX = x;
        this.startY = y;
        this.endX = x;
        this.endY = y;
        this.currentAngle = angle;
        // The end angle wraps into 0 to 360: for example, angle 300 with sweep 90 gives 30.
        this.endAngle = (angle + sweep) % 360.0f;
        this.operations.clear();
        this.shadowOperations.clear();
    }

    public final void lineTo(float x, float y) {
        LineToPathOperation pathPointsAt = new LineToPathOperation();
        pathPointsAt.x = x;
        pathPointsAt.y = y;
        this.operations.add(pathPointsAt);
        LineShadowOperation directionVector = new LineShadowOperation(pathPointsAt, this.endX, this.endY);
        // The heading is the line's own angle plus 270. It is set after the arc even when turnTo
        // skipped the arc.
        float angle = directionVector.getAngle() + 270.0f;
        float nextAngle = directionVector.getAngle() + 270.0f;
        turnTo(angle);
        this.shadowOperations.add(directionVector);
        this.currentAngle = nextAngle;
        this.endX = x;
        this.endY = y;
    }
}
