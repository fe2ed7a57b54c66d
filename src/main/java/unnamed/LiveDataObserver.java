package unnamed;

import androidx.lifecycle.Observer;

/**
 * Hands each LiveData change to a callback. The kind byte told apart the callers' generated
 * adapters; every kind forwards the value the same way.
 */
public final class LiveDataObserver implements Observer<Object> {
    public final Callback6 target;

    public LiveDataObserver(Callback6 target, byte kind) {
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        target.invoke(value);
    }
}
