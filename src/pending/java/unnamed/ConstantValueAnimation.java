/*
 * A keyframe animation with no keyframes that yields a single fixed object through its value
 * callback. getValue passes that object as both start and end, together with the current progress,
 * so the result changes only if the callback uses progress. Listeners are notified only while a
 * callback is set.
 */
package unnamed;

import java.util.Collections;

public final class ConstantValueAnimation extends KeyframeAnimation {
    public final Object value2;

    @Override
    public final float getEndProgress() {
        return 1.0f;
    }

    @Override
    public final void setProgress(float f) {
        this.progress = f;
    }

    public ConstantValueAnimation(Object obj, AnimationTarget animationTarget) {
        super(Collections.EMPTY_LIST);
        setValueCallback(animationTarget);
        this.value2 = obj;
    }

    @Override
    public final Object getValue() {
        AnimationTarget animationTarget = this.valueCallback;
        Object obj = this.value2;
        float f = this.progress;
        return animationTarget.evaluate(0.0f, 0.0f, obj, obj, f, f, f);
    }

    @Override
    public final void notifyListeners() {
        if (this.valueCallback != null) {
            super.notifyListeners();
        }
    }

    @Override
    public final Object computeValue(Keyframe keyframe, float f) {
        return getValue();
    }
}
