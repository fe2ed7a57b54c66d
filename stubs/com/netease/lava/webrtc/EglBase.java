// Stand-in for the NERTC SDK (not served by any registry): EGL context holder of the renderer; there is no GL here.
package com.netease.lava.webrtc;

public interface EglBase {

    interface Context {
    }
}
