/*
 * Holds an Edge target, an index narrowed to short, and an AccelerateInterpolator; getTarget
 * exposes only the target.
 */
package unnamed;

import android.view.animation.AccelerateInterpolator;

public final class InterpolatedTarget implements TargetHolder {

    public final Edge target;
    public final short index;
    public final AccelerateInterpolator interpolator;

    public InterpolatedTarget(Edge target, int index, AccelerateInterpolator interpolator) {
        this.target = target;
        // The int is cast to short, so values outside −32768..32767 wrap; for example, 40000 is
        // stored as −25536.
        this.index = (short) index;
        this.interpolator = interpolator;
    }

    @Override
    public final Edge getTarget() {
        return target;
    }

}
