package unnamed;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.ui.features.user.UserActivity;

import kotlin.Unit;

/**
 * The "wink!" button of the user page's chat-tip dialog (UserCardActionHandler 6). When the viewer
 * already winks this user (the button then reads "winking") it only closes the dialog; otherwise it
 * sends the wink the same way the page's wink icon does (UserProfileActions 2, with its self and
 * teen-mode checks). For the gift dialog (GiftDialogUpdater) it is the click on the SMS reminder
 * row, which shows only while the panel is not disabled (its flag): it tells the reminder.
 */
public final class DismissCallback implements Callback6 {
    public final UserActivity activity;
    public final boolean winking;
    public final GiftDialog dialog;

    public DismissCallback(UserActivity activity, boolean winking) {
        this.activity = activity;
        this.winking = winking;
        this.dialog = null;
    }

    public DismissCallback(GiftDialog dialog, boolean disabled) {
        this.activity = null;
        this.winking = disabled;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.dialog != null) {
            String pronoun = UserEntityHelper.getPronoun(this.dialog.getParams().target);
            String text = String.format("向%s送礼物，%s会收到手机短信提醒", pronoun, pronoun);
            DialogUtils.showDialog(this.dialog.getContext(), text, null, null, null, 0, 0, "好的", this.dialog.getContext().getColor(R.color.md_theme_primary), null, 0, null, 0, null, null, null, null, null, 67108094);
            return Unit.INSTANCE;
        }
        if (!this.winking) {
            this.activity.getContentBinding().ivWinkStatus.performClick();
        }
        return Unit.INSTANCE;
    }
}
