// Stand-in for the NetEase call kit UI (not served by any registry): big and small video of a one-to-one call; an empty container here.
package com.netease.yunxin.nertc.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class P2PVideoCallLayout extends FrameLayout {

    public P2PVideoCallLayout(Context context) {
        super(context);
    }

    public P2PVideoCallLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Body of its local-action listener; the stand-in swaps no video views. */
    public static void n(P2PVideoCallLayout layout, int actionType, int code, Object data) {
    }
}
