// Stand-in for the NERTC SDK (not served by any registry): texture video view of one channel member; draws nothing.
package com.netease.lava.nertc.sdk.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

import com.netease.lava.api.IVideoRender;

public class NERtcTextureView extends TextureView implements IVideoRender {
    private ScalingType scalingType;

    public NERtcTextureView(Context context) {
        super(context);
    }

    public NERtcTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setScalingType(ScalingType scalingType) {
        this.scalingType = scalingType;
    }
}
