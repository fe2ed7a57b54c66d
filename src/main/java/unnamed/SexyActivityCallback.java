/*
 * Two-argument callback for the chat activity, with the branch chosen by a type byte. Type 0 takes
 * an id and a quick-answer response. It launches SexyListRefreshTask in the view model's coroutine
 * scope with the inverse of the response's praised flag, and routes errors through
 * ErrorHandlingCallback. Every other type passes a group id and an option id straight to
 * SexyViewModel.requestQuickAnswer. Both paths return Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import com.teltezo.aircraft.common.base.BaseActivity;
import com.teltezo.aircraft.common.http.response.QuickAnswerTypeResponse;
import com.teltezo.aircraft.ui.features.chat.sexy.SexyActivity;
import com.teltezo.aircraft.ui.features.chat.sexy.SexyViewModel;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SexyActivityCallback implements Function2 {
    /**
     * 0 selects the praise toggle, and any other value selects the quick-answer request.
     */
    public final byte type;
    public final SexyActivity activity;

    public SexyActivityCallback(SexyActivity activity, byte type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        byte type = this.type;
        Unit unit = Unit.INSTANCE;
        BaseActivity activity = this.activity;
        switch (type) {
            case 0: {
                // Unboxing arg1 throws if it is null.
                long id = (Long) arg1;
                QuickAnswerTypeResponse response = (QuickAnswerTypeResponse) arg2;
                response.getClass();
                SexyViewModel model = (SexyViewModel) activity.getViewModel();
                // The task gets the opposite of the current flag: a response that is already
                // praised yields false, and an unpraised one yields true.
                boolean isPraised = !response.getPraised();
                model.getClass();
                MutableLiveDataCompat state = model.state;
                // The view model is wrapped in a type-0 ViewModelErrorHandler, which is then
                // combined with the model's state in a type-6 ErrorHandlingCallback.
                ViewModelErrorHandler handler = new ViewModelErrorHandler(model, (byte) 0);
                CoroutineScope scope = ViewModelKt.getViewModelScope(model);
                CoroutineContext scopeIo = Dispatchers.getDefault();
                CoroutineContext dispatcher = Dispatchers.getMain();
                ErrorHandlingCallback errorHandlingCallback = new ErrorHandlingCallback(handler, state, (byte) 6);
                dispatcher.getClass();
                // The launch context is the main dispatcher joined with the error callback, so the
                // task starts on the main dispatcher.
                CoroutineContext chatScope = ActivityTracker.plus(dispatcher, errorHandlingCallback);
                SexyListRefreshTask refreshTask = new SexyListRefreshTask(state, model, isPraised, response, id);
                // The lambda ignores its scope argument and hands only the continuation to
                // refreshTask.run.
                CoroutineLauncher.launch(scope, chatScope, CoroutineStart.DEFAULT, (Function2<Object, Object, Object>) (s, c) -> refreshTask.run((Continuation) c), 0);
                return unit;
            }
            default: {
                String groupId = (String) arg1;
                String optionId = (String) arg2;
                // Only groupId is null-checked; optionId is forwarded as it is, even when null.
                groupId.getClass();
                SexyViewModel vm = (SexyViewModel) activity.getViewModel();
                vm.requestQuickAnswer(groupId, optionId);
                return unit;
            }
        }
    }
}
