/*
 * Runnable that routes a ByteBuffer to one of four WebRTC buffer classes. The constructor stores
 * the buffer with a one-byte type tag, and run passes the buffer to the static a method of the
 * class that the tag selects.
 */
package unnamed;

import com.netease.lava.webrtc.JavaI420Buffer;
import com.netease.lava.webrtc.JavaNV12Buffer;
import com.netease.lava.webrtc.TextureBufferImpl;
import com.netease.lava.webrtc.WrapTextureBufferImpl;

import java.nio.ByteBuffer;

public final class BufferReleaser implements Runnable {
    public final byte type;
    public final ByteBuffer buffer;

    public BufferReleaser(ByteBuffer byteBuffer, byte b) {
        this.type = b;
        this.buffer = byteBuffer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ByteBuffer byteBuffer = this.buffer;
        // Tag 0 goes to the I420 class, 1 to NV12 and 2 to the texture buffer class. Any other
        // value, including a negative byte, goes to the wrapped texture class.
        switch (this.type) {
            case 0:
                JavaI420Buffer.a(byteBuffer);
                return;
            case 1:
                JavaNV12Buffer.a(byteBuffer);
                return;
            case 2:
                TextureBufferImpl.a(byteBuffer);
                return;
            default:
                WrapTextureBufferImpl.a(byteBuffer);
                return;
        }
    }
}
