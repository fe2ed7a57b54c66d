/*
 * Only the first close call reaches the wrapped source; getAndSet makes later or concurrent calls
 * do nothing.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CloseOnceWrapper extends ClosableSourceWrapper {
  public final AtomicBoolean closed = new AtomicBoolean(false);

  public CloseOnceWrapper(ImageFrame source) {
    super(source);
  }

  @Override
  public final void close() {
    if (!closed.getAndSet(true)) {
      super.close();
    }
  }
}
