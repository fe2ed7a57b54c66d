/*
 * A ResponseHandler that does nothing: it parses every response to null, has no headers and no
 * body, uses a zero timeout and always reports itself valid. wrapResult returns the wrapper
 * unchanged.
 */
package unnamed;

import kotlin.collections.MapsKt;
import java.util.Map;
import kotlin.collections.CollectionsKt;

public final class NullResponseHandler implements ResponseHandler {
    /**
     * One shared request, built from an empty item list.
     */
    public final ItemAction request = new ItemAction(CollectionsKt.emptyList(), null, null, null, null, 62);

    @Override
    public final Object parseResult(RawResponse response) {
        // A null response still throws here, as it does in wrapResult.
        response.getClass();
        return null;
    }

    @Override
    public final Map getHeaders() {
        return MapsKt.emptyMap();
    }

    @Override
    public final ItemAction getRequest() {
        return this.request;
    }

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final Object wrapResult(RawResponse response, ArrayMapWrapper wrapper) {
        response.getClass();
        return wrapper;
    }

    @Override
    public final Object getBody(ClassReference reference) {
        return null;
    }

    @Override
    public final long getTimeout() {
        return 0L;
    }
}
