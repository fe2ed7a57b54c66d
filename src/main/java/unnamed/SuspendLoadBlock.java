package unnamed;

import com.teltezo.aircraft.common.base.BaseViewModel;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Failure of the card page's next-page load (kind 0, SwipeFragment.prefetchNextPage): printed,
 * the error text goes to the view model's message unless the load was cancelled, and the load's
 * state outlet gets the error event so its loading state ends.
 */
public final class SuspendLoadBlock extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final MutableLiveDataCompat source;
    public final BaseViewModel model;
    public final byte kind;

    public SuspendLoadBlock(MutableLiveDataCompat source, BaseViewModel model, byte kind) {
        super(CoroutineExceptionHandler.Key);
        this.source = source;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable error) {
        error.printStackTrace();
        if (!(error instanceof CancellationException)) {
            new ViewModelErrorHandler(model, (byte) 0).invoke(error);
        }
        if (source != null) {
            CancelUtils.post(source, ErrorLoadingEvent.INSTANCE);
        }
    }
}
