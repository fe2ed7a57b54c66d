package unnamed;

import com.teltezo.aircraft.ui.features.user.UserActivity;

import kotlin.Unit;

/**
 * The "wink!" button of the user page's chat-tip dialog (UserCardActionHandler 6). When the viewer
 * already winks this user (the button then reads "winking") it only closes the dialog; otherwise it
 * sends the wink the same way the page's wink icon does (UserProfileActions 2, with its self and
 * teen-mode checks).
 */
public final class DismissCallback implements Callback6 {
    public final UserActivity activity;
    public final boolean winking;

    public DismissCallback(UserActivity activity, boolean winking) {
        this.activity = activity;
        this.winking = winking;
    }

    @Override
    public final Object invoke(Object obj) {
        if (!this.winking) {
            this.activity.getContentBinding().ivWinkStatus.performClick();
        }
        return Unit.INSTANCE;
    }
}
