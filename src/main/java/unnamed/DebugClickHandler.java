package unnamed;

import androidx.lifecycle.ViewModelKt;

import com.teltezo.aircraft.ui.features.debug.DebugActivity;
import com.teltezo.aircraft.ui.features.debug.DebugViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * DebugActivity's buttons: 0 clears the card flags the swipe page keeps (the self card and the
 * card tips show again), 1 loads the app log (DebugLoadCoroutine 1 -> logEvents), 2 packs the IM
 * log (DebugLoadCoroutine 0 -> imLogEvents).
 */
public final class DebugClickHandler implements Callback6 {
    public final DebugActivity activity;
    public final byte kind;

    public DebugClickHandler(DebugActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        DebugActivity activity = this.activity;
        if (this.kind == 0) {
            PreferenceStore preferences = UserSession.preferences();
            preferences.putBoolean("InsertSelfCard", false, false);
            preferences.putLong("SwipeCardUpdateInfoTip", 0L);
            preferences.putBoolean("CardSwipeUpTipShown", false, false);
            ToastUtils2.showToast(activity, "已清除");
            return Unit.INSTANCE;
        }
        DebugViewModel viewModel = (DebugViewModel) activity.getViewModel();
        DebugLoadCoroutine load = new DebugLoadCoroutine(viewModel.state, viewModel, this.kind == 1 ? (byte) 1 : (byte) 0);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel),
                Dispatchers.getMain().plus(new DoubleLogErrorHandler(CoroutineExceptionHandler.Key, (byte) 22)), CoroutineStart.DEFAULT,
                (Function2<Object, Object, Object>) (scope, continuation) -> load.run((Continuation<? super Unit>) continuation), 0);
        return Unit.INSTANCE;
    }
}
