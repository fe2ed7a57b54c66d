/*
 * Deferred call that, when run, casts target according to kind and passes enabled to that kind's
 * static method. Kinds 0, 1, 2 and 5 return without doing anything. Any kind not listed, including
 * 9 and up and negative bytes, takes the default team branch.
 */
package unnamed;

import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;
import com.netease.yunxin.lite.video.device.cameracapture.core.Camera1Session;
import com.netease.yunxin.lite.video.device.cameracapture.core.Camera2Session;

public final class StateChangeRunnable implements Runnable {
    public final byte kind;
    public final Object target;
    public final boolean enabled;

    @Override
    public final void run() {
        byte kind = this.kind;
        boolean enabled = this.enabled;
        Object target = this.target;
        // A target of the wrong type for its kind fails with ClassCastException at the cast.
        switch(kind) {
            // Kinds 0, 1, 2 and 5 are library cases; their code waits in StateChangeRunnableLibrary.
            case 0:
            case 1:
            case 2:
            case 5:
                return;
            case 3:
                Camera1Session.c((Camera1Session)target, enabled);
                return;
            case 4:
                Camera2Session.b((Camera2Session)target, enabled);
                return;
            case 6:
                com.netease.nimlib.v2.w.a.b.a((com.netease.nimlib.v2.w.a.b)target, enabled);
                return;
            case 7:
                com.netease.nimlib.log.c.c.a((com.netease.nimlib.log.c.c)target, enabled);
                return;
            case 8:
                com.netease.nimlib.net.a.b.a.c.a((com.netease.nimlib.net.a.b.a.c)target, enabled);
                return;
            default:
                // Reached by every unlisted kind, so target must be a V2NIMTeam here.
                com.netease.nimlib.v2.notification.TeamNotificationCenter.notifyTeamLeft((V2NIMTeam)target, enabled);
        }
    }

    public StateChangeRunnable(byte kind, Object target, boolean enabled) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
    }
}
