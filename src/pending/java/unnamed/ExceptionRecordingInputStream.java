/*
 * Wraps a RecyclableBufferedStream and forwards every call to it. It also keeps the last
 * IOException thrown by a read or skip, so the failure can be inspected after it has propagated.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class ExceptionRecordingInputStream extends InputStream {
  public static final ArrayDeque<ExceptionRecordingInputStream> pool = new ArrayDeque<>(0);

  /**
   * Holds the most recent read or skip failure. Later successful calls do not clear it, and
   * failures from close are not recorded here.
   */
  public IOException ioException;
  /**
   * Must be set before any call, because every method dereferences it directly.
   */
  public RecyclableBufferedStream delegate;

  @Override
  public int available() {
    return delegate.available();
  }

  @Override
  public void close() throws IOException {
    delegate.close();
  }

  @Override
  public void mark(int i) {
    delegate.mark(i);
  }

  @Override
  public boolean markSupported() {
    return delegate.markSupported();
  }

  @Override
  public int read() throws IOException {
    try {
      return delegate.read();
    } catch (IOException e) {
      ioException = e;
      // The exception is rethrown after being recorded, so callers see the same failure they would
      // get from the bare delegate.
      throw e;
    }
  }

  @Override
  public synchronized void reset() {
    delegate.reset();
  }

  @Override
  public long skip(long n) throws IOException {
    try {
      return delegate.skip(n);
    } catch (IOException e) {
      ioException = e;
      throw e;
    }
  }

  @Override
  public int read(byte[] b) throws IOException {
    try {
      return delegate.read(b);
    } catch (IOException e) {
      ioException = e;
      throw e;
    }
  }

  @Override
  public int read(byte[] b, int off, int len) throws IOException {
    try {
      return delegate.read(b, off, len);
    } catch (IOException e) {
      ioException = e;
      throw e;
    }
  }
}
