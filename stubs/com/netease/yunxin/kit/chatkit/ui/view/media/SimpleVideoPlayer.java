// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): SimpleVideoPlayer.
package com.netease.yunxin.kit.chatkit.ui.view.media;

import android.view.View;

public class SimpleVideoPlayer extends android.widget.FrameLayout {
    public SimpleVideoPlayer(android.content.Context context) {
        super(context);
    }

    public SimpleVideoPlayer(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    // Tap toggles the selection of the tapped view
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void m(SimpleVideoPlayer simpleVideoPlayer, View view) {
        view.setSelected(!view.isSelected());
    }

    // Tap toggles the selection of the tapped view
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void n(SimpleVideoPlayer simpleVideoPlayer, View view) {
        view.setSelected(!view.isSelected());
    }

    // Tap toggles the selection of the tapped view
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void q(SimpleVideoPlayer simpleVideoPlayer, View view) {
        view.setSelected(!view.isSelected());
    }
}
