/*
 * Holds the callbacks, payload and scheduler for one subscription, plus a mutable result and
 * state; dispose() releases the result according to its type.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class Subscription {
    public Object result;
    public final SubscriptionOwner owner;
    public final Object tag;
    public final Function3 onSuccess;
    public final Function3 onError;
    public final Object payload;
    public final SuspendBlock scheduler;
    public final Function3 onComplete;
    /**
     * Starts at -1 and is passed as is to an EventSink result on dispose.
     */
    public int state;

    public Subscription(SubscriptionOwner owner, Object tag, Function3 onSuccess,
                 Function3 onError, Object payload, SuspendBlock scheduler, Function3 onComplete) {
        this.owner = owner;
        this.tag = tag;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.payload = payload;
        this.scheduler = scheduler;
        this.onComplete = onComplete;
        this.state = -1;
    }

    /**
     * An EventSink result receives the state and owner target, and a DisposableRef is disposed;
     * null or any other result is left alone.
     */
    public final void dispose() {
        if (result instanceof EventSink) {
            ((EventSink) result).handleEvent(state, owner.target);
        } else if (result instanceof DisposableRef) {
            ((DisposableRef) result).dispose();
        }
    }
}
