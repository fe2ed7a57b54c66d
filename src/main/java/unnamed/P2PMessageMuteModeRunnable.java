package unnamed;

import com.netease.nimlib.sdk.v2.setting.enums.V2NIMP2PMessageMuteMode;

/**
 * Tells the setting listeners that the P2P message mute mode for an account changed. The setting
 * centre posts it with kind 9, the only kind seen.
 */
public final class P2PMessageMuteModeRunnable implements Runnable {
    public final byte kind;
    public final String accountId;
    public final V2NIMP2PMessageMuteMode muteMode;

    public P2PMessageMuteModeRunnable(String accountId, V2NIMP2PMessageMuteMode muteMode, byte kind) {
        this.kind = kind;
        this.accountId = accountId;
        this.muteMode = muteMode;
    }

    @Override // java.lang.Runnable
    public final void run() {
        com.netease.nimlib.v2.notification.SettingNotificationCenter.notifyP2PMessageMuteModeChanged(this.accountId, this.muteMode);
    }
}
