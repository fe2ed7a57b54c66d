/*
 * Forwards a click to one of two static methods of ChatSearchBaseActivity, passing the stored
 * activity and the clicked view; clickType decides which one.
 */
package unnamed;

import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.page.ChatSearchBaseActivity;

public final class ChatSearchClickListener implements View.OnClickListener {
    public final ChatSearchBaseActivity activity;
    public final byte clickType;

    public ChatSearchClickListener(ChatSearchBaseActivity activity, byte clickType) {
        this.clickType = clickType;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        byte b = this.clickType;
        ChatSearchBaseActivity chatSearchBaseActivity = this.activity;
        // Only 0 selects F; every other byte, negative values included, falls through to H.
        switch (b) {
            case 0:
                ChatSearchBaseActivity.F(chatSearchBaseActivity, view);
                return;
            default:
                ChatSearchBaseActivity.H(chatSearchBaseActivity, view);
                return;
        }
    }
}
