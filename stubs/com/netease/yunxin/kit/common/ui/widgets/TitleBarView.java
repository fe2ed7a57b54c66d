// Stand-in for the NetEase Yunxin common UI kit (not served by any registry): TitleBarView.
package com.netease.yunxin.kit.common.ui.widgets;

public class TitleBarView extends android.widget.FrameLayout {
    public TitleBarView(android.content.Context context) {
        super(context);
    }

    public TitleBarView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
