// Stand-in for the NERTC SDK (not served by any registry): EGL texture helper; there is no GL here.
package com.netease.lava.webrtc;

public class WrapEGLTextureHelper {

    public static void a(WrapEGLTextureHelper helper) {
    }
}
