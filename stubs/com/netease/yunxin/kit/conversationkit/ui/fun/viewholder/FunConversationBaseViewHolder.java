// Stand-in for the NetEase Yunxin ConversationKit (not served by any registry): FunConversationBaseViewHolder.
package com.netease.yunxin.kit.conversationkit.ui.fun.viewholder;

import android.view.View;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;

public abstract class FunConversationBaseViewHolder extends com.netease.yunxin.kit.common.ui.viewholder.BaseViewHolder {
    public FunConversationBaseViewHolder(android.view.View itemView) {
        super(itemView);
    }

    // Tap on a row: toggles its selection
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(FunConversationBaseViewHolder funConversationBaseViewHolder, ConversationBean conversationBean, int value, View view) {
        view.setSelected(!view.isSelected());
    }

    // Tap on a row: toggles its selection
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(FunConversationBaseViewHolder funConversationBaseViewHolder, ConversationBean conversationBean, int value, View view) {
        view.setSelected(!view.isSelected());
    }

    // Tap on a row: toggles its selection
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void c(FunConversationBaseViewHolder funConversationBaseViewHolder, ConversationBean conversationBean, int value, View view) {
        view.setSelected(!view.isSelected());
    }

    // Tap on a row: toggles its selection
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void d(FunConversationBaseViewHolder funConversationBaseViewHolder, ConversationBean conversationBean, int value, View view) {
        view.setSelected(!view.isSelected());
    }
}
