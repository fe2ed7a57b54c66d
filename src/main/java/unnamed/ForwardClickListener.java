/*
 * Forwards a click to one of three static handlers on the forward-select dialog, chosen by the
 * byte given at construction, passing along the dialog and the clicked view.
 */
package unnamed;

import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.dialog.ChatBaseForwardSelectDialog;

public final class ForwardClickListener implements View.OnClickListener {
    public final ChatBaseForwardSelectDialog dialog;


    public ForwardClickListener(ChatBaseForwardSelectDialog chatBaseForwardSelectDialog, byte b) {
        this.kind = b;
        this.dialog = chatBaseForwardSelectDialog;

    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 goes to P and 1 to N; every other value, including negatives, falls through to O.
        switch (this.kind){
            case 0:
                ChatBaseForwardSelectDialog.P(this.dialog,view);

                break;
            case 1:
                ChatBaseForwardSelectDialog.N(this.dialog,view);
                break;

            default:
                ChatBaseForwardSelectDialog.O(this.dialog,view);
        }

    }



    public final byte kind;
}
