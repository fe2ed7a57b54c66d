package unnamed;

import android.widget.CompoundButton;

import com.netease.nimlib.sdk.NIMClient;

/**
 * DebugActivity's "LeakNet" switch (kind 0): the choice is kept in the user preferences.
 * PushSettingActivity's private message switch (kind 1): the choice is kept as
 * "PrivateMessageNotification", which the app reads at start, and IM notifications follow it.
 */
public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final byte kind;

    public CheckedChangeHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        if (this.kind == 1) {
            UserSession.preferences().putBoolean("PrivateMessageNotification", checked, false);
            NIMClient.toggleNotification(checked);
            return;
        }
        UserSession.preferences().putBoolean("LeakNet", checked, false);
    }
}
