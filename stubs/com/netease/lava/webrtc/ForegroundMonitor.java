// Stand-in for the NERTC SDK (not served by any registry): watches whether the app is in front; there is nothing to watch here.
package com.netease.lava.webrtc;

public class ForegroundMonitor {

    public static void a(ForegroundMonitor monitor) {
    }
}
