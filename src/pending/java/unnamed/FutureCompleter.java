/*
 * Completes a future from outside: set, setException and cancel each mark the completer as used
 * and forward to resolver.delegate. When the delegate accepts, tag, resolver and future are
 * dropped, so any later call finds resolver null and does nothing. finalize fails a delegate that
 * is still pending with a TaggedException naming the tag, so a completer discarded unused does not
 * leave its future hanging.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class FutureCompleter {
    public Object tag;
    public CompleterFuture resolver = null;
    public ResolvableResultFuture future = null;
    public boolean completed = false;

    public final void addListener(Runnable runnable, Executor executor) {
        CameraStateResult cancellationFuture = this.future;
        if (cancellationFuture != null) {
            cancellationFuture.addListener(runnable, executor);
        }
    }

    public final boolean set(Object value) {
        this.completed = true;
        CompleterFuture resolver = this.resolver;
        // False when resolver is null, e.g. after an earlier successful completion, or when the
        // delegate does not accept the value; the references are kept in that case.
        boolean z = resolver != null && resolver.delegate.set(value);
        if (z) {
            this.tag = null;
            this.resolver = null;
            this.future = null;
        }
        return z;
    }

    public final void cancel() {
        this.completed = true;
        CompleterFuture resolver = this.resolver;
        if (resolver != null && resolver.delegate.cancel(true)) {
            this.tag = null;
            this.resolver = null;
            this.future = null;
        }
    }

    public final boolean setException(Throwable error) {
        this.completed = true;
        CompleterFuture resolver = this.resolver;
        boolean z = resolver != null && resolver.delegate.setException(error);
        if (z) {
            this.tag = null;
            this.resolver = null;
            this.future = null;
        }
        return z;
    }

    @Override
    public final void finalize() {
        CompleterFuture resolver = this.resolver;
        if (resolver != null && !resolver.delegate.isDone()) {
            resolver.failWith(new TaggedException("The completer object was garbage collected - this future would otherwise never complete. The tag was: " + this.tag, (byte) 2));
        }
        // A completer that was never set, failed or cancelled also gives future null as its value.
        if (this.completed) {
            return;
        }
        AbstractResultFuture pending = this.future;
        if (pending != null) {
            pending.set(null);
        }
    }
}
