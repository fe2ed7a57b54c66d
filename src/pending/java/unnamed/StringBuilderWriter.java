/*
 * Writer that appends every write directly into a caller-supplied StringBuilder, so the text can
 * be read from that builder as soon as it is written.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;
import java.io.Writer;
import java.util.Objects;

public final class StringBuilderWriter extends Writer {
    public final StringBuilder builder;
    /**
     * One reusable wrapper that presents a char array as a character sequence for the range append
     * in write.
     */
    public final CharArrayBuffer charBuffer = new CharArrayBuffer();

    public StringBuilderWriter(StringBuilder builder) {
        this.builder = builder;
    }

    @Override // java.io.Writer, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        StringBuilder sb = this.builder;
        if ((Object) sb instanceof Closeable) {
            ((Closeable) (Object) sb).close();
        }
    }

    @Override // java.io.Writer, java.io.Flushable
    public final void flush() throws IOException {
        StringBuilder sb = this.builder;
        if ((Object) sb instanceof Flushable) {
            ((Flushable) (Object) sb).flush();
        }
    }

    @Override // java.io.Writer
    public final void write(char[] cbuf, int off, int len) {
        // The array is swapped in and text cleared before each use; append takes an exclusive end,
        // so off 2 and len 3 appends indices 2 to 4.
        this.charBuffer.chars = cbuf;
        this.charBuffer.text = null;
        this.builder.append(this.charBuffer, off, off + len);
    }

    @Override // java.io.Writer, java.lang.Appendable
    public final Writer append(CharSequence csq, int start, int end) {
        this.builder.append(csq, start, end);
        return this;
    }

    @Override // java.io.Writer
    public final Writer append(CharSequence csq) {
        this.builder.append(csq);
        return this;
    }

    @Override // java.io.Writer
    public final void write(String str, int off, int len) {
        // A null string fails here with a NullPointerException.
        Objects.requireNonNull(str);
        this.builder.append(str, off, off + len);
    }

    @Override // java.io.Writer
    public final void write(int c) {
        // The cast keeps only the low 16 bits, so 0x10041 is written as 'A'.
        this.builder.append((char) c);
    }
}
