// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): the chat page body the fragments drive.
package com.netease.yunxin.kit.chatkit.ui.interfaces;

import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.message.ChatMessageListView;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

import java.util.List;

public interface IChatView {
    BackTitleBar getTitleBar();

    ChatMessageListView getMessageListView();

    List<ChatMessageBean> getMessageList();

    void updateInputHintInfo(String content);

    void notifyUserInfoChanged(List<String> accountIds);

    void setTypeState(boolean isTyping);

    // Redraws one listed message with the given payload
    void updateMessage(ChatMessageBean message, Object payload);
}
