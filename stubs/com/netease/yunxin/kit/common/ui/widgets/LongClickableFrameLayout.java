// Stand-in for the NetEase Yunxin common UI kit (not served by any registry): plain FrameLayout that holds message content in the kit layouts.
package com.netease.yunxin.kit.common.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class LongClickableFrameLayout extends FrameLayout {
    public LongClickableFrameLayout(Context context) {
        super(context);
    }

    public LongClickableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
