/*
 * Transition set fixed at ordering 1, with a fade, a bounds change and a second fade added in that
 * order.
 */
package unnamed;

public final class MultiTypeListAdapter extends TransitionSet2 {
    {
        setOrdering(1);
        addTransition(new FadeTransition(2));
        addTransition(new BoundsChangeTransition());
        addTransition(new FadeTransition(1));
    }
}
