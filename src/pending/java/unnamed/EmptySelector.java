/*
 * Selector with nothing to offer: every index is reported unavailable and has null settings.
 */
package unnamed;

public final class EmptySelector implements SelectorBase {
    @Override
    public final SelectionConfig getSettings(int i) {
        return null;
    }

    @Override
    public final boolean isAvailable(int i) {
        return false;
    }
}
