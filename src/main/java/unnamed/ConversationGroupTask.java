/*
 * Defers one conversation-group notification as a Runnable for the group captured at construction.
 * Action 0 forwards a group-changed notice and every other action value forwards a group-created
 * notice.
 */
package unnamed;

import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversationGroup;

public final class ConversationGroupTask implements Runnable {
    public final byte action;
    public final V2NIMConversationGroup conversationGroup;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                com.netease.nimlib.v2.notification.ConversationGroupNotificationCenter.forwardGroupChanged(this.conversationGroup);
                return;
            // Every action other than 0 lands here, not just 1.
            default:
                com.netease.nimlib.v2.notification.ConversationGroupNotificationCenter.forwardGroupCreated(this.conversationGroup);
                return;
        }
    }

    public ConversationGroupTask(V2NIMConversationGroup v2NIMConversationGroup, byte b) {
        this.action = b;
        this.conversationGroup = v2NIMConversationGroup;
    }
}
