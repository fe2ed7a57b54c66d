// Stand-in for the NetEase NERTC lite engine (not served by any registry): camera2 capture session; tracks its state (no camera here).
package com.netease.yunxin.lite.video.device.cameracapture.core;

public class Camera2Session {
    private boolean running;

    public static void b(Camera2Session session, boolean running) {
        session.running = running;
    }
}
