/*
 * Pulls a GiftAttach out of an IM message, given either a raw V2NIMMessage or an already wrapped
 * ChatMessageBean. It falls back to GiftAttach.Empty instead of null when the attachment is of
 * another kind.
 */
package unnamed;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.yunxin.kit.chatkit.model.CustomAttachment;
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.teltezo.aircraft.im.chat.viewholder.GiftAttach;

public final class GiftAttachConverter {
    public static GiftAttach toGiftAttach(V2NIMMessage v2NIMMessage) {
        // getClass() makes a null message fail fast with a NullPointerException.
        v2NIMMessage.getClass();
        String serverExtension = v2NIMMessage.getServerExtension();
        // A null or blank server extension is replaced with an empty JSON object before wrapping;
        // this changes the caller's message.
        if (serverExtension == null || StringUtils4.isBlank(serverExtension)) {
            v2NIMMessage.setServerExtension("{}");
        }
        return extractGiftAttach(new ChatMessageBean(new IMMessageInfo(v2NIMMessage)));
    }

    public static GiftAttach extractGiftAttach(ChatMessageBean chatMessageBean) {
        chatMessageBean.getClass();
        CustomAttachment attachment = chatMessageBean.getMessageData().getAttachment();
        GiftAttach gift = attachment instanceof GiftAttach ? (GiftAttach) attachment : null;
        return gift == null ? GiftAttach.Empty : gift;
    }
}
