/*
 * Click handler for the buttons of a UserMoreDialog. The action byte picks which dialog callback
 * runs, and every branch ends by dismissing the dialog and returning Unit. Action 0 only
 * dismisses. Actions 1 and 2 run the scoring or exit-chat callback when it is set. Action 3 runs
 * the message callback, and any other value runs the view-profile callback; neither of these has a
 * null check.
 */
package unnamed;

import android.view.View;
import kotlin.Unit;

public final class DialogButtonListener implements Callback6 {
    public final byte action;
    public final UserMoreDialog dialog;

    public DialogButtonListener(UserMoreDialog dialog, byte action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        Action2 action2;
        switch (this.action) {
            case 0:
                View it = (View) obj;
                this.dialog.dismiss();
                return Unit.INSTANCE;
            case 1:
                View it2 = (View) obj;
                action2 = this.dialog.onScoring;
                if (action2 != null) {
                    action2.invoke();
                }
                // Dismiss comes after the callback, so the callback runs while the dialog is still
                // showing.
                this.dialog.dismiss();
                return Unit.INSTANCE;
            case 2:
                View it3 = (View) obj;
                action2 = this.dialog.onExitChat;
                if (action2 != null) {
                    action2.invoke();
                }
                this.dialog.dismiss();
                return Unit.INSTANCE;
            case 3:
                View it4 = (View) obj;
                this.dialog.onMessage.invoke();
                this.dialog.dismiss();
                return Unit.INSTANCE;
            default:
                View it5 = (View) obj;
                this.dialog.onViewProfile.invoke();
                this.dialog.dismiss();
                return Unit.INSTANCE;
        }
    }
}
