// Stand-in for the NERTC SDK (not served by any registry): camera texture helper; keeps the texture size only.
package com.netease.lava.webrtc;

public class SurfaceTextureHelper {
    private int textureWidth;
    private int textureHeight;

    public static void e(SurfaceTextureHelper helper, int width, int height) {
        helper.textureWidth = width;
        helper.textureHeight = height;
    }
}
