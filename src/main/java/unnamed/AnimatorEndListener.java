package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.teltezo.aircraft.common.views.notification.AppNotificationBar;

/** The end of AppNotificationBar's slide-out (kind 1): the bar is hidden (INVISIBLE, still measured). */
public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final AppNotificationBar bar;
    public final byte kind;

    public AnimatorEndListener(AppNotificationBar bar, byte kind) {
        this.bar = bar;
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.bar.setVisibility(View.INVISIBLE);
    }
}
