// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): kit view (simple video player) that the app does not build; holds the handlers its shared listener classes call.
package com.netease.yunxin.kit.chatkit.ui.view.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class SimpleVideoPlayer extends FrameLayout {
    public SimpleVideoPlayer(Context context) {
        super(context);
    }

    public SimpleVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Tap toggles the selection of the tapped view
    public static void m(SimpleVideoPlayer target, View view) {
        view.setSelected(!view.isSelected());
    }

    // Tap toggles the selection of the tapped view
    public static void n(SimpleVideoPlayer target, View view) {
        view.setSelected(!view.isSelected());
    }

    // Tap toggles the selection of the tapped view
    public static void q(SimpleVideoPlayer target, View view) {
        view.setSelected(!view.isSelected());
    }
}
