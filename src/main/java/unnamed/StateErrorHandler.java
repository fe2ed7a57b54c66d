package unnamed;

import androidx.lifecycle.MutableLiveData;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Exception handler of a launch that only reports progress on a state live data: the failure is
 * printed and the state gets ErrorLoadingEvent, so the loading indicator goes away.
 */
public final class StateErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final MutableLiveData state;
    public final byte kind;

    public StateErrorHandler(MutableLiveData state, byte kind) {
        super(CoroutineExceptionHandler.Key);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        exception.printStackTrace();
        CancelUtils.post(state, ErrorLoadingEvent.INSTANCE);
    }
}
