/*
 * Wraps one team notification as a Runnable: the byte kind fixed at construction picks which
 * TeamNotificationCenter event fires for the held V2NIMTeam.
 */
package unnamed;

import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;

public final class TeamOperationRunnable implements Runnable {
    public final byte kind;
    public final V2NIMTeam team;

    public TeamOperationRunnable(V2NIMTeam v2NIMTeam, byte b) {
        this.kind = b;
        this.team = v2NIMTeam;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kinds 0, 1 and 2 map to dismissed, info updated and joined; any other value reports the
        // team as created.
        switch (this.kind) {
            case 0:
                com.netease.nimlib.v2.notification.TeamNotificationCenter.notifyTeamDismissed(this.team);
                return;
            case 1:
                com.netease.nimlib.v2.notification.TeamNotificationCenter.notifyTeamInfoUpdated(this.team);
                return;
            case 2:
                com.netease.nimlib.v2.notification.TeamNotificationCenter.notifyTeamJoined(this.team);
                return;
            default:
                com.netease.nimlib.v2.notification.TeamNotificationCenter.notifyTeamCreated(this.team);
                return;
        }
    }
}
