/*
 * Routes a click to one of six static ChatSettingActivity handlers, chosen by the byte code fixed
 * at construction, so one listener class can serve several views on the settings page.
 */
package unnamed;

import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.normal.page.ChatSettingActivity;

public final class ChatSettingClickListener implements View.OnClickListener {
    public final byte action;
    public final ChatSettingActivity activity;

    public ChatSettingClickListener(ChatSettingActivity chatSettingActivity, byte action) {
        this.action = action;
        this.activity = chatSettingActivity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                ChatSettingActivity.I(this.activity, v);
                return;
            case 1:
                ChatSettingActivity.M(this.activity, v);
                return;
            case 2:
                ChatSettingActivity.P(this.activity, v);
                return;
            case 3:
                ChatSettingActivity.O(this.activity, v);
                return;
            case 4:
                ChatSettingActivity.G(this.activity, v);
                return;
            // Any code other than 0 to 4 falls through to H, so an unexpected code still runs a
            // handler.
            default:
                ChatSettingActivity.H(this.activity, v);
        }
    }
}
