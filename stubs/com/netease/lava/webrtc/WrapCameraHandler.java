// Stand-in for the NERTC SDK (not served by any registry): camera thread handler; there is no camera here.
package com.netease.lava.webrtc;

public class WrapCameraHandler {

    public static void a(WrapCameraHandler handler, int value) {
    }

    public static void b(WrapCameraHandler handler, int value) {
    }
}
