/*
 * Callback for a view click that dismisses the held dialog and, for any kind but 0, then runs its
 * confirmAction.
 */
package unnamed;

import android.view.View;
import kotlin.Unit;

public final class DismissDialogAction implements ActionCallback2 {
    public final byte kind;
    public final DialogHolder dialog;

    public DismissDialogAction(DialogHolder dialog, byte kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object p) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        DialogHolder dialog = this.dialog;
        // The cast comes before the switch, so a non-View argument fails for every kind.
        View view = (View) p;
        switch (kind) {
            case 0:
                view.getClass();
                dialog.dismiss();
                break;
            default:
                view.getClass();
                dialog.dismiss();
                ((NoArgCallback) dialog.confirmAction).invoke();
                break;
        }
        return unit;
    }
}
