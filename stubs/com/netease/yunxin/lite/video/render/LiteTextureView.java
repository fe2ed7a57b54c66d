// Stand-in for the NetEase NERTC lite engine (not served by any registry): texture video view of the engine; keeps its renderer set-up (no video engine here).
package com.netease.yunxin.lite.video.render;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

import com.netease.lava.webrtc.EglBase;
import com.netease.lava.webrtc.RendererCommon;

public class LiteTextureView extends TextureView {
    private RendererCommon.RendererEvents rendererEvents;

    public LiteTextureView(Context context) {
        super(context);
    }

    public LiteTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void b(LiteTextureView view, EglBase.Context eglContext, RendererCommon.RendererEvents events) {
        view.rendererEvents = events;
    }
}
