/*
 * Computes a point along a keyframe's path for a fraction of that keyframe. A registered value
 * callback may supply the point first. Without a path the start value is returned. Otherwise a
 * PathMeasure, reloaded only when the keyframe changes, finds the point, and distances beyond
 * either end are extrapolated along the tangent.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.ArrayList;

public final class PathKeyframeAnimator extends KeyframeAnimation {
   public PathKeyframe lastSegment;
   public final PointF point = new PointF();
   public final float[] position = new float[2];
   public final float[] tangent = new float[2];
   public final PathMeasure pathMeasure = new PathMeasure();

   public PathKeyframeAnimator(ArrayList keyframes) {
      super(keyframes);
   }

   @Override
   public final Object getValue(Keyframe keyframe, float fraction) {
      PathKeyframe pathKeyframe = (PathKeyframe) keyframe;
      Path path = pathKeyframe.path;
      AnimationTarget callback = this.valueCallback;
      if (callback != null && keyframe.endFrame != null) {
         PointF value = (PointF) callback.getValueInternal(pathKeyframe.startFrame, pathKeyframe.endFrame, (PointF) pathKeyframe.startValue, (PointF) pathKeyframe.endValue, this.getProgress(), fraction, this.progress);
         if (value != null) {
            return value;
         }
      }

      if (path == null) {
         return (PointF) keyframe.startValue;
      }

      PathMeasure pathMeasure = this.pathMeasure;
      // Reloading only on a new keyframe avoids measuring the same path again on each frame.
      if (this.lastSegment != pathKeyframe) {
         pathMeasure.setPath(path, false);
         this.lastSegment = pathKeyframe;
      }

      float length = pathMeasure.getLength();
      float distance = fraction * length;
      float[] position = this.position;
      float[] tangent = this.tangent;
      // getPosTan pins the distance to the path's range, so position is the nearer end point
      // whenever distance falls outside it.
      pathMeasure.getPosTan(distance, position, tangent);
      PointF point = this.point;
      point.set(position[0], position[1]);
      // Extrapolate along the tangent when the distance falls outside the path
      if (distance < 0.0F) {
         point.offset(tangent[0] * distance, tangent[1] * distance);
         return point;
      }
      // For example, length 100 and fraction 1.2 give distance 120: the point starts at the end
      // and moves 20 units along the tangent.
      if (distance > length) {
         float overshoot = distance - length;
         point.offset(tangent[0] * overshoot, tangent[1] * overshoot);
      }
      // The same PointF instance is returned on every path-based call and is overwritten by the
      // next one.
      return point;
   }
}
