package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes recorded 16-bit samples to a stream as little-endian PCM (TaskDispatcher2 17). finish
 * flushes what was written; close closes the stream.
 */
public final class PcmWriter implements Closeable {
    public final OutputStream out;
    private final byte[] buffer = new byte[8192];

    public PcmWriter(OutputStream out) {
        this.out = out;
    }

    // Writes the first count samples of samples.
    public void write(short[] samples, int count) throws IOException {
        int i = 0;
        while (i < count) {
            int n = Math.min(count - i, buffer.length / 2);
            for (int j = 0; j < n; j++) {
                short sample = samples[i + j];
                buffer[2 * j] = (byte) sample;
                buffer[2 * j + 1] = (byte) (sample >> 8);
            }
            out.write(buffer, 0, 2 * n);
            i += n;
        }
    }

    public void finish() throws IOException {
        out.flush();
    }

    @Override
    public void close() throws IOException {
        out.close();
    }
}
