package unnamed;

import android.view.animation.Interpolator;

/**
 * The card stack's rewind and cancel animation: the edge a rewound card comes back from and the
 * interpolator CardSwipeScroller moves it with.
 */
public final class RewindSetting implements TargetHolder {
    public final Edge direction;
    public final Interpolator interpolator;

    public RewindSetting(Edge direction, Interpolator interpolator) {
        this.direction = direction;
        this.interpolator = interpolator;
    }

    @Override
    public Edge getTarget() {
        return direction;
    }
}
