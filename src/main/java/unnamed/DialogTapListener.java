package unnamed;

import com.teltezo.aircraft.common.views.notification.AppNotificationBar;

/** AppNotificationBar's auto-hide (kind 3), posted 5 s after the bar slides in. */
public final class DialogTapListener implements Runnable {
    public final AppNotificationBar bar;
    public final byte kind;

    public DialogTapListener(AppNotificationBar bar, byte kind) {
        this.bar = bar;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.bar.hide();
    }
}
