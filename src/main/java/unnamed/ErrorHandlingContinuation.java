/*
 * Acts as a coroutine exception handler for four different owners, chosen by which constructor
 * ran: an invite-code input binding, a deleted-account login view model, an update download
 * handler and an anonymous chat dialog. Each branch does the same first steps. When the failure is
 * an UnknownHostException, it shows a network-error toast on the top activity. It then prints the
 * stack trace. Unless the coroutine was cancelled, it finishes with a reaction specific to the
 * owner.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.teltezo.aircraft.common.base.BaseActivity;
import com.teltezo.aircraft.common.databinding.ViewInputInviteCodeBinding;
import com.teltezo.aircraft.i18n.R;
import com.teltezo.aircraft.ui.features.login.deleted.LoginOneKeyDeletedViewModel;

import java.net.UnknownHostException;
import java.util.concurrent.CancellationException;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ErrorHandlingContinuation extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * Set only by the constructors: 0 for the binding, 1 for the view model, 2 for the download
     * handler and 3 for the dialog. handleError casts target according to this value.
     */
    public final byte kind;
    public final Object target;
    public ErrorHandlingContinuation(ViewInputInviteCodeBinding binding) {
        // Registering under the standard handler key lets coroutines find this element in their
        // context as the exception handler.
        super(CoroutineExceptionHandler.Key);
        this.kind = 0;
        this.target = binding;
    }

    public ErrorHandlingContinuation(LoginOneKeyDeletedViewModel target) {
        super(CoroutineExceptionHandler.Key);
        this.kind = 1;
        this.target = target;
    }

    public ErrorHandlingContinuation(UpdateDownloadHandler handler) {
        super(CoroutineExceptionHandler.Key);
        this.kind = 2;
        this.target = handler;
    }

    public ErrorHandlingContinuation(AnonymousChatDialog dialog) {
        super(CoroutineExceptionHandler.Key);
        this.kind = 3;
        this.target = dialog;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable th) {
        // The context is ignored; the behavior depends only on the throwable and the stored owner.
        handleError(th);
    }

    public void handleError(Throwable th) {
        switch (kind) {
            case 0:
                ViewInputInviteCodeBinding binding = (ViewInputInviteCodeBinding) target;
                // The toast appears only when the top activity is a BaseActivity; otherwise this
                // step does nothing.
                if (th instanceof UnknownHostException) {
                    Activity paramActivity = ActivityTracker.getTopActivity();
                    if (paramActivity instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) paramActivity, StringResources.getString(R.string.net_work_error));
                    }
                }
                th.printStackTrace();
                // An UnknownHostException is not a CancellationException, so it gets both the
                // network toast and this reaction. The mapped error text is shown, and the done
                // button is re-enabled at full opacity.
                if (!(th instanceof CancellationException)) {
                    View tvError = binding.tvError;
                    tvError.setVisibility(View.VISIBLE);
                    binding.tvError.setText(ErrorMessages.of(th));
                    binding.btnDone.setEnabled(true);
                    binding.btnDone.setAlpha(1.0f);
                }
                break;
            case 1:
                LoginOneKeyDeletedViewModel loginOneKeyDeletedViewModel = (LoginOneKeyDeletedViewModel) target;
                if (th instanceof UnknownHostException) {
                    Activity paramActivity2 = ActivityTracker.getTopActivity();
                    if (paramActivity2 instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) paramActivity2, StringResources.getString(R.string.net_work_error));
                    }
                }
                th.printStackTrace();
                if (!(th instanceof CancellationException)) {
                    // For any failure other than cancellation, observers of restoreEvent receive
                    // the throwable itself.
                    CancelUtils.post(loginOneKeyDeletedViewModel.restoreEvent, th);
                }
                break;
            case 2:
                UpdateDownloadHandler updateDownloadHandler = (UpdateDownloadHandler) target;
                if (th instanceof UnknownHostException) {
                    Activity paramActivity3 = ActivityTracker.getTopActivity();
                    if (paramActivity3 instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) paramActivity3, StringResources.getString(R.string.net_work_error));
                    }
                }
                th.printStackTrace();
                if (!(th instanceof CancellationException)) {
                    // Hands the failure to the download handler's own callback.
                    updateDownloadHandler.invoke(th);
                }
                break;
            // Covers kind 3 and any other value, treating target as the dialog.
            default:
                AnonymousChatDialog anonymousChatDialog = (AnonymousChatDialog) target;
                if (th instanceof UnknownHostException) {
                    Activity paramActivity4 = ActivityTracker.getTopActivity();
                    if (paramActivity4 instanceof BaseActivity) {
                        ToastUtils2.showToast((BaseActivity) paramActivity4, StringResources.getString(R.string.net_work_error));
                    }
                }
                th.printStackTrace();
                if (!(th instanceof CancellationException)) {
                    // The error toast uses the dialog's context and is shown before the dialog is
                    // dismissed.
                    Context paramContext = anonymousChatDialog.getContext();
                    ToastUtils2.showToast(paramContext, ErrorMessages.of(th));
                    anonymousChatDialog.dismiss();
                }
                break;
        }
    }
}
