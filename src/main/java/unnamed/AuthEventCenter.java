package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The owner of app-wide login-state observers: always resumed, so what observes through it hears
 * every change for the life of the process. listeners holds the parts that follow the account.
 */
public final class AuthEventCenter implements LifecycleOwner {
    public static final AuthEventCenter INSTANCE = new AuthEventCenter();

    public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    private AuthEventCenter() {
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }
}
