package unnamed;

/**
 * All three lifecycle callbacks return at once without any effect.
 */
public final class EmptyLifecycleObserver implements ArgumentSource {
    @Override
    public final void onStart() {
        // Do nothing
    }

    @Override
    public final void onStop() {
        // Do nothing
    }

    @Override
    public final void onDestroy() {
        // Do nothing
    }
}
