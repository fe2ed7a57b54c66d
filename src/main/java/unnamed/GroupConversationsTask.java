package unnamed;

import java.util.List;

/**
 * Passes an ID and a list on: conversation IDs removed from a group (0), conversations added to a
 * group (1), or team members kicked by an operator account (2 and any other kind).
 */
public final class GroupConversationsTask implements Runnable {
    public final byte kind;
    public final String id;
    public final List list;

    public GroupConversationsTask(byte kind, String id, List list) {
        this.kind = kind;
        this.id = id;
        this.list = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                com.netease.nimlib.v2.notification.ConversationGroupNotificationCenter.forwardConversationsRemovedFromGroup(this.id, this.list);
                return;
            case 1:
                com.netease.nimlib.v2.notification.ConversationGroupNotificationCenter.forwardConversationsAddedToGroup(this.id, this.list);
                return;
            default:
                com.netease.nimlib.v2.notification.TeamNotificationCenter.notifyTeamMemberKicked(this.id, this.list);
                return;
        }
    }
}
