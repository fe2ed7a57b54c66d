package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.teltezo.aircraft.common.R;

import kotlin.Unit;

/**
 * The gift-sent dialog the gift flows open once a send returns (the swipe card, the ball tab and
 * the chat page). Its button goes on from the gift (ActionLambda 18): to the chat session ("session"
 * on the ball page or for a session gift, "askWx" for the WeChat task, "gift" for another task
 * gift) through onChat, otherwise to onOther. onDismiss runs when the dialog closes.
 */
public final class GiftDialogs {
    private GiftDialogs() {
    }

    /**
     * onOther and onDismiss may be null (the callers leave them out); defaults is the Kotlin
     * default-argument mask the callers pass and is not needed here.
     */
    public static void show(FragmentActivity activity, GiftSendData data, Callback6 onChat, Action2 onOther, Action2 onDismiss, int defaults) {
        Action2 other = onOther != null ? onOther : () -> Unit.INSTANCE;
        Action2 dismissed = onDismiss != null ? onDismiss : () -> Unit.INSTANCE;
        int primary = activity.getColor(R.color.md_theme_primary);
        new GiftSuccessDialog(activity, data, "\u53bb\u804a\u5929", primary, primary, dismissed,
                new ActionLambda(data, onChat, other, (byte) 18), dialog -> Unit.INSTANCE).show();
    }
}
