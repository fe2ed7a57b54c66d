/*
 * Provides empty default callbacks for item and page changes, so a subclass overrides only the
 * events it needs.
 */
package unnamed;

public abstract class ItemChangeListener {
    public void onStateChanged(int state) {
    }

    public void onPageLoaded(int pageIndex, TimestampedRecord record) {
    }

    public void onItemLoaded(int position, CameraHelper item) {
    }

    public void onRangeChanged(int i, int i2) {
    }

    public void onItemRemoved(int position) {
    }
}
