// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): PhotoView.
package com.netease.yunxin.kit.chatkit.ui.view.media;

public class PhotoView extends androidx.appcompat.widget.AppCompatImageView {
    public PhotoView(android.content.Context context) {
        super(context);
    }

    public PhotoView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
