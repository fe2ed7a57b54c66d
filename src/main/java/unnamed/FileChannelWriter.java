/*
 * Presents a FileOutputStream as a WritableByteChannel. Writes and open checks go to the stream's
 * FileChannel, and close goes through the stream. seekTo moves the channel position so that later
 * writes land at that byte offset.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.WritableByteChannel;

public final class FileChannelWriter implements WritableByteChannel {

    public final FileChannel channel;
    public final FileOutputStream stream;

    public FileChannelWriter(FileOutputStream fileOutputStream) {
        this.stream = fileOutputStream;
        // The channel is fetched once and kept; closing a FileOutputStream also closes its
        // channel, so isOpen reports false after close().
        FileChannel fileChannel = fileOutputStream.getChannel();
        this.channel = fileChannel;
    }

    public final void seekTo(long position) throws IOException {
        this.channel.position(position);
    }

    @Override
    public final void close() {
        try {
            stream.close();
        } catch (Throwable th) {
            // sneakyThrow rethrows the checked IOException even though this override declares
            // none; the outer throw is never reached.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final boolean isOpen() {
        return channel.isOpen();
    }

    @Override
    public final int write(ByteBuffer buffer) throws IOException {
        // Returns the number of bytes written, possibly zero, and advances the buffer's position
        // by that count.
        return channel.write(buffer);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
