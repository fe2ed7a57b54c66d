// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): IndexBar.
package com.netease.yunxin.kit.contactkit.ui.indexbar;

public class IndexBar extends android.view.View {
    public IndexBar(android.content.Context context) {
        super(context);
    }

    public IndexBar(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
