// Stand-in for the NetEase NERTC lite engine (not served by any registry): video view of the engine; keeps its renderer set-up (no video engine here).
package com.netease.yunxin.lite.video.render;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

import com.netease.lava.webrtc.EglBase;
import com.netease.lava.webrtc.RendererCommon;
import com.netease.yunxin.lite.video.watermark.LiteCanvasWatermarkConfig;

public class LiteSurfaceView extends SurfaceView {
    private LiteCanvasWatermarkConfig watermark;
    private RendererCommon.RendererEvents rendererEvents;

    public LiteSurfaceView(Context context) {
        super(context);
    }

    public LiteSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void b(LiteSurfaceView view, LiteCanvasWatermarkConfig config) {
        view.watermark = config;
    }

    public static void c(LiteSurfaceView view, EglBase.Context eglContext, RendererCommon.RendererEvents events) {
        view.rendererEvents = events;
    }
}
