package unnamed;

import com.netease.nimlib.sdk.v2.conversation.model.V2NIMLocalConversation;
import com.netease.nimlib.sdk.v2.passthrough.model.V2NIMProxyNotify;
import com.netease.nimlib.sdk.v2.statistics.model.V2NIMLinkAddress;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamJoinActionInfo;

/**
 * Hands one event object to the centre chosen by kind: a created local conversation (6), a proxy
 * notification (9), a connect record (11) or a team join action (12 and any other kind). The
 * object's type must match the kind, or the cast throws.
 */
public final class ConversationCreatedTask implements Runnable {
    public final byte kind;
    public final Object target;

    public ConversationCreatedTask(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 6:
                com.netease.nimlib.v2.notification.LocalConversationNotificationCenter.forwardConversationCreated((V2NIMLocalConversation) this.target);
                return;
            case 9:
                com.netease.nimlib.v2.notification.PassthroughNotificationCenter.notifyProxyNotify((V2NIMProxyNotify) this.target);
                return;
            case 11:
                com.netease.nimlib.v2.notification.StatisticsNotificationCenter.notifyConnectRecord((V2NIMLinkAddress) this.target);
                return;
            default:
                com.netease.nimlib.v2.notification.TeamNotificationCenter.notifyTeamJoinActionInfo((V2NIMTeamJoinActionInfo) this.target);
                return;
        }
    }
}
