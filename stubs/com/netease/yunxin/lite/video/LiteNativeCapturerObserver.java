// Stand-in for the NetEase NERTC lite engine (not served by any registry): observer of the camera capturer; counts captured frames (no video engine here).
package com.netease.yunxin.lite.video;

import com.netease.lava.webrtc.VideoFrame;

public class LiteNativeCapturerObserver {
    private boolean capturing;
    private long frames;

    // Capturer started
    public static void a(LiteNativeCapturerObserver observer) {
        observer.capturing = true;
    }

    // Capturer stopped
    public static void b(LiteNativeCapturerObserver observer) {
        observer.capturing = false;
    }

    // Capturer failed
    public static void c(LiteNativeCapturerObserver observer) {
        observer.capturing = false;
    }

    // Capturer disposed
    public static void e(LiteNativeCapturerObserver observer) {
        observer.capturing = false;
        observer.frames = 0;
    }

    // One captured frame
    public static void f(LiteNativeCapturerObserver observer, VideoFrame frame) {
        if (observer.capturing) {
            observer.frames++;
        }
    }
}
