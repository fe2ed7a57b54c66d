/*
 * Decorates an ImageFrame: image and size queries pass straight to the source. close first closes
 * the source, then calls onImageClose on each registered listener, passing this wrapper.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;

public abstract class ClosableSourceWrapper implements ImageFrame {
    public final ImageFrame source;
    /**
     * Guards listeners between addCloseListener and close.
     */
    public final Object lock = new Object();
    /**
     * A HashSet, so a listener added twice is notified once.
     */
    public final HashSet listeners = new HashSet();

    public ClosableSourceWrapper(ImageFrame source) {
        this.source = source;
    }

    public final void addCloseListener(ImageCloseListener listener) {
        synchronized(this.lock) {
            this.listeners.add(listener);
        }
    }

    @Override
    public void close() {
            this.source.close();
            HashSet listeners;
            synchronized(this.lock) {
                // Snapshot taken under the lock, so listeners run outside it and a listener added
                // meanwhile cannot disturb the iteration.
                listeners = new HashSet(this.listeners);
            }

            Iterator iterator = listeners.iterator();

            while(iterator.hasNext()) {
                ((ImageCloseListener) iterator.next()).onImageClose(this);
            }

    }

    @Override
    public Timestamped getImage() {
        return this.source.getImage();
    }

    @Override
    public int getHeight() {
        return this.source.getHeight();
    }

    @Override
    public int getWidth() {
        return this.source.getWidth();
    }
}
