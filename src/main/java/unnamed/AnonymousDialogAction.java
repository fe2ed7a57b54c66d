package unnamed;

import android.widget.TextView;

import com.teltezo.aircraft.ui.home_tab.journey.add.JourneyAddActivity;
import com.teltezo.aircraft.ui.home_tab.journey.add.JourneyAddViewModel;

import kotlin.Unit;

/**
 * Actions of the two anonymity dialogs. On the journey editor's confirm dialog the argument order
 * picks the action: (flag, activity) is the "don't remind again" tap on the message, (activity,
 * flag) the "use the anonymous mask" button. On AnonymousChatDialog the kind picks it: 0 the
 * allow-chat switch, 1 done, 2 cancel.
 */
public final class AnonymousDialogAction implements Callback6 {
    public final byte kind;
    public final Object target;
    public final BooleanValue dontRemind;

    public AnonymousDialogAction(BooleanValue dontRemind, JourneyAddActivity activity) {
        this.kind = 3;
        this.target = activity;
        this.dontRemind = dontRemind;
    }

    public AnonymousDialogAction(JourneyAddActivity activity, BooleanValue dontRemind) {
        this.kind = 4;
        this.target = activity;
        this.dontRemind = dontRemind;
    }

    public AnonymousDialogAction(AnonymousChatDialog dialog, byte kind) {
        this.kind = kind;
        this.target = dialog;
        this.dontRemind = null;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                ((AnonymousChatDialog) target).answered = (Boolean) value;
                return Unit.INSTANCE;
            }
            case 1: {
                AnonymousChatDialog dialog = (AnonymousChatDialog) target;
                dialog.dismiss();
                ((Callback6) dialog.pendingRequest).invoke(dialog.answered);
                return Unit.INSTANCE;
            }
            case 2: {
                ((AnonymousChatDialog) target).dismiss();
                return Unit.INSTANCE;
            }
            case 3: {
                // The message carries the check mark; each tap flips it and redraws it.
                JourneyAddActivity activity = (JourneyAddActivity) target;
                dontRemind.value = !dontRemind.value;
                ((TextView) value).setText(AppHelpers.buildAnonymousDialog(activity, dontRemind.value));
                return Unit.INSTANCE;
            }
            default: {
                JourneyAddActivity activity = (JourneyAddActivity) target;
                UserSession.preferences().putBoolean("DontRemindAgain", dontRemind.value, false);
                JourneyAddViewModel model = (JourneyAddViewModel) activity.getViewModel();
                model.setAnonymous(true);
                model.dirty = true;
                return Unit.INSTANCE;
            }
        }
    }
}
