// Stand-in for the NetEase NERTC lite engine (not served by any registry): LiteSurfaceView.
package com.netease.yunxin.lite.video.render;

public class LiteSurfaceView extends android.view.SurfaceView {
    public LiteSurfaceView(android.content.Context context) {
        super(context);
    }

    public LiteSurfaceView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
