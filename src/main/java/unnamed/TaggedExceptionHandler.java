package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Exception handler of a fire-and-forget launch: the failure is printed and goes no further, so
 * the screen that launched the work keeps running. The tag tells the launch sites apart.
 */
public final class TaggedExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final byte tag;

    public TaggedExceptionHandler(CoroutineContext.Key<?> key, byte tag) {
        super(key);
        this.tag = tag;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        exception.printStackTrace();
    }
}
