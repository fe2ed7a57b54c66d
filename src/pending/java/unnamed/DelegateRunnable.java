/*
 * Completes this future from another one when run. run hands the delegate to setFuture,
 * clearDelegate drops it, and describe reports it in text form.
 */
package unnamed;

public final class DelegateRunnable extends BaseFuture implements Runnable {
    public ChainableFuture delegate;

    @Override
    public final void clearDelegate() {
        this.delegate = null;
    }

    @Override
    public final String describe() {
        ChainableFuture delegate = this.delegate;
        if (delegate != null) {
            return "delegate=[" + delegate + "]";
        }
        return null;
    }

    @Override
    public final void run() {
        ChainableFuture delegate = this.delegate;
        // With a cleared or never-set delegate, run does nothing and describe returns null.
        if (delegate != null) {
            setFuture(delegate);
        }
    }
}
