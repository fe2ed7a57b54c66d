// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): app customisation of the chat pages.
package com.netease.yunxin.kit.chatkit.ui;

import com.netease.yunxin.kit.chatkit.ui.builder.IChatViewCustom;
import com.netease.yunxin.kit.chatkit.ui.view.message.MessageProperties;
import com.netease.yunxin.kit.chatkit.ui.view.popmenu.IChatPopMenu;
import com.netease.yunxin.kit.chatkit.ui.view.popmenu.IChatPopMenuClickListener;

public class ChatUIConfig {
    public MessageProperties messageProperties;
    public IChatViewCustom chatViewCustom;
    public IChatInputMenu chatInputMenu;
    public IChatPopMenu chatPopMenu;
    public IChatPopMenuClickListener popMenuClickListener;
}
