/*
 * Animates a point whose x and y come from two separate float animations. setProgress passes the
 * progress to both, stores their values in point and notifies listeners. getValue and computeValue
 * both return computePoint, which lets an optional x or y callback replace the stored coordinate
 * using the current keyframe. Every call returns the same resultPoint object, overwritten each
 * time.
 */
package unnamed;

import android.graphics.PointF;

import java.util.Collections;

public final class SplitDimensionPathAnimation extends KeyframeAnimationBase {
    public final FloatAnimation xAnimation;
    public final FloatAnimation yAnimation;
    public final PointF point = new PointF();
    public final PointF resultPoint = new PointF();
    public AnimationTarget xCallback;
    public AnimationTarget yCallback;

    public SplitDimensionPathAnimation(FloatAnimation xAnimation, FloatAnimation yAnimation) {
        // It has no keyframes of its own, and all values come from the two child animations.
        super(Collections.emptyList());
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
        // Fills point from the children at the inherited progress before any value is read.
        setProgress(progress);
    }

    @Override
    public final Object getValue() {
        return computePoint();
    }

    @Override
    public final Object computeValue(KeyframeEntry keyframe, float keyframeProgress) {
        // The keyframe arguments are ignored because this animation has no keyframes.
        return computePoint();
    }

    @Override
    public final void setProgress(float progress) {
        KeyframeAnimationBase keyframeAnimation = this.xAnimation;
        keyframeAnimation.setProgress(progress);
        KeyframeAnimationBase keyframeAnimation2 = this.yAnimation;
        keyframeAnimation2.setProgress(progress);

        float x = (Float) keyframeAnimation.getValue();
        float y = (Float) keyframeAnimation2.getValue();

        point.set(x, y);

        for (int i = 0; i < this.listeners.size(); ++i) {
            ((ProgressListener) this.listeners.get(i)).onValueChanged();
        }
    }

    public final PointF computePoint() {
        AnimationTarget animatableFloatValue = this.xCallback;
        Float xSVal = null;
        Float xEVal;
        // The x callback is used only when the x animation has a current keyframe, and a missing
        // end frame falls back to the start frame.
        if (animatableFloatValue != null) {
            KeyframeAnimationBase keyframeAnimation = this.xAnimation;
            KeyframeEntry keyframe = keyframeAnimation.keyframes.getCurrentKeyframe();
            if (keyframe != null) {
                xEVal = keyframe.endFrame;
                float startFrame = keyframe.startFrame;
                xEVal = (Float) animatableFloatValue.resolveValue(startFrame, xEVal == null ? startFrame : xEVal.floatValue(), (Float) keyframe.startValue, (Float) keyframe.endValue, keyframeAnimation.getInterpolatedProgress(), keyframeAnimation.getLinearProgress(), keyframeAnimation.progress);
            } else {
                xEVal = null;
            }
            xSVal = xEVal;
        }

        AnimationTarget animatableFloatValue2 = this.yCallback;
        Float yEVal = null;
        if (animatableFloatValue2 != null) {
            KeyframeAnimationBase keyframeAnimation2 = this.yAnimation;
            KeyframeEntry keyframe2 = keyframeAnimation2.keyframes.getCurrentKeyframe();
            if (keyframe2 != null) {
                yEVal = keyframe2.endFrame;
                float startFrame2 = keyframe2.startFrame;
                yEVal = (Float) animatableFloatValue2.resolveValue(startFrame2, yEVal == null ? startFrame2 : yEVal.floatValue(), (Float) keyframe2.startValue, (Float) keyframe2.endValue, keyframeAnimation2.getInterpolatedProgress(), keyframeAnimation2.getLinearProgress(), keyframeAnimation2.progress);
            }
        }

        PointF point = this.point;
        PointF resultPoint = this.resultPoint;
        // A coordinate with no callback result falls back to point; for example, point (2,3) with
        // an x callback returning 5 and no y callback gives (5,3).
        if (xSVal == null) {
            resultPoint.set(point.x, 0.0f);
        } else {
            resultPoint.set(xSVal.floatValue(), 0.0f);
        }
        if (yEVal == null) {
            resultPoint.set(resultPoint.x, point.y);
        } else {
            resultPoint.set(resultPoint.x, yEVal.floatValue());
        }
        return resultPoint;
    }
}
