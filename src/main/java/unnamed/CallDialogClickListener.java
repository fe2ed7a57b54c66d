/*
 * Routes a dialog button click to one of three static click handlers in the call screens, chosen
 * by the kind byte given at construction. The dialog and the index of the clicked button are
 * passed through unchanged.
 */
package unnamed;

import android.content.DialogInterface;

import com.netease.yunxin.nertc.ui.group.GroupCallActivity;
import com.netease.yunxin.nertc.ui.p2p.P2PCallActivity;
import com.netease.yunxin.nertc.ui.p2p.P2PCallFragmentActivity;

public final class CallDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the handler: 0 goes to the group call screen, 1 goes to the one-to-one call screen,
     * and any other value goes to the fragment-based one-to-one screen.
     */
    public final byte kind;

    public CallDialogClickListener(byte b) {
        this.kind = b;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        // There is no validation, so an unexpected kind such as 5 falls into the default branch
        // and reaches P2PCallFragmentActivity.L.
        switch (this.kind) {
            case 0:
                GroupCallActivity.T(dialog, which);
                return;
            case 1:
                P2PCallActivity.L(dialog, which);
                return;
            default:
                P2PCallFragmentActivity.L(dialog, which);
                return;
        }
    }
}
