// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): kit view (index bar) that the app does not build; holds the handlers its shared listener classes call.
package com.netease.yunxin.kit.contactkit.ui.indexbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class IndexBar extends View {
    public IndexBar(Context context) {
        super(context);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
