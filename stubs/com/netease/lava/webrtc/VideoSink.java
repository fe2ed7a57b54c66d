// Stand-in for the NERTC SDK (not served by any registry): receiver of video frames.
package com.netease.lava.webrtc;

public interface VideoSink {
    void onFrame(VideoFrame frame);
}
