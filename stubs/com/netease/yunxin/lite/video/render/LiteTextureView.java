// Stand-in for the NetEase NERTC lite engine (not served by any registry): LiteTextureView.
package com.netease.yunxin.lite.video.render;

public class LiteTextureView extends android.view.TextureView {
    public LiteTextureView(android.content.Context context) {
        super(context);
    }

    public LiteTextureView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
