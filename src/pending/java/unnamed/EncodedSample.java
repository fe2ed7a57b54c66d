/*
 * Makes a standalone copy of an encoded sample. It builds a new BufferInfo with offset 0 and the
 * source's size, time and flags, plus a heap buffer that holds only the payload bytes in the
 * source's byte order. The getters read these copies. close completes a FutureCompleter created
 * during construction.
 */
package unnamed;

import android.media.MediaCodec;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class EncodedSample implements EncodedData {
    public final FutureCompleter holder;
    public final ByteBuffer buffer;
    public final MediaCodec.BufferInfo bufferInfo;

    public EncodedSample(EncodedData data) {
        MediaCodec.BufferInfo info = data.getBufferInfo();
        MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
        // Offset becomes 0 because the copy begins at the payload.
        bufferInfo.set(0, info.size, info.presentationTimeUs, info.flags);
        this.bufferInfo = bufferInfo;
        // Copy the encoded bytes so the sample no longer depends on the source buffer
        ByteBuffer buffer = data.getBuffer();
        MediaCodec.BufferInfo srcInfo = data.getBufferInfo();
        // Narrows the source buffer to the payload window. This changes the source's position and
        // limit, and put then advances its position to the limit.
        buffer.position(srcInfo.offset);
        buffer.limit(srcInfo.offset + srcInfo.size);
        ByteBuffer dst = ByteBuffer.allocate(srcInfo.size);
        dst.order(buffer.order());
        dst.put(buffer);
        // flip sets limit to the copied size and position to 0, so readers see exactly the
        // payload.
        dst.flip();
        this.buffer = dst;
        AtomicReference<FutureCompleter> ref = new AtomicReference<>();
        FutureCompleter completer = new FutureCompleter();
        PendingFuture future = new PendingFuture();
        // Links the completer and its resolver to a new future before the completer is published.
        completer.future = future;
        CompleterFuture resolver = new CompleterFuture(completer);
        completer.resolver = resolver;
        completer.tag = ContinuationUtils.class;

        try {
            // Publishes the completer through ref. Any exception from this block is passed to the
            // resolver instead.
            ref.set(completer);
            completer.tag = "Data closed";
        } catch (Exception ex) {
            resolver.setException(ex);
        }

        FutureCompleter holder = ref.get();
        // getClass acts as a null check on the holder.
        holder.getClass();
        this.holder = holder;
    }

    @Override
    public ByteBuffer getBuffer() {
        return this.buffer;
    }

    @Override
    public MediaCodec.BufferInfo getBufferInfo() {
        return this.bufferInfo;
    }

    @Override
    public boolean isKeyFrame() {
        // Tests flag bit 1, which MediaCodec defines as BUFFER_FLAG_KEY_FRAME.
        return (this.bufferInfo.flags & 1) != 0;
    }

    @Override
    public long size() {
        return this.bufferInfo.size;
    }

    @Override
    public long getPresentationTimeUs() {
        return this.bufferInfo.presentationTimeUs;
    }

    @Override
    public void close() {
        // Completes the holder with a null value. The copied buffer is still readable afterwards.
        this.holder.set((Object)null);
    }
}
