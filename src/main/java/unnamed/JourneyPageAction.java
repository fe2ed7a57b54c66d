/*
 * Runs one of two actions for a comment on a journey page, chosen by the type byte. Type 0 sends a
 * gift request aimed at the comment's user, with a product whose gift rule is "taskAskWx". Any
 * other type launches a coroutine in the page view model's scope that runs a report action for the
 * comment's id. That coroutine's context joins the IO dispatcher with an error handler tied to the
 * view model's state. Both paths return Unit.
 */
package unnamed;

import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.http.response.JourneyResponse;
import com.teltezo.aircraft.common.http.response.ProductResponse;
import com.teltezo.aircraft.ui.home_tab.journey.page.JourneyPageFragment;
import com.teltezo.aircraft.ui.home_tab.journey.page.JourneyPageViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;

public final class JourneyPageAction implements Action2 {
    public final byte type;
    public final JourneyPageFragment fragment;
    public final JourneyResponse.Comment comment;

    public JourneyPageAction(JourneyPageFragment journeyPageFragment, JourneyResponse.Comment comment, byte type) {
        this.type = type;
        this.fragment = journeyPageFragment;
        this.comment = comment;
    }

    @Override // unnamed.Action2
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        JourneyResponse.Comment comment = this.comment;
        JourneyPageFragment journeyPageFragment = this.fragment;
        switch (this.type) {
            case 0:
                GiftSendPresenter presenter = journeyPageFragment.getRouter();
                UserEntity user = comment.getUser();
                // A comment without a user falls back to UserEntity.Empty, so GiftParam never
                // receives null.
                if (user == null) {
                    user = UserEntity.Empty;
                }
                ProductResponse taskProduct = new ProductResponse();
                taskProduct.setGiftRule("taskAskWx");
                presenter.processGiftRequest(new GiftParam(user, "user", "user", null, null, null, null, null, null, false, null, null, null, null, 16777208), taskProduct);
                return unit;
            default:
                JourneyPageViewModel journeyPageViewModel = (JourneyPageViewModel) journeyPageFragment.getViewModel();
                long id = comment.getId();
                MutableLiveDataCompat mutableLiveDataCompat = journeyPageViewModel.state;
                // Error handling wraps the view model twice: this handler, then a network handler
                // that also writes to the state LiveData.
                ViewModelErrorHandler errorHandler = new ViewModelErrorHandler(journeyPageViewModel, (byte) 0);
                CoroutineScope scope = ViewModelKt.getViewModelScope(journeyPageViewModel);
                CoroutineContext dispatcher = Dispatchers.getDefault();
                CoroutineContext dispatchers = Dispatchers.getIO();
                NetworkErrorHandler2 networkErrorHandler = new NetworkErrorHandler2(errorHandler, mutableLiveDataCompat, (byte) 22);
                // getClass() on a null reference throws NullPointerException, so this fails early
                // before the dispatcher is combined with the handler.
                dispatchers.getClass();
                CoroutineContext context = ActivityTracker.plus(dispatchers, networkErrorHandler);
                // The report action gets the state LiveData, the comment id and the view model, so
                // results and errors land in the same state.
                JourneyReportAction reportAction = new JourneyReportAction(mutableLiveDataCompat, id, journeyPageViewModel, (byte) 4);
                // The lambda adapts the report action's invoke to the Function2 shape the launcher
                // expects, casting its two arguments.
                CoroutineLauncher.launch(scope, context, CoroutineStart.DEFAULT, (Function2) (s, c) -> reportAction.invoke((CoroutineScope) s, (Continuation) c));
                return unit;
        }
    }
}
