/*
 * Wraps a file stream so that an IOException from close, flush or either write is caught and
 * recorded by setting state.active to true on the shared ResourceHolder. The caller of the stream
 * never sees the exception.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;

public final class ErrorTrackingOutputStream extends FilterOutputStream {
    public final ResourceHolder state;

    public ErrorTrackingOutputStream(ResourceHolder resourceHolder, FileOutputStream fileOutputStream) {
        super(fileOutputStream);
        this.state = resourceHolder;
    }

    @Override
    public final void close() {
        try {
            this.out.close();
        } catch (IOException unused) {
            this.state.active = true;
        }
    }

    @Override
    public final void flush() {
        try {
            this.out.flush();
        } catch (IOException unused) {
            this.state.active = true;
        }
    }

    @Override
    public final void write(int i) {
        try {
            this.out.write(i);
        } catch (IOException unused) {
            this.state.active = true;
        }
    }

    /**
     * Passes the whole range to the file stream in one call; FilterOutputStream's default would
     * write it one byte at a time.
     */
    @Override
    public final void write(byte[] bArr, int i, int i2) {
        try {
            this.out.write(bArr, i, i2);
        } catch (IOException unused) {
            this.state.active = true;
        }
    }
}
