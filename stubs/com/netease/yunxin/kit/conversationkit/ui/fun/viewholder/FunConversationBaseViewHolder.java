// Stand-in for the NetEase Yunxin ConversationKit (not served by any registry): fun-theme kit list row (conversation base) that the app does not build; holds the handlers its shared listener classes call.
package com.netease.yunxin.kit.conversationkit.ui.fun.viewholder;

import android.view.View;

import com.netease.yunxin.kit.common.ui.viewholder.BaseViewHolder;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;

public abstract class FunConversationBaseViewHolder extends BaseViewHolder {
    public FunConversationBaseViewHolder(View itemView) {
        super(itemView);
    }

    // Tap on a row: toggles its selection
    public static void a(FunConversationBaseViewHolder holder, ConversationBean conversationBean, int value, View view) {
        view.setSelected(!view.isSelected());
    }

    // Tap on a row: toggles its selection
    public static boolean b(FunConversationBaseViewHolder holder, ConversationBean conversationBean, int value, View view) {
        view.setSelected(!view.isSelected());
        return true;
    }

    // Tap on a row: toggles its selection
    public static void c(FunConversationBaseViewHolder holder, ConversationBean conversationBean, int value, View view) {
        view.setSelected(!view.isSelected());
    }

    // Tap on a row: toggles its selection
    public static boolean d(FunConversationBaseViewHolder holder, ConversationBean conversationBean, int value, View view) {
        view.setSelected(!view.isSelected());
        return true;
    }
}
