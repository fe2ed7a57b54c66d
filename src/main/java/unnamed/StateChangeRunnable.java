package unnamed;

import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;

/**
 * Passes one boolean to a target chosen by kind. The target's runtime type must match the kind, or
 * the cast throws.
 */
public final class StateChangeRunnable implements Runnable {
    public final byte kind;
    public final Object target;
    public final boolean enabled;

    @Override
    public final void run() {
        byte kind = this.kind;
        boolean enabled = this.enabled;
        Object target = this.target;
        switch(kind) {
            // Kinds 0 to 8 are library cases; their code waits in StateChangeRunnableLibrary.
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                return;
            // Any kind outside 0 to 8 treats the target as a V2NIMTeam.
            default:
                com.netease.nimlib.v2.notification.TeamNotificationCenter.notifyTeamLeft((V2NIMTeam)target, enabled);
        }
    }

    public StateChangeRunnable(byte kind, Object target, boolean enabled) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
    }
}
