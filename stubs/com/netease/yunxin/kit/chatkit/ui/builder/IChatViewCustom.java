// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): app hook that restyles the chat page body.
package com.netease.yunxin.kit.chatkit.ui.builder;

import com.netease.yunxin.kit.chatkit.ui.interfaces.IChatView;

public interface IChatViewCustom {
    void customizeChatLayout(IChatView layout);
}
