/*
 * Runs the click and error actions of a HighCertProcessDialog through one Callback6 whose kind
 * chooses the branch. Kind 0 dismisses the dialog. Kinds 1 and 2 start an IO coroutine in the
 * scope of the dialog view's lifecycle, paired with an error handler built from the dialog's click
 * handler. Kind 3 starts an upload coroutine, but only when the dialog already holds items. Any
 * other kind shows a Throwable as a toast. Each branch returns Unit.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwner;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import androidx.lifecycle.LifecycleKt;

import java.util.Collection;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;

public final class FragmentAction implements Callback6 {

    /**
     * Values 0 to 3 pick a dialog action. Any other value treats the argument as a Throwable.
     */
    public final byte kind;

    public final HighCertProcessDialog dialog;

    public FragmentAction(HighCertProcessDialog highCertProcessDialog, byte kind) {
        this.kind = kind;
        this.dialog = highCertProcessDialog;
    }

    @Override // unnamed.Callback6
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        CoroutineStart coroutineStart = CoroutineStart.DEFAULT;
        Unit unit = Unit.INSTANCE;
        HighCertProcessDialog highCertProcessDialog = this.dialog;
        switch (kind) {
            case 0:
                ((View) obj).getClass();
                highCertProcessDialog.dismiss();
                return unit;
            case 1:
                ((Dialog) obj).getClass();
                FragmentAction fragmentAction = highCertProcessDialog.getClickHandler();
                LifecycleOwner viewLifecycleOwner = highCertProcessDialog.getViewLifecycleOwner();
                viewLifecycleOwner.getClass();
                // read only for its class initialisation
                CoroutineContext defaultDispatcher = Dispatchers.getDefault();
                // The coroutine uses the lifecycle scope of the dialog's view, so it is cancelled
                // when that lifecycle is destroyed. The context comes from ActivityTracker.plus
                // with the IO dispatcher and a variant-0 NetworkErrorHandler4, and
                // SuspendTaskLambda2 variant 0 does the work.
                CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(viewLifecycleOwner.getLifecycle()), ActivityTracker.plus(Dispatchers.getIO(), new NetworkErrorHandler4(fragmentAction, (byte) 0)), coroutineStart, new SuspendTaskLambda2((byte) 0, highCertProcessDialog));
                return unit;
            case 2:
                ((Dialog) obj).getClass();
                FragmentAction fragmentAction2 = highCertProcessDialog.getClickHandler();
                LifecycleOwner viewLifecycleOwner2 = highCertProcessDialog.getViewLifecycleOwner();
                viewLifecycleOwner2.getClass();
                // read only for its class initialisation
                CoroutineContext defaultDispatcher2 = Dispatchers.getDefault();
                // Same launch as kind 1, but variant 1 is given to both the error handler and the
                // task lambda.
                CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(viewLifecycleOwner2.getLifecycle()), ActivityTracker.plus(Dispatchers.getIO(), new NetworkErrorHandler4(fragmentAction2, (byte) 1)), coroutineStart, new SuspendTaskLambda2((byte) 1, highCertProcessDialog));
                return unit;
            case 3:
                ((View) obj).getClass();
                Collection collection = (Collection) highCertProcessDialog.getItemsLiveData().getValue();
                // The upload starts only when the items LiveData holds a non-empty collection. A
                // null value or an empty collection shows a fixed prompt toast instead.
                if (collection != null && !collection.isEmpty()) {
                    MutableLiveDataCompat mutableLiveDataCompat = (MutableLiveDataCompat) highCertProcessDialog.getUploadLiveData();
                    FragmentAction fragmentAction3 = highCertProcessDialog.getClickHandler();
                    LifecycleOwner viewLifecycleOwner3 = highCertProcessDialog.getViewLifecycleOwner();
                    viewLifecycleOwner3.getClass();
                    // read only for its class initialisation
                    CoroutineContext defaultDispatcher3 = Dispatchers.getDefault();
                    // The error handler and the coroutine get the same upload LiveData, so both of
                    // them work on one shared upload state.
                    CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(viewLifecycleOwner3.getLifecycle()), ActivityTracker.plus(Dispatchers.getIO(), new ErrorHandler(fragmentAction3, mutableLiveDataCompat, (byte) 0)), coroutineStart, new ActionCoroutine(mutableLiveDataCompat, null, highCertProcessDialog, (byte) 1));
                    return unit;
                }
                Context requireContext = highCertProcessDialog.requireContext();
                requireContext.getClass();
                ToastUtils2.showToast(requireContext, "\u8bf7\u5148\u4e0a\u4f20\u5b9e\u62cd\u7167\u7247");
                return unit;
            default:
                // The argument must be a Throwable here, and any other type throws
                // ClassCastException.
                Throwable error = (Throwable) obj;
                error.getClass();
                Context requireContext2 = highCertProcessDialog.requireContext();
                requireContext2.getClass();
                // The error text is shown to the user through ErrorMessages.of.
                ToastUtils2.showToast(requireContext2, ErrorMessages.of(error));
                return unit;
        }
    }
}
