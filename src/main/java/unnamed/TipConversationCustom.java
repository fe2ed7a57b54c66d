/*
 * Supplies a conversation's preview text. When the last message is a custom message whose parsed
 * attachment has type 100001, the text comes from that attachment: if it is a TipAttach with a
 * tips mapper, the entry keyed by the current account is shown. Every other conversation falls
 * through to the ConversationCustom default.
 */
package unnamed;

import android.content.Context;

import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMLastMessage;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.yunxin.kit.chatkit.model.CustomAttachment;
import com.netease.yunxin.kit.chatkit.utils.ChatUtils;
import com.netease.yunxin.kit.conversationkit.ui.ConversationCustom;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.im.chat.viewholder.TipAttach;

import org.json.JSONObject;

public final class TipConversationCustom extends ConversationCustom {
    @Override
    public final CharSequence customContentText(Context context, V2NIMConversation conversation) {
        V2NIMLastMessage lastMessage;
        String accid = null;
        if (conversation != null) {
            UserEntity user = ChatMessageUtils.EMPTY_USER;
            lastMessage = conversation.getLastMessage();
        } else {
            lastMessage = null;
        }
        // A null conversation, context or last message skips straight to the default text.
        if (conversation != null && context != null && lastMessage != null && lastMessage.getMessageType() == V2NIMMessageType.V2NIM_MESSAGE_TYPE_CUSTOM) {
            CustomAttachment attachment = ChatUtils.parseLastMsgCustomAttachment(lastMessage);
            if (attachment != null && attachment.getType() == 100001) {
                TipAttach tipAttach = attachment instanceof TipAttach ? (TipAttach) attachment : null;
                if (tipAttach != null) {
                    JSONObject tipsMapper = tipAttach.getTipsMapper();
                    if (tipsMapper != null) {
                        UserRepository imManager = UserRepository.INSTANCE;
                        // optString returns an empty string when the mapper has no entry for this
                        // account.
                        accid = tipsMapper.optString(UserRepository.getCurrentAccount());
                    }
                }
                // Type 100001 never uses the default: a non-TipAttach attachment or a missing
                // mapper yields an empty string.
                if (accid == null) {
                    return "";
                }
                return accid;
            }
        }
        CharSequence customContentText = super.customContentText(context, conversation);
        // getClass() dereferences the result, so a null from the superclass throws here instead of
        // being returned.
        customContentText.getClass();
        return customContentText;
    }
}
