/*
 * Shows an invite-code input dialog that also acts as a coroutine scope on the main dispatcher.
 * onCreate inflates the binding, attaches a text watcher to the input, wires throttled cancel and
 * done clicks, and launches a coroutine with an exception handler. Cancelling the dialog cancels
 * that scope, so work started in onCreate does not outlive it.
 */
package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineStart;
import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.databinding.ViewInputInviteCodeBinding;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class InviteCodeDialog extends Dialog implements CoroutineScope {
    /**
     * MainScope pairs a SupervisorJob with the main dispatcher; getCoroutineContext exposes it so
     * the dialog itself is the scope.
     */
    public final CoroutineScope scopeHolder = kotlinx.coroutines.CoroutineScopeKt.MainScope();
    public final MultiActionLambda listener;

    public InviteCodeDialog(androidx.fragment.app.FragmentActivity context, MultiActionLambda listener) {
        super(context, R.style.AppTheme_TranslateDialog);
        this.listener = listener;
    }

    @Override
    public final void cancel() {
        super.cancel();
        CancellationException e = new CancellationException("dismissed");
        e.initCause(null);
        // Runs after the dialog's own cancel, stopping every coroutine launched through this
        // dialog, including the one started in onCreate.
        kotlinx.coroutines.CoroutineScopeKt.cancel(this, e);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewInputInviteCodeBinding binding = ViewInputInviteCodeBinding.inflate(this.getLayoutInflater());
        this.setContentView(binding.getRoot());
        // Outside touches do not close the dialog.
        this.setCanceledOnTouchOutside(false);
        binding.etInput.addTextChangedListener(new TextChangeWatcher(binding, (byte)3));
        AppCompatTextView btnCancel = binding.btnCancel;
        // Both buttons use the same 300 ms throttle window.
        ViewClickUtils.setThrottledClick(btnCancel, 300L, new DialogActionHandler2(this, (byte)21));
        AppCompatTextView btnDone = binding.btnDone;
        ViewClickUtils.setThrottledClick(btnDone, 300L, new TaggedLambda(binding, this, (byte)6));
        // Launched in this dialog's scope, so cancel() also stops this task.
        CoroutineLauncher.launch(this, new ErrorToastHandler(CoroutineExceptionHandler.Key, (byte)19), CoroutineStart.DEFAULT, new CoroutineTask((byte)21, null, binding));
    }

    @Override
    public final void onStart() {
        super.onStart();
        BottomSheetHelper.setupWindow(this, 0.0F, 15);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.scopeHolder.getCoroutineContext();
    }
}
