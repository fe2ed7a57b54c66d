package unnamed;

import com.netease.yunxin.kit.chatkit.model.CustomAttachment;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.teltezo.aircraft.im.chat.viewholder.ExpressionAttach;

/**
 * ExpressionAttach's companion: the sticker attachment of a chat row.
 */
public final class ExpressionAttachCompanion {
    // Any other attachment gives Empty, so requireInfo is always available
    public ExpressionAttach of(ChatMessageBean bean) {
        CustomAttachment attachment = bean.getMessageData().getAttachment();
        return attachment instanceof ExpressionAttach ? (ExpressionAttach) attachment : ExpressionAttach.Empty;
    }
}
