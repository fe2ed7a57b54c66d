// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): told when the selected part of a message text changes.
package com.netease.yunxin.kit.chatkit.ui.textSelectionHelper;

import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

public interface SelectableOnChangeListener {
    void onChange(View view, int position, ChatMessageBean message, CharSequence selected, boolean selectAll);
}
