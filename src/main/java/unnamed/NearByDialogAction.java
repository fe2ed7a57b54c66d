package unnamed;

import androidx.lifecycle.ViewModelKt;

import com.teltezo.aircraft.common.http.response.NearByResponse;
import com.teltezo.aircraft.ui.home_tab.swipe.SwipeFragment;
import com.teltezo.aircraft.ui.home_tab.swipe.SwipeViewModel;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * A button of a dialog the swipe page shows about one card. Kind 2 is the block dialog's confirm
 * button: the card's user is put on the blacklist in the view model's scope (ActionCoroutine2 16),
 * which shows the blocked toast and tells the page through userBlocked.
 */
public final class NearByDialogAction implements ActionCallback2 {
    public final SwipeFragment fragment;
    public final NearByResponse response;
    public final byte kind;

    public NearByDialogAction(SwipeFragment fragment, NearByResponse response, byte kind) {
        this.fragment = fragment;
        this.response = response;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object dialog) {
        SwipeViewModel model = (SwipeViewModel) this.fragment.getViewModel();
        MutableLiveDataCompat loading = model.state;
        CoroutineContext context = ActivityTracker.plus(Dispatchers.getMain(), new ErrorHandler(new ViewModelErrorHandler(model, (byte) 0), loading, (byte) 16));
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(model), context, CoroutineStart.DEFAULT, new ActionCoroutine2(loading, model, this.response, (byte) 16));
        return Unit.INSTANCE;
    }
}
