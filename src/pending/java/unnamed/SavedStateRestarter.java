/*
 * Links a SavedStateOwner's lifecycle to a state registry. attachRegistry may only succeed once,
 * while the owner's lifecycle is still INITIALIZED. It invokes the callback, registers a lifecycle
 * observer and then marks itself attached.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class SavedStateRestarter {
    public final SavedStateOwner owner;
    public final TaskDispatcher callback;
    public final ListenerList listeners;
    public final StateRegistry stateRegistry;
    public boolean attached;
    public boolean restored;
    public Bundle restoredState;
    public boolean enabled;

    public SavedStateRestarter(SavedStateOwner owner, TaskDispatcher callback) {
        this.owner = owner;
        this.callback = callback;
        this.stateRegistry = new StateRegistry((byte) 6);
        long[] initialCapacity = LongArrays.EMPTY;
        this.listeners = new ListenerList();
        this.enabled = true;
    }

    public final void attachRegistry() {
        LifecycleOwner lifecycleOwner = owner;
        // The lifecycle is cast to LifecycleRegistry, so an owner returning any other Lifecycle
        // fails here with a ClassCastException.
        if (((LifecycleRegistry) lifecycleOwner.getLifecycle()).state != LifecycleState.INITIALIZED) {
            Intrinsics.throwIllegalState("Restarter must be created only during owner's initialization stage");
            return;
        }
        if (attached) {
            Intrinsics.throwIllegalState("SavedStateRegistry was already attached.");
            return;
        }
        // The callback runs before the observer is added and before attached is set. If it throws,
        // attached stays false.
        callback.invoke();
        lifecycleOwner.getLifecycle().addObserver(new SavedStateLifecycleObserver(this, (byte) 2));
        attached = true;
    }
}
