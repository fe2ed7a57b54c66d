/*
 * Computes a keyframe's value at a given progress, with the type byte choosing the mode. Type 0
 * interpolates integers through getIntValue, type 1 interpolates integers linearly while caching
 * the start and end in the keyframe, and other types return hf1 values that step rather than
 * blend. In every mode a value callback stored in e, when set, can supply the result instead.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public final class KeyframeInterpolator extends uy2 {
    public final byte type;

    public KeyframeInterpolator(List list, byte b) {
        super(list);
        this.type = b;
    }

    @Override
    public final Object f(ty2 keyframe, float progress) {
        switch (this.type) {
            case 0:
                return Integer.valueOf(getIntValue(keyframe, progress));
            case 1:
                // Without a start value the message goes to f20.o and null is returned.
                Object startObj = keyframe.b;
                if (startObj != null) {
                    Object endObj = keyframe.c;
                    int endValue;
                    // 784923401 marks a value that has not been cached yet
                    if (endObj == null) {
                        int cachedStart = keyframe.k;
                        if (cachedStart == 784923401) {
                            cachedStart = (Integer) startObj;
                            keyframe.k = cachedStart;
                        }
                        endValue = cachedStart;
                    } else {
                        int cachedEnd = keyframe.l;
                        if (cachedEnd == 784923401) {
                            cachedEnd = (Integer) endObj;
                            keyframe.l = cachedEnd;
                        }
                        endValue = cachedEnd;
                    }
                    to6 valueCallback = this.e;
                    Integer callbackValue;
                    if (valueCallback != null && (callbackValue = (Integer) valueCallback.J(keyframe.g, keyframe.h, (Integer) startObj, endValue, progress, d(), d)) != null) {
                        return callbackValue;
                    }
                    int startValue = keyframe.k;
                    if (startValue == 784923401) {
                        startValue = (Integer) startObj;
                        keyframe.k = startValue;
                    }
                    PointF point = dj3.a;
                    // The linear blend is truncated toward zero: start 10, end 20 and progress
                    // 0.25 give 10 + 10 × 0.25 = 12.5, returned as 12.
                    return Integer.valueOf((int) (((endValue - startValue) * progress) + startValue));
                }
                f20.o("Missing values for keyframe.");
                return null;
            default:
                Object startScale = keyframe.b;
                to6 scaleCallback = this.e;
                if (scaleCallback != null) {
                    float startFrame = keyframe.g;
                    Float endFrameValue = keyframe.h;
                    // A missing end frame is passed to the callback as Float.MAX_VALUE, and a
                    // missing end value as the start value.
                    float endFrame = endFrameValue == null ? Float.MAX_VALUE : endFrameValue.floatValue();
                    hf1 endScale = (hf1) startScale;
                    Object endObj = keyframe.c;
                    if (endObj != null) {
                        endScale = (hf1) endObj;
                    }
                    return (hf1) scaleCallback.J(startFrame, endFrame, (hf1) startScale, endScale, progress, c(), d);
                }
                // Without a callback the start is held until progress is exactly 1.0; only then is
                // a non-null end returned, so 0.99 still yields the start.
                if (progress == 1.0f) {
                    Object endObj = keyframe.c;
                    if (endObj != null) {
                        return (hf1) endObj;
                    }
                }
                return (hf1) startScale;
        }
    }

    public int getIntValue(ty2 keyframe, float progress) {
        Object value = keyframe.b;
        Object startValue = keyframe.b;
        // Both start and end must be present; otherwise the message goes to f20.o and 0 is
        // returned.
        if (value != null && keyframe.c != null) {
            to6 valueCallback = this.e;
            if (valueCallback != null) {
                Float endFrame = keyframe.h;
                // The callback is consulted only when the end frame is known, and a null answer
                // falls through to go6.u.
                if (endFrame != null) {
                    Integer callbackValue = (Integer) valueCallback.J(keyframe.g, endFrame, (Integer) startValue, (Integer) keyframe.c, progress, d(), d);
                    if (callbackValue != null) {
                        return callbackValue.intValue();
                    }
                }
            }
            return go6.u(dj3.b(progress, 0.0f, 1.0f), (Integer) startValue, (Integer) keyframe.c);
        }
        f20.o("Missing values for keyframe.");
        return 0;
    }
}
