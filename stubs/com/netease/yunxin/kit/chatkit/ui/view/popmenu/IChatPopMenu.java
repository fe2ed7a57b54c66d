// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): app hook that edits a message's long-press menu.
package com.netease.yunxin.kit.chatkit.ui.view.popmenu;

import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.corekit.model.PluginAction;

import java.util.List;

public interface IChatPopMenu {
    List<PluginAction<?>> customizePopMenu(List<PluginAction<?>> menuList, ChatMessageBean messageBean);
}
