/*
 * Routes a plugin action click to one of two ChatPopActionFactory handlers, passing the stored
 * pop-menu listener, the clicked view and the message.
 */
package unnamed;

import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.factory.ChatPopActionFactory;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.popmenu.IChatPopMenuClickListener;
import com.netease.yunxin.kit.corekit.model.PluginAction;

public final class ChatPopMenuClickHandler implements PluginAction.OnClickListener {
    public final byte action;
    public final IChatPopMenuClickListener listener;

    public ChatPopMenuClickHandler(IChatPopMenuClickListener iChatPopMenuClickListener, byte b) {
        this.action = b;
        this.listener = iChatPopMenuClickListener;
    }

    @Override // com.netease.yunxin.kit.corekit.model.PluginAction.OnClickListener
    public final void onClick(View view, Object obj) {
        // Only action 0 reaches e; every other byte value, not just 1, falls through to m.
        switch (this.action) {
            case 0:
                // The payload must be a ChatMessageBean, or the cast throws ClassCastException
                // before any handler runs.
                ChatPopActionFactory.e(this.listener, view, (ChatMessageBean) obj);
                return;
            default:
                ChatPopActionFactory.m(this.listener, view, (ChatMessageBean) obj);
                return;
        }
    }
}
