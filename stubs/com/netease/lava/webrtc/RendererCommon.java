// Stand-in for the NERTC SDK (not served by any registry): renderer callbacks.
package com.netease.lava.webrtc;

public interface RendererCommon {

    interface RendererEvents {
    }
}
