package unnamed;

import android.content.DialogInterface;

/**
 * The date confirm sheet's dismiss (kind 6): the sheet's close hook (dateSource, a no-op from the
 * gift presenter today) runs once the sheet is gone, however it was closed.
 */
public final class DismissAction implements DialogInterface.OnDismissListener {
    public final DateConfirmDialog dialog;
    public final byte kind;

    public DismissAction(DateConfirmDialog dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        dialog.dateSource.invoke();
    }
}
