/*
 * Implements FloatRange over one Keyframe, the first element of the given list. Start, end and
 * path come straight from that keyframe, and isEmpty always returns false.
 */
package unnamed;

import java.util.List;

public final class SingleKeyframeProvider implements FloatRange {

    public final Keyframe keyframe;
    public float lastValue = -1.0f;

    public SingleKeyframeProvider(List list) {
        // An empty list makes get(0) throw IndexOutOfBoundsException, and any elements after the
        // first are ignored.
        this.keyframe = (Keyframe) list.get(0);
    }

    @Override
    public final boolean contains(float f) {
        return !this.keyframe.isLinear();
    }

    @Override
    public final float getStart() {
        return this.keyframe.getStartProgress();
    }

    @Override
    public final float getEnd() {
        return this.keyframe.getEndProgress();
    }

    @Override
    public final Keyframe getPath() {
        return this.keyframe;
    }

    @Override
    public final boolean isInRange(float f) {
        // Returns true only when f equals the value from the previous call; otherwise it stores f
        // and returns false, so the same value twice gives false then true.
        float f2 = this.lastValue;
        if (f2 == f) {
            return true;
        }
        this.lastValue = f;
        return false;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }
}
