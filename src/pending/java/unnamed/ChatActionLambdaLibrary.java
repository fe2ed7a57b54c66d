package unnamed;

import kotlin.Unit;
import android.os.Bundle;
import android.app.Dialog;
import android.content.Intent;

import androidx.appcompat.app.AppCompatDialog;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.teltezo.aircraft.common.http.response.QuickAnswerTypeResponse;
import com.teltezo.aircraft.ui.features.chat.sexy.SexyActivity;
import com.teltezo.aircraft.ui.features.chat.sexy.SexyViewModel;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;

// The cases of ChatActionLambda that stand aside, unchanged, beside the class that keeps the app's
// album and tip cases. Kind 1, a navigation controller's step (it marks the destination navigated
// and hands it to its navigator with its back stack entry), copies androidx navigation's private
// code, and no app job launches it. Kind 2, a quick answer's use on the replies page (it closes the
// page's dialog, reports the use and hands the reply back to the chat), is created by nothing, and
// the dialog member, scope and coroutine it calls (SexyActivity.dialog2, ScopeProvider,
// CoroutineErrorHandler, PreviewActionCoroutine) are declared nowhere.
public final class ChatActionLambdaLibrary implements ResultFunction {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ChatActionLambdaLibrary(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // unnamed.ResultFunction
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        Object fourthValue = this.fourth;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (this.kind) {
            case 1:
                BooleanValue booleanValue = (BooleanValue) firstValue;
                AppNavigator navigator = (AppNavigator) secondValue;
                Route route = (Route) thirdValue;
                Bundle bundle = (Bundle) fourthValue;
                Controller controller = (Controller) arg;
                controller.getClass();
                // The flag is set before navigate, so it stays true even if navigate throws.
                booleanValue.value = true;
                navigator.navigate(route, bundle, controller, EmptyEntries.INSTANCE);
                return unit;
            case 2:
                SexyActivity sexyActivity = (SexyActivity) firstValue;
                QuickAnswerTypeResponse quickAnswerTypeResponse = (QuickAnswerTypeResponse) secondValue;
                String firstExtra = (String) thirdValue;
                String secondExtra = (String) fourthValue;
                Dialog dialog = (Dialog) arg;
                dialog.getClass();
                // dialog2 may be null, and is dismissed only when it is set.
                AppCompatDialog customDialog = sexyActivity.dialog2;
                if (customDialog != null) {
                    customDialog.dismiss();
                }
                SexyViewModel sexyViewModel = (SexyViewModel) sexyActivity.getViewModel();
                long previewId = quickAnswerTypeResponse.getId();
                sexyViewModel.getClass();
                LifecycleCoroutineScope scope = ScopeProvider.getScope();
                CoroutineContext mainDispatcher = Dispatchers.getMain();
                CoroutineContext dispatchersObject = Dispatchers.getIO();
                CoroutineExceptionHandler.Key backgroundDispatcher = CoroutineExceptionHandler.Key;
                CoroutineErrorHandler coroutineErrorHandler = new CoroutineErrorHandler(backgroundDispatcher, (byte) 26);
                dispatchersObject.getClass();
                CoroutineContext create = ActivityTracker.plus(dispatchersObject, coroutineErrorHandler);
                CoroutineLauncher.launch(scope, create, CoroutineStart.DEFAULT, new PreviewActionCoroutine(null, previewId, sexyViewModel));
                Intent intent = new Intent();
                // The keys "String" and "StringSecond" must match the names the receiving screen
                // reads.
                intent.putExtra("String", firstExtra);
                intent.putExtra("StringSecond", secondExtra);
                // -1 is Activity.RESULT_OK. The result is set before finish so the caller receives
                // it.
                sexyActivity.setResult(-1, intent);
                sexyActivity.finish();
                return unit;
        }
        return unit;
    }
}
