/*
 * Decodes images from an InputStream by reading the whole stream into a ByteBuffer and handing a
 * platform ImageDecoder source to bytePool, along with the requested size and options. With
 * nonBlocking set, canDecode first asks the header parsers for the image type, and the stream is
 * gathered in pooled 16 KiB chunks. Otherwise IoBuffers.readToBuffer reads the stream. The
 * encryption flag picks a heap buffer over a direct one.
 */
package unnamed;

import android.graphics.ImageDecoder;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class StreamImageDecoder implements InputDecoder {
    public final BitmapDecoder bytePool;
    public final ArrayList parsers;
    public final boolean encryption;
    public final BufferPool arrayPool;
    public final boolean nonBlocking;
    
    public StreamImageDecoder(final ArrayList parsers, final boolean encryption, final BufferPool arrayPool, final boolean nonBlocking) {
        super();
        this.bytePool = new BitmapDecoder((byte)0);
        this.parsers = parsers;
        this.encryption = encryption;
        this.arrayPool = arrayPool;
        this.nonBlocking = nonBlocking;
    }
    
    @Override
    public final boolean canDecode(final Object o, final DecodeOptions decodeOptions) throws IOException {
        final InputStream inputStream = (InputStream)o;
        // Without nonBlocking the stream is not inspected and every input is accepted; with it,
        // only an UNKNOWN type is refused.
        if (this.nonBlocking && CameraLog.getImageType(this.parsers, inputStream, this.arrayPool) == ImageHeaderParser.ImageType.UNKNOWN) {
            return false;
        }
        return true;
    }
    
    @Override
    public final DecodedResource decode(final Object o, final int n, final int n2, final DecodeOptions decodeOptions) throws IOException {
        final InputStream inputStream = (InputStream)o;
        ByteBuffer buffer;
        if (this.nonBlocking) {
            final BufferPool pool = this.arrayPool;
            final AtomicReference bufferRef = IoBuffers.bufferRef;
            final ArrayList list = new ArrayList<>();
            int total = 0;
            // read the stream in pooled 16 KiB chunks, then copy them into one buffer
            while (true) {
                // chunk to give back if reading it fails
                byte[] pending = null;
                // once copied, the chunks are back in the pool and need no cleanup
                boolean copied = false;
                try {
                    final ArrayPoolImpl arrays = (ArrayPoolImpl)pool;
                    final byte[] array = (byte[])arrays.get(16384, byte[].class);
                    pending = array;
                    int filled = 0;
                    int read;
                    // A read may return fewer bytes than asked for, so it repeats until the chunk
                    // is full or the stream ends.
                    for (; filled < 16384; filled += read) {
                        read = inputStream.read(array, filled, 16384 - filled);
                        if (read == -1) {
                            break;
                        }
                    }
                    // A full chunk may have more data behind it, so another chunk is taken; a
                    // partial chunk is the last. For 40000 bytes, the chunks fill 16384, 16384 and
                    // 7232.
                    if (filled != 0) {
                        list.add(array);
                        total += filled;
                        if (filled >= 16384) {
                            continue;
                        }
                    }
                    else {
                        // An empty chunk goes straight back to the pool; a stream of exactly 32768
                        // bytes ends this way, with two chunks listed.
                        arrays.put(array);
                    }
                    // Every taken chunk is now either in the list or back in the pool, so the
                    // catch must not return it again.
                    pending = null;
                    ByteBuffer byteBuffer;
                    if (this.encryption) {
                        byteBuffer = ByteBuffer.allocate(total);
                    }
                    else {
                        byteBuffer = ByteBuffer.allocateDirect(total);
                    }
                    final int size = list.size();
                    int index = 0;
                    while (index < size) {
                        final byte[] chunk = (byte[])list.get(index);
                        index++;
                        // Only the last chunk can be partial: with a total of 40000 the copies are
                        // 16384, 16384, then 7232.
                        final int min = Math.min(total, 16384);
                        byteBuffer.put(chunk, 0, min);
                        total -= min;
                        arrays.put(chunk);
                    }
                    list.clear();
                    copied = true;
                    buffer = IoBuffers.rewind(byteBuffer);
                    break;
                }
                catch (final Throwable failure) {
                    // On any failure before the copy completes, the pending chunk and every listed
                    // chunk go back to the pool before the error is rethrown.
                    if (!copied) {
                        if (pending != null) {
                            ((ArrayPoolImpl)pool).put(pending);
                        }
                        final int size = list.size();
                        int index = 0;
                        while (index < size) {
                            final byte[] chunk = (byte[])list.get(index);
                            index++;
                            ((ArrayPoolImpl)pool).put(chunk);
                        }
                    }
                    throw failure;
                }
            }
        }
        else {
            buffer = IoBuffers.readToBuffer(inputStream, this.encryption);
        }
        final ImageDecoder.Source source = ImageDecoder.createSource(buffer);
        return this.bytePool.decode(source, n, n2, decodeOptions);
    }
}
