/*
 * An m13 listener that ignores start and stop and, on destroy, passes its held Lifecycle to
 * registry.a.remove, so the removal happens only at destroy time.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class LifecycleRemover implements m13 {
    public final t13 registry;
    public final Lifecycle observer;

    public LifecycleRemover(t13 registry, Lifecycle observer) {
        this.registry = registry;
        this.observer = observer;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroy() {
        this.registry.a.remove(this.observer);
    }
}
