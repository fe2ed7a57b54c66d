// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): ContactLayout.
package com.netease.yunxin.kit.contactkit.ui.view;

public class ContactLayout extends android.widget.FrameLayout {
    public ContactLayout(android.content.Context context) {
        super(context);
    }

    public ContactLayout(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
