/*
 * Runnable that calls one of four static helpers on MessageBottomLayout with the stored layout and
 * boolean, choosing the helper by the opCode set at construction.
 */
package unnamed;

import com.netease.yunxin.kit.chatkit.ui.normal.view.MessageBottomLayout;

public final class MessageLayoutRunnable implements Runnable {
    public final byte opCode;
    public final MessageBottomLayout layout;
    public final boolean enabled;

    public MessageLayoutRunnable(MessageBottomLayout messageBottomLayout, boolean z, byte b) {
        this.opCode = b;
        this.layout = messageBottomLayout;
        this.enabled = z;
    }

    @Override
    public final void run() {
        // Codes 0, 1 and 2 each pick their own helper, and every other code, including negative
        // bytes, falls to the default branch.
        switch (this.opCode) {
            case 0:
                MessageBottomLayout.e(this.layout, this.enabled);
                return;
            case 1:
                MessageBottomLayout.g(this.layout, this.enabled);
                return;
            case 2:
                MessageBottomLayout.j(this.layout, this.enabled);
                return;
            default:
                MessageBottomLayout.i(this.layout, this.enabled);
                return;
        }
    }
}
