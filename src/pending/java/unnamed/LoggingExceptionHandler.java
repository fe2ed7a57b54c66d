/*
 * Coroutine base whose handleException passes every exception it receives, with its context, to
 * BufferUtils.reportException and returns true to mark it handled.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class LoggingExceptionHandler extends BaseCoroutine {
    @Override
    public final boolean handleException(Throwable exception) {
        BufferUtils.reportException(this.context, exception);
        return true;
    }

    public LoggingExceptionHandler(CoroutineContext context, boolean active) {
        super(context, active);
    }
}
