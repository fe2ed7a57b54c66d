// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): MessageBottomLayout.
package com.netease.yunxin.kit.chatkit.ui.fun.view;

public class MessageBottomLayout extends android.widget.FrameLayout {
    public MessageBottomLayout(android.content.Context context) {
        super(context);
    }

    public MessageBottomLayout(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
