// Stand-in for the NERTC SDK (not served by any registry): a view that shows one video stream.
package com.netease.lava.api;

public interface IVideoRender {

    enum ScalingType {
        SCALE_ASPECT_BALANCED
    }

    void setScalingType(ScalingType scalingType);
}
