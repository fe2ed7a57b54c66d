/*
 * Byte-buffer helpers: mapFile maps a file read-only into memory, readStream drains a stream into
 * a heap or direct buffer, toBytes gets an array out of a buffer, and writeToFile writes a buffer
 * to disk. readStream reuses one scratch array across calls through bufferCache. The file methods
 * close their channel and RandomAccessFile in finally and ignore close errors.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.concurrent.atomic.AtomicReference;

public abstract class IoBuffers {

    // Reusable read buffer shared between calls to readStream.
    public static final AtomicReference bufferCache = new AtomicReference<>();

    public static MappedByteBuffer mapFile(File file) throws IOException {
        FileChannel channel = null;
        RandomAccessFile randomAccessFile = null;
        try {
            long length = file.length();
            // FileChannel.map accepts at most Integer.MAX_VALUE bytes. An empty file is rejected
            // as well, so a returned mapping is never empty.
            if (length > 2147483647L) {
                throw new IOException("File too large to map into memory");
            }
            if (length == 0L) {
                throw new IOException("File unsuitable for memory mapping");
            }
            randomAccessFile = new RandomAccessFile(file, "r");
            channel = randomAccessFile.getChannel();
            // load asks the OS to bring the pages into memory first. The mapping stays valid after
            // the channel is closed below.
            return channel.map(FileChannel.MapMode.READ_ONLY, 0L, length).load();
        } finally {
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public static ByteBuffer readStream(InputStream inputStream, boolean useHeap) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(16384);
        AtomicReference atomicReference = bufferCache;
        // Taking the array and clearing the slot in one step means a concurrent caller finds null
        // and allocates its own 16384-byte array instead of sharing this one.
        byte[] buffer = (byte[]) atomicReference.getAndSet(null);
        if (buffer == null) {
            buffer = new byte[16384];
        }
        try {
            while (true) {
                int read = inputStream.read(buffer);
                if (read < 0) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
        } finally {
            // The array goes back to the cache even when read throws, so the next call can reuse
            // it.
            atomicReference.set(buffer);
        }
        byte[] bytes = byteArrayOutputStream.toByteArray();
        // A heap result wraps the collected array at position 0. A direct result copies the bytes
        // and is rewound, because put leaves the position at the end.
        if (useHeap) {
            return ByteBuffer.wrap(bytes);
        }
        return rewind(ByteBuffer.allocateDirect(bytes.length).put(bytes));
    }

    public static ByteBuffer rewind(ByteBuffer byteBuffer) {
        // Only the position is reset; limit and mark stay as they are. The cast makes the call go
        // to Buffer.position(int).
        return (ByteBuffer) ((Buffer) byteBuffer).position(0);
    }

    public static byte[] toBytes(ByteBuffer byteBuffer) {
        r10 safeArray;
        // Read-only buffers expose no array, so they always take the copy path.
        if (!byteBuffer.isReadOnly() && byteBuffer.hasArray()) {
            byte[] array = byteBuffer.array();
            int arrayOffset = byteBuffer.arrayOffset();
            int limit = byteBuffer.limit();
            safeArray = new r10();
            safeArray.c = array;
            safeArray.a = arrayOffset;
            safeArray.b = limit;
        } else {
            safeArray = null;
        }
        // The backing array can be returned directly when it covers the whole buffer.
        if (safeArray != null && safeArray.a == 0 && safeArray.b == safeArray.c.length) {
            return byteBuffer.array();
        }
        // Copies from index 0 up to limit, whatever the current position, through a read-only view
        // so the caller's position is unchanged. For example, a wrapped 100-byte array with limit
        // 100 is returned itself, while limit 60 gives a new 60-byte copy.
        ByteBuffer duplicate = byteBuffer.asReadOnlyBuffer();
        byte[] bytes = new byte[duplicate.limit()];
        ((Buffer) duplicate).position(0);
        duplicate.get(bytes);
        return bytes;
    }

    public static void writeToFile(ByteBuffer byteBuffer, File file) throws IOException {
        // After the rewind, bytes from index 0 up to limit are written. An existing longer file
        // keeps its trailing bytes, since "rw" does not truncate.
        rewind(byteBuffer);
        FileChannel fileChannel = null;
        RandomAccessFile randomAccessFile = null;
        try {
            randomAccessFile = new RandomAccessFile(file, "rw");
            fileChannel = randomAccessFile.getChannel();
            fileChannel.write(byteBuffer);
            // force(false) flushes file content, but not metadata, to the device before returning.
            fileChannel.force(false);
            // Closing here lets close errors reach the caller. The finally block closes again
            // quietly, and closing an already closed object has no effect.
            fileChannel.close();
            randomAccessFile.close();
        } finally {
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (IOException ignored) {
                }
            }
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
