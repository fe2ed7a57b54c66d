package unnamed;

import java.util.List;

/**
 * Hands one list event to the notification centre chosen by kind: conversation deletions (2) and
 * changes (13), local conversation deletions (14) and changes (15), user status changes (16), team
 * member updates (17), departures (18) and joins (19), and removed topics (20 and any other kind).
 */
public final class ConversationListTask implements Runnable {
    public final byte kind;
    public final List list;

    public ConversationListTask(List list, byte kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 2:
                com.netease.nimlib.v2.notification.ConversationNotificationCenter.forwardConversationDeleted(this.list);
                return;
            case 13:
                com.netease.nimlib.v2.notification.ConversationNotificationCenter.forwardConversationChanged(this.list);
                return;
            case 14:
                com.netease.nimlib.v2.notification.LocalConversationNotificationCenter.forwardConversationDeleted(this.list);
                return;
            case 15:
                com.netease.nimlib.v2.notification.LocalConversationNotificationCenter.forwardConversationChanged(this.list);
                return;
            case 16:
                com.netease.nimlib.v2.notification.SubscriptionNotificationCenter.notifyUserStatusChanged(this.list);
                return;
            case 17:
                com.netease.nimlib.v2.notification.TeamNotificationCenter.notifyTeamMemberInfoUpdated(this.list);
                return;
            case 18:
                com.netease.nimlib.v2.notification.TeamNotificationCenter.notifyTeamMemberLeft(this.list);
                return;
            case 19:
                com.netease.nimlib.v2.notification.TeamNotificationCenter.notifyTeamMemberJoined(this.list);
                return;
            default:
                com.netease.nimlib.v2.notification.TopicNotificationCenter.notifyTopicsRemoved(this.list);
                return;
        }
    }
}
