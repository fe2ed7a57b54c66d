/*
 * A point keyframe that also builds the motion path between its start and end points. The path is
 * a straight line, or a cubic curve when control offsets are given. buildPath runs once from the
 * constructor. path stays null when either point is missing or both points are equal.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

public final class PathKeyframe extends Keyframe {
    public Path path;
    /**
     * Source keyframe. Its startPoint and endPoint are control offsets relative to the segment's
     * two ends.
     */
    public final Keyframe keyframe;

    public final void buildPath() {
        boolean eqPos = false;
        if (this.endValue != null && this.startValue != null) {
            PointF start = (PointF)this.startValue;
            PointF end = (PointF)this.endValue;
            // Identical start and end points produce no path.
            if (start.equals(end.x, end.y)) {
                eqPos = true;
            }
        }

        if (this.startValue != null && this.endValue != null && !eqPos) {
            PointF startPoint = (PointF)this.startValue;
            PointF endPoint = (PointF)this.endValue;
            PointF cp1 = this.keyframe.startPoint;
            PointF cp2 = this.keyframe.endPoint;
            Path path = new Path();
            path.moveTo(startPoint.x, startPoint.y);
            // Offsets are added to the ends: from (0,0) to (10,0) with offsets (2,3) and (-2,3),
            // the handles are (2,3) and (8,3). If either offset is missing, or both have zero
            // length, the path is a straight line.
            if (cp1 != null && cp2 != null && (cp1.length() != 0.0F || cp2.length() != 0.0F)) {
                path.cubicTo(startPoint.x + cp1.x, startPoint.y + cp1.y, endPoint.x + cp2.x, endPoint.y + cp2.y, endPoint.x, endPoint.y);
            } else {
                path.lineTo(endPoint.x, endPoint.y);
            }

            this.path = path;
        }
    }
    public PathKeyframe(LottieComposition composition, Keyframe keyframe) {
        super(composition, (PointF)keyframe.startValue, (PointF)keyframe.endValue, keyframe.interpolator, keyframe.xInterpolator, keyframe.yInterpolator, keyframe.startFrame, keyframe.endFrame);
        this.keyframe = keyframe;
        this.buildPath();
    }
}
