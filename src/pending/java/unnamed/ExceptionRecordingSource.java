/*
 * Source that forwards reads to its delegate; when a read fails with IOException, it stores the
 * exception in the wrapped body's error field and then rethrows it unchanged.
 */
package unnamed;

import java.io.IOException;

public final class ExceptionRecordingSource extends ForwardingSource {
    public final WrappedResponseBody stream;

    public ExceptionRecordingSource(WrappedResponseBody wrappedResponseBody, BufferedSource delegate) {
        super(delegate);
        this.stream = wrappedResponseBody;
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) throws IOException {
        try {
            return super.read(sink, byteCount);
        } catch (IOException e) {
            stream.error = e;
            throw e;
        }
    }
}
