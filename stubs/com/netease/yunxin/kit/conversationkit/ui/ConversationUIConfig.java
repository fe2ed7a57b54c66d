// Stand-in for the NetEase Yunxin ConversationKit (not served by any registry): app customisation of the conversation list.
package com.netease.yunxin.kit.conversationkit.ui;

import android.graphics.drawable.Drawable;

public class ConversationUIConfig {
    public boolean showTitleBar = true;
    public Drawable itemBackground;
    public Drawable itemStickTopBackground;
    public Integer itemTitleColor;
    public Integer itemTitleSize;
    public Integer itemContentColor;
    public Integer itemContentSize;
    public Integer itemDateColor;
    public Integer itemDateSize;
    public ConversationCustom conversationCustom;
    public IConversationFactory conversationFactory;
    public IConversationItemListener itemClickListener;
}
