package unnamed;

import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The library case R8 merged into FetchResultObserver, lines unchanged: 18, an observable's
 * dispatch of a new value to its listeners, each on its own executor (ExecutorListenerRegistry,
 * ValueBox, ListenerDispatchRunnable 25). No app code builds it; FetchResultObserver keeps the
 * app cases.
 */
final class FetchResultObserverLibrary implements Observer<Object> {
    public final byte targetType;
    public final Object target;

    public FetchResultObserverLibrary(Object target, byte targetType) {
        this.targetType = targetType;
        this.target = target;
    }

    @Override
    public void onChanged(Object result) {
        byte targetType = this.targetType;
        Object target = this.target;
        switch (targetType) {
            case 18: {
                ExecutorListenerRegistry handler = (ExecutorListenerRegistry) target;
                ValueBox box = (ValueBox) result;
                HashMap<Object, Executor> snapshot;
                // Copy the listeners under the lock, then dispatch outside of it.
                synchronized (handler.primary) {
                    HashMap<Object, Executor> primary = (HashMap<Object, Executor>) handler.primary;
                    snapshot = new HashMap<>((Map<? extends Object, ? extends Executor>) primary);
                }
                // Each listener runs on its own executor, with the lock already released, so a
                // slow listener never blocks the registry. Listeners registered after the copy do
                // not receive this value.
                for (Map.Entry<Object, Executor> entry : snapshot.entrySet()) {
                    Executor executor = entry.getValue();
                    executor.execute(new ListenerDispatchRunnable(entry, box, (byte) 25));
                }
                break;
            }
            default:
                break;
        }
    }
}
