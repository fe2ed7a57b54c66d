package unnamed;

import android.content.Context;
import android.content.Intent;

import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.yunxin.kit.conversationkit.ui.IConversationItemListener;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;
import com.teltezo.aircraft.ui.features.chat.ChatActivity;

/**
 * Conversation list clicks; type 24 opens the chat screen of the clicked conversation.
 */
public final class ConversationItemClickListener implements IConversationItemListener {
    public final byte type;

    public ConversationItemClickListener(byte type) {
        this.type = type;
    }

    @Override
    public final boolean onClick(Context context, ConversationBean data, int position) {
        if (this.type != 24) {
            return false;
        }
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("chat_account_id", data.getTargetId());
        // team conversations are the vest teams; a peer conversation opens as a session
        if (data.getConversationType() == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM) {
            intent.putExtra("key_kind", "vest_team");
        } else {
            intent.putExtra("String", "session");
            intent.putExtra("Boolean", false);
        }
        Navigator.startActivity(intent);
        return true;
    }
}
