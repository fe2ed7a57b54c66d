// Stand-in for the NERTC SDK (not served by any registry): frame buffer; a(buffer) is its release hook, the heap frees it here.
package com.netease.lava.webrtc;

import java.nio.ByteBuffer;

public class JavaI420Buffer {

    public static void a(ByteBuffer buffer) {
    }
}
