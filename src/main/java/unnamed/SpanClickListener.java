package unnamed;

import android.view.View;

import com.teltezo.aircraft.databinding.ActivitySmsCodeBinding;
import com.teltezo.aircraft.ui.features.code.SmsCodeActivity;

/**
 * Plain click listeners chosen by kind: 10 the area code page's clear button empties the search
 * input (its watcher then hides the button and reloads the whole list); 12 the system avatar page's use button saves
 * the picked avatar (ActionCoroutine2 18, which signals avatarUpdated).
 */
public final class SpanClickListener implements View.OnClickListener {
    public final Object target;
    public final byte kind;

    public SpanClickListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 10:
                ((ActivitySmsCodeBinding) ((SmsCodeActivity) target).getBinding()).etInput.setText(null);
                return;
            case 12:
                com.teltezo.aircraft.ui.features.user.avatar.system.SystemAvatarActivity page = (com.teltezo.aircraft.ui.features.user.avatar.system.SystemAvatarActivity) target;
                if (page.selectedIcon != null) {
                    com.teltezo.aircraft.ui.features.user.avatar.system.SystemAvatarViewModel vm = (com.teltezo.aircraft.ui.features.user.avatar.system.SystemAvatarViewModel) page.getViewModel();
                    CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(vm),
                            kotlinx.coroutines.Dispatchers.getMain().plus(new ErrorReportingCallback(new ViewModelErrorHandler(vm, (byte) 0), (byte) 1)),
                            kotlinx.coroutines.CoroutineStart.DEFAULT, new ActionCoroutine2(vm.state, vm, page.selectedIcon.getUrl(), (byte) 18));
                }
                return;
            default:
                return;
        }
    }
}
