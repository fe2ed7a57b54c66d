package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;

import com.teltezo.aircraft.ui.features.checkin.CheckInActivity;
import com.teltezo.aircraft.ui.features.checkin.CheckInViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * CheckInActivity's buttons: kind 0 "打卡" locates the place again (with the loading state) and then
 * sends the check-in (SuspendActionLambda.submitCheckIn, which posts result and "打卡成功"); kind 1 the
 * location button only centres the map on the place and refreshes the distance, as the page does
 * when it opens.
 */
public final class DebouncedClick implements Callback6 {
    public final CheckInActivity activity;
    public final byte kind;

    public DebouncedClick(CheckInActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        CheckInActivity activity = this.activity;
        if (this.kind != 0) {
            activity.submitCheckIn(false, new ActionDispatcher4((byte) 27));
            return Unit.INSTANCE;
        }
        activity.submitCheckIn(true, located -> {
            CheckInViewModel viewModel = (CheckInViewModel) activity.getViewModel();
            SuspendActionLambda checkIn = new SuspendActionLambda(viewModel.state, null, null, (byte) 0);
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity),
                    Dispatchers.getMain().plus(new ErrorHandler(new ViewModelErrorHandler(viewModel, (byte) 0), viewModel.state, (byte) 24)),
                    CoroutineStart.DEFAULT,
                    (Function2<Object, Object, Object>) (scope, continuation) -> checkIn.submitCheckIn(viewModel, activity, (Continuation<? super Unit>) continuation), 0);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
