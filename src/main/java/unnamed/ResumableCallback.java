package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Takes a result through resumeWith, and getContext gives the CoroutineContext it belongs to.
 */
public interface ResumableCallback<T> {

    CoroutineContext getContext();

    void resumeWith(Object result);
}
