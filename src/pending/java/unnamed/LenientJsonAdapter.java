/*
 * An ObservableBase subclass that only passes its ObserverHost to the base constructor.
 */
package unnamed;

public final class LenientJsonAdapter extends ObservableBase {
    public LenientJsonAdapter(ObserverHost observerHost) {
        super(observerHost);
    }
}
