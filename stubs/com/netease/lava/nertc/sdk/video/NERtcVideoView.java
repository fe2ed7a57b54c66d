// Stand-in for the NERTC SDK (not served by any registry): video view of one channel member; draws nothing.
package com.netease.lava.nertc.sdk.video;

import android.content.Context;
import android.util.AttributeSet;

import com.netease.lava.api.IVideoRender;
import com.netease.lava.webrtc.SurfaceViewRenderer;

public class NERtcVideoView extends SurfaceViewRenderer implements IVideoRender {
    private ScalingType scalingType;

    public NERtcVideoView(Context context) {
        super(context);
    }

    public NERtcVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setScalingType(ScalingType scalingType) {
        this.scalingType = scalingType;
    }
}
