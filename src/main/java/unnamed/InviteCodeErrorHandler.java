package unnamed;

import com.teltezo.aircraft.common.databinding.ViewInputInviteCodeBinding;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Handles a failed invite-code lookup (TaggedLambda 6): the done button, disabled and dimmed when
 * the lookup started, is usable again, and the failure's message is shown.
 */
public final class InviteCodeErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final ViewInputInviteCodeBinding binding;

    public InviteCodeErrorHandler(ViewInputInviteCodeBinding binding) {
        super(CoroutineExceptionHandler.Key);
        this.binding = binding;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable th) {
        this.binding.btnDone.setEnabled(true);
        this.binding.btnDone.setAlpha(1.0f);
        th.printStackTrace();
        // A cancelled lookup (the dialog went away) shows nothing.
        if (th instanceof CancellationException) {
            return;
        }
        String message = th.getMessage();
        if (message != null && !StringUtils4.isBlank(message)) {
            ToastUtils2.showToast(this.binding.getRoot().getContext(), message);
        }
    }
}
