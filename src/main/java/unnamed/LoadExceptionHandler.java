package unnamed;

import com.teltezo.aircraft.common.base.BaseListViewModel;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Failure of a list page load (BaseListViewModel.load; kind 1 is the initial load, 0 the others,
 * both handled alike). The API error is kept on the model for processList overrides, the footer
 * leaves its loading state, the model's onError hook runs and the load's state outlet, when it
 * has one, gets the error event.
 */
public final class LoadExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final MutableLiveDataCompat source;
    public final BaseListViewModel model;
    public final byte kind;

    public LoadExceptionHandler(MutableLiveDataCompat source, BaseListViewModel model, byte kind) {
        super(CoroutineExceptionHandler.Key);
        this.source = source;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable error) {
        error.printStackTrace();
        if (error instanceof ApiException) {
            model.job = (ApiException) error;
        }
        // The page stays where it was, so a later loadMore retries the same cursor.
        CancelUtils.post(model.stateData, NotLoadingNone.NONE);
        // A cancelled load is no failure of the list.
        if (!(error instanceof CancellationException)) {
            model.onError(error);
        }
        if (source != null) {
            CancelUtils.post(source, ErrorLoadingEvent.INSTANCE);
        }
    }
}
