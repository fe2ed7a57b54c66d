// Stand-in for the NERTC SDK (not served by any registry): texture frame buffer; there is no GL texture behind it.
package com.netease.lava.webrtc;

import java.nio.ByteBuffer;

public class TextureBufferImpl {
    private boolean released;

    public void release() {
        released = true;
    }

    /** Release hook of a buffer wrapped around this texture; the heap frees it here. */
    public static void a(ByteBuffer buffer) {
    }

    /** Release task run on the texture thread. */
    public static Object b(TextureBufferImpl buffer) {
        buffer.release();
        return null;
    }
}
