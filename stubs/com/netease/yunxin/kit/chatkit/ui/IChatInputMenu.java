// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): app hook that edits the input bar actions.
package com.netease.yunxin.kit.chatkit.ui;

import android.content.Context;
import android.view.View;

import com.netease.yunxin.kit.common.ui.action.ActionItem;

import java.util.List;

public interface IChatInputMenu {
    // Returns the actions shown beside the input field, given the kit's defaults
    List<ActionItem> customizeInputBar(List<ActionItem> actionItemList);

    // Returns true when the app handled the click itself
    boolean onCustomInputClick(Context context, View view, String action);
}
