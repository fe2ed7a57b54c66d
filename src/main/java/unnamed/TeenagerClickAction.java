package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Clicks of the teenager tip dialog: 0 (the title link) closes it and runs the dialog's callback,
 * 1 (done) only closes it.
 */
public final class TeenagerClickAction implements Callback6 {
    public final MultiModeDialog2 dialog;
    public final byte action;

    public TeenagerClickAction(MultiModeDialog2 dialog, byte action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public final Object invoke(Object view) {
        dialog.dismiss();
        if (action == 0) {
            ((Function0) dialog.data).invoke();
        }
        return Unit.INSTANCE;
    }
}
