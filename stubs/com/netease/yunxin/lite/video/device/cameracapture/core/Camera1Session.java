// Stand-in for the NetEase NERTC lite engine (not served by any registry): camera1 capture session; tracks its state (no camera here).
package com.netease.yunxin.lite.video.device.cameracapture.core;

import com.netease.lava.webrtc.VideoFrame;

public class Camera1Session {
    private boolean running;
    private long frames;

    public static void a(Camera1Session session, VideoFrame frame) {
        if (session.running) {
            session.frames++;
        }
    }

    public static void c(Camera1Session session, boolean running) {
        session.running = running;
    }
}
