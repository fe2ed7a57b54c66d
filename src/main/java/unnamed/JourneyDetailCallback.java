/*
 * Binds one journey response to its detail activity so that a single Callback6 can serve two
 * actions, chosen by the kind byte. Each action works on the response captured at construction,
 * and the argument only supplies the extra input.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import android.app.Dialog;
import androidx.lifecycle.LifecycleKt;

import com.teltezo.aircraft.common.http.response.JourneyResponse;
import com.teltezo.aircraft.ui.home_tab.journey.detail.JourneyDetailActivity;
import com.teltezo.aircraft.ui.home_tab.journey.detail.JourneyDetailViewModel;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

public final class JourneyDetailCallback implements Callback6 {
    public final byte kind;
    public final JourneyDetailActivity activity;
    public final JourneyResponse response;

    public JourneyDetailCallback(JourneyDetailActivity activity, JourneyResponse response, byte kind) {
        this.kind = kind;
        this.activity = activity;
        this.response = response;
    }

    /**
     * Kind 0: the argument is a Comment, and a TaskCoroutine for it runs on the lifecycle scope with the
     * main dispatcher. Other kinds: the argument is the mask dialog, and the mask comes off this journey
     * (the view model reloads it once the server has it).
     */
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                // An argument that is not a Comment throws ClassCastException here; null is passed
                // on to the task.
                JourneyResponse.Comment comment = (JourneyResponse.Comment) argument;
                int i = JourneyDetailActivity.DEFAULT_FLAGS;
                androidx.lifecycle.LifecycleCoroutineScope scope = LifecycleKt.getCoroutineScope(this.activity.getLifecycle());
                CoroutineContext defaultDispatcher = Dispatchers.getDefault();
                CoroutineContext mainDispatcher = Dispatchers.getMain();
                kotlinx.coroutines.CoroutineExceptionHandler.Key handlerKey = kotlinx.coroutines.CoroutineExceptionHandler.Key;
                TaggedExceptionHandler exceptionHandler = new TaggedExceptionHandler(handlerKey, (byte) 26);
                // The launch context combines the main dispatcher with the handler tagged 26.
                CoroutineContext taskContext = mainDispatcher.plus(exceptionHandler);
                TaskCoroutine taskCoroutine = new TaskCoroutine(null, this.response, comment, (byte) 9);
                // Because it runs on the lifecycle scope, the task is cancelled when the
                // activity's lifecycle is destroyed.
                CoroutineLauncher.launch(scope, taskContext, CoroutineStart.DEFAULT, taskCoroutine);
                break;
            default:
                // The argument must be a Dialog or null; anything else throws ClassCastException.
                Dialog dialog = (Dialog) argument;
                int i2 = JourneyDetailActivity.DEFAULT_FLAGS;
                ((JourneyDetailViewModel) this.activity.getViewModel()).applyDetail(this.response);
                break;
        }
        return Unit.INSTANCE;
    }
}
