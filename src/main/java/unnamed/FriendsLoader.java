package unnamed;

import com.teltezo.aircraft.common.base.BaseFragment;
import com.teltezo.aircraft.common.base.BaseViewModel;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Failure of a screen's load (JourneyDetailViewModel.fetchDetailIfNeeded, ConversationFragment's
 * state collection): the trace is printed, the error text goes to the view model's message (the
 * host itself, or the host page's view model; not for a cancellation), and the load's outlet, when
 * it has one, gets the error event.
 */
public final class FriendsLoader extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final MutableLiveDataCompat source;
    public final Object host;

    public FriendsLoader(MutableLiveDataCompat source, Object host) {
        super(CoroutineExceptionHandler.Key);
        this.source = source;
        this.host = host;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable error) {
        error.printStackTrace();
        BaseViewModel model = host instanceof BaseFragment
                ? (BaseViewModel) ((BaseFragment) host).getViewModel()
                : (BaseViewModel) host;
        if (!(error instanceof CancellationException)) {
            new ViewModelErrorHandler(model, (byte) 0).invoke(error);
        }
        if (source != null) {
            CancelUtils.post(source, ErrorLoadingEvent.INSTANCE);
        }
    }
}
