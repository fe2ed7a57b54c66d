// Stand-in for the NetEase NERTC lite engine (not served by any registry): renderer of a texture view; keeps the surface size (no video engine here).
package com.netease.yunxin.lite.video.render;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class TextureViewRenderer extends TextureView {
    private int surfaceWidth;
    private int surfaceHeight;

    public TextureViewRenderer(Context context) {
        super(context);
    }

    public TextureViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void a(TextureViewRenderer renderer, int width, int height) {
        renderer.surfaceWidth = width;
        renderer.surfaceHeight = height;
    }
}
