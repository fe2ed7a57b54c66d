/*
 * Runnable that, when run, passes a stored visibility flag to one of three static
 * MessageBottomLayout helpers, chosen by the kind byte.
 */
package unnamed;

import com.netease.yunxin.kit.chatkit.ui.fun.view.MessageBottomLayout;

public final class BottomLayoutTask implements Runnable {

    public final byte kind;
    public final boolean visible;
    public final MessageBottomLayout layout;

    public BottomLayoutTask(MessageBottomLayout layout, boolean visible, byte kind) {
        this.kind = kind;
        this.layout = layout;
        this.visible = visible;
    }

    @Override
    public final void run() {
        byte kind0 = kind;

        boolean visible = this.visible;

        MessageBottomLayout layout0 = layout;

        // Kinds 0 and 1 each pick their own helper. Every other value, including negatives, falls
        // to the default helper, so an unexpected kind is never rejected.
        switch (kind0) {
            case 0: {
                MessageBottomLayout.o(layout0, visible);
                break;
            }

            case 1: {
                MessageBottomLayout.l(layout0, visible);
                break;
            }

            default: {
                MessageBottomLayout.c(layout0, visible);
                break;
            }
        }
    }
}
