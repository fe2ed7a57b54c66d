/*
 * Forwards every content change to its ContentListener and ignores the self-change flag.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

public final class ContentChangeObserver extends ContentObserver {
    public final ContentListener listener;

    public ContentChangeObserver(ContentListener contentListener) {
        // A Handler built with no arguments binds to the constructing thread's Looper. This object
        // must therefore be created on a thread that has one, and onChange runs on that thread.
        super(new Handler());
        this.listener = contentListener;
    }

    @Override // android.database.ContentObserver
    public final boolean deliverSelfNotifications() {
        return true;
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean z) {
        this.listener.onContentChanged();
    }
}
