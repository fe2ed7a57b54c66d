// Stand-in for the NetEase NERTC lite engine (not served by any registry): TextureViewRenderer.
package com.netease.yunxin.lite.video.render;

public class TextureViewRenderer extends android.view.TextureView {
    public TextureViewRenderer(android.content.Context context) {
        super(context);
    }

    public TextureViewRenderer(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
