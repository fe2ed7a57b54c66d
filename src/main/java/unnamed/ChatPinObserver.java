/*
 * Adapts one of several handlers on a ChatPinBaseActivity to the ChangeObserver interface,
 * choosing the handler by the opCode fixed at construction. Each change casts the incoming value
 * to FetchResult and forwards it together with the stored activity.
 */
package unnamed;

import com.netease.yunxin.kit.chatkit.ui.page.ChatPinBaseActivity;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;

public final class ChatPinObserver implements ChangeObserver {
    public final byte opCode;
    public final ChatPinBaseActivity activity;

    public ChatPinObserver(ChatPinBaseActivity chatPinBaseActivity, byte b) {
        this.opCode = b;
        this.activity = chatPinBaseActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Codes 0 to 4 select static helpers on ChatPinBaseActivity, and every other code,
        // including negative bytes, goes to onAttachmentUpdateProgress. A value that isn't a
        // FetchResult fails the cast with ClassCastException.
        switch (this.opCode) {
            case 0:
                ChatPinBaseActivity.L(this.activity, (FetchResult) obj);
                return;
            case 1:
                ChatPinBaseActivity.K(this.activity, (FetchResult) obj);
                return;
            case 2:
                ChatPinBaseActivity.G(this.activity, (FetchResult) obj);
                return;
            case 3:
                ChatPinBaseActivity.J(this.activity, (FetchResult) obj);
                return;
            case 4:
                ChatPinBaseActivity.H(this.activity, (FetchResult) obj);
                return;
            default:
                this.activity.onAttachmentUpdateProgress((FetchResult) obj);
                return;
        }
    }
}
