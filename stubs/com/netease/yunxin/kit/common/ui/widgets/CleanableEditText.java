// Stand-in for the NetEase Yunxin common UI kit (not served by any registry): kit view (cleanable edit text) that the app does not build; holds the handlers its shared listener classes call.
package com.netease.yunxin.kit.common.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class CleanableEditText extends FrameLayout {
    public CleanableEditText(Context context) {
        super(context);
    }

    public CleanableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Tap toggles the selection of the tapped view
    public static void a(CleanableEditText target, View view) {
        view.setSelected(!view.isSelected());
    }
}
