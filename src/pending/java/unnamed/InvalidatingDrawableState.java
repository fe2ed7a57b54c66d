/*
 * Links a keyframe animation to a drawable: the constructor takes the animation from the options,
 * adds it to the layer and registers itself as listener, and each a() callback invalidates the
 * drawable.
 */
package unnamed;

import java.util.List;

public final class InvalidatingDrawableState implements pp, NamedItemSource {
    public mq4 currentWrapper;
    public final c93 drawable;
    public final KeyframeAnimation listener;

    public InvalidatingDrawableState(c93 drawable, up layer, ProviderX options) {
        super();
        this.drawable = drawable;
        KeyframeAnimation animation = options.a.j();
        this.listener = animation;
        layer.f(animation);
        animation.a(this);
    }

    // Remainder whose sign follows the divisor.
    public static int floorMod(int dividend, int divisor) {
        // Example floorMod(-7, 3): the quotient is -2, the signs differ and -6 is not -7, so the
        // quotient becomes -3 and the result is -7 + 9 = 2.
        int quotient = dividend / divisor;
        if ((dividend ^ divisor) < 0 && quotient * divisor != dividend) {
            --quotient;
        }

        return dividend - (divisor * quotient);
    }

    @Override
    public final void a() {
        this.drawable.invalidateSelf();
    }

    @Override
    public final void update(List contentsBefore, List contentsAfter) {
    }
}
