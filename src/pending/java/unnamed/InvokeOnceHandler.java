/*
 * Wraps a DispatchFunction so that it runs at most once, however often invoke is called, even
 * across threads. A compare-and-swap moves _invoked$volatile from 0 to 1, and only the caller that
 * wins runs the handler.
 */
package unnamed;

public final class InvokeOnceHandler extends ErrorHandler {

    public final DispatchFunction handler;

    private volatile int _invoked$volatile;
    public static final long invokedOffset;

    static {
        try {
            // The field offset is resolved once at class load. A failure is rethrown unchecked,
            // which stops the class from initializing.
            invokedOffset = UnsafeAccess.UNSAFE.objectFieldOffset(InvokeOnceHandler.class.getDeclaredField("_invoked$volatile"));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public InvokeOnceHandler(DispatchFunction dispatchFunction) {
        this.handler = dispatchFunction;
    }

    @Override
    public final boolean isOnCancelling() {
        return true;
    }

    @Override
    public final void invoke(Throwable th) {
        if (UnsafeAccess.UNSAFE.compareAndSwapInt(this, invokedOffset, 0, 1)) {
            this.handler.invoke(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
