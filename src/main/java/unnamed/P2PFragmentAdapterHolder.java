/*
 * Passes a fragment and a name unchanged to the FragmentStateException constructor.
 */
package unnamed;

public final class P2PFragmentAdapterHolder extends FragmentStateException {
    public P2PFragmentAdapterHolder(androidx.fragment.app.Fragment activity, String name) {
        super(activity, name);
    }
}
