/*
 * Captures a CommentRepository call with its pipe, timestamp and callback so that whatever
 * executes this Runnable makes the call later. The action byte picks dispatchPrimary for 0 and
 * dispatchSecondary for any other value.
 */
package unnamed;

public final class CallbackRunnable implements Runnable {

    public final byte action;
    public final CommentRepository repository;
    public final BaseCameraPipe pipe;
    public final long timestamp;
    public final CallbackForCallback callback;

    public CallbackRunnable(CommentRepository repository, BaseCameraPipe pipe, long timestamp, CallbackForCallback callback, byte action) {
        this.action = action;
        this.repository = repository;
        this.pipe = pipe;
        this.timestamp = timestamp;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                // All fields are final, so every run() passes the same pipe, timestamp and
                // callback.
                repository.dispatchPrimary(pipe, timestamp, callback);
                return;
            default:
                repository.dispatchSecondary(pipe, timestamp, callback);
                return;
        }
    }
}
