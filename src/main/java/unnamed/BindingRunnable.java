package unnamed;

import com.netease.nimlib.sdk.v2.conversation.params.V2NIMConversationFilter;
import com.netease.nimlib.sdk.v2.conversation.params.V2NIMLocalConversationFilter;
import com.teltezo.aircraft.common.databinding.ViewDialogBottomGiftBinding;

/**
 * Work posted to a view so it runs after the current layout pass. Kind 2 (gift dialog, posted to
 * rvGift when the selected-gift panel is showing): scrolls the gift list to the selected gift so
 * the panel does not leave it out of sight.
 */
public final class BindingRunnable implements Runnable {
    public final int index;
    public final ViewDialogBottomGiftBinding binding;
    public final byte kind;
    /** The unread-count filter for kinds 18 and 19 (the conversation centres post them). */
    public final Object filter;

    public BindingRunnable(int index, ViewDialogBottomGiftBinding binding, byte kind) {
        this.index = index;
        this.binding = binding;
        this.kind = kind;
        this.filter = null;
    }

    public BindingRunnable(Object filter, int unreadCount, byte kind) {
        this.index = unreadCount;
        this.binding = null;
        this.kind = kind;
        this.filter = filter;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2:
                binding.rvGift.smoothScrollToPosition(index);
                break;
            case 18:
                com.netease.nimlib.v2.notification.ConversationNotificationCenter.forwardUnreadCountByFilter((V2NIMConversationFilter) filter, index);
                break;
            case 19:
                com.netease.nimlib.v2.notification.LocalConversationNotificationCenter.forwardUnreadCountByFilter((V2NIMLocalConversationFilter) filter, index);
                break;
            default:
                break;
        }
    }
}
