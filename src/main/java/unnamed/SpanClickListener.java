package unnamed;

import android.view.View;

import com.teltezo.aircraft.databinding.ActivitySmsCodeBinding;
import com.teltezo.aircraft.ui.features.code.SmsCodeActivity;

/**
 * Plain click listeners chosen by kind: 8 a push setting row's text flips its switch (whose listener saves it); 11 the
 * card's 查看我的头像评分 closes the dialog and opens the avatar's score page (StartupTask 29); 17 the video viewer's
 * button pauses a playing video, else plays it (from the start once it ended); 10 the area code page's clear button empties the search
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
            case 8:
                ((com.teltezo.aircraft.databinding.ActivityPushItemBinding) ((com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder) target).getBinding()).swNotify.toggle();
                return;
            case 10:
                ((ActivitySmsCodeBinding) ((SmsCodeActivity) target).getBinding()).etInput.setText(null);
                return;
            case 11:
                ((android.app.Dialog) ((ValueHolder2) target).value).dismiss();
                new StartupTask((byte) 29).invoke();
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
            case 17:
                androidx.media3.common.Player player = ((com.teltezo.aircraft.common.views.video.ZoomPlayerView) target).getPlayer();
                if (player == null) {
                    return;
                }
                if (player.isPlaying()) {
                    player.pause();
                } else {
                    if (player.getPlaybackState() == androidx.media3.common.Player.STATE_ENDED) {
                        player.seekTo(0L);
                    }
                    player.play();
                }
                return;
            default:
                return;
        }
    }
}
