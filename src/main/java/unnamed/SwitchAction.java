/*
 * Makes a zero-argument bound function reference that dispatches on kind. Kind 0 launches a
 * coroutine in the activity's view-model scope on the main dispatcher. The coroutine runs a
 * suspend block tied to the view model's state, with errors routed to a handler built over that
 * state. Other kinds call the receiver's openGiftLog, so the receiver's type must match the kind.
 */
package unnamed;

import android.view.View;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;


import com.teltezo.aircraft.common.base.BaseViewModel;
import com.teltezo.aircraft.ui.home_tab.stage.ball.start.BallStartActivity;
import com.teltezo.aircraft.ui.home_tab.stage.ball.start.BallStartViewModel;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineStart;

/**
 * One function reference whose body depends on kind: 0 runs the ball-start request and any other
 * value opens the gift log. Kinds 1 and 2 (a RecyclerView registry's reset and insets
 * invalidation, recyclerview package-private code) wait in SwitchActionLibrary.
 */
public final class SwitchAction extends BoundFunctionRef implements Action2 {
    public final byte kind;

    /**
     * The first six arguments go unchanged to BoundFunctionRef; kind chooses the body.
     */
    public SwitchAction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;

        switch(this.kind) {
            case 0:
                // Kind 0 needs a BallStartActivity receiver, or the cast throws.
                BallStartActivity ballStartActivity = (BallStartActivity)this.receiver;
                int defaultZero = BallStartActivity.STABILITY;

                BaseViewModel baseViewModel = (BallStartViewModel)ballStartActivity.getViewModel();
                BallStartActionHandler ballStartActionHandler = new BallStartActionHandler(ballStartActivity, (byte)0);
                // A null view model throws here, before anything is launched.
                baseViewModel.getClass();
                MutableLiveDataCompat mutableLiveDataCompat = baseViewModel.state;

                ViewModelErrorHandler viewModelErrorHandler = new ViewModelErrorHandler(baseViewModel, (byte)0);

                CoroutineScope scope = ViewModelKt.getViewModelScope(baseViewModel);
                CoroutineContext mainDispatcher = Dispatchers.getMain();
                CoroutineContext ioDispatcher = Dispatchers.getIO();
                // Wraps the view model's error handler together with its state, so failures in the
                // block are reported through that state.
                ErrorHandler errorHandler = new ErrorHandler(viewModelErrorHandler, mutableLiveDataCompat, (byte)1);
                ioDispatcher.getClass();
                // The launch context joins the main dispatcher with the error handler, so the
                // block starts on the main thread.
                CoroutineContext launchContext = ActivityTracker.plus(mainDispatcher, errorHandler);
                // The block gets the state, the view model and the activity handler, which
                // receives the result.
                SuspendBlock suspendBlock = new SuspendBlock((byte)2, null, mutableLiveDataCompat, baseViewModel, ballStartActionHandler);
                // Tied to viewModelScope, so the launch is cancelled when the view model is
                // cleared.
                CoroutineLauncher.launch(scope, launchContext, CoroutineStart.DEFAULT, suspendBlock);

                return unit;

            default:
                ((AbstractChatFragment)this.receiver).openGiftLog();
                return unit;
        }
    }
}
