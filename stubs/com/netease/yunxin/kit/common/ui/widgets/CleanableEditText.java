// Stand-in for the NetEase Yunxin common UI kit (not served by any registry): CleanableEditText.
package com.netease.yunxin.kit.common.ui.widgets;

import android.view.View;

public class CleanableEditText extends android.widget.FrameLayout {
    public CleanableEditText(android.content.Context context) {
        super(context);
    }

    public CleanableEditText(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    // Tap toggles the selection of the tapped view
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(CleanableEditText cleanableEditText, View view) {
        view.setSelected(!view.isSelected());
    }
}
