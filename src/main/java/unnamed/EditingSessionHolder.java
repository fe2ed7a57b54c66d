/*
 * Owns an optional EditingSession and releases it through AutoCloseable, so try-with-resources can
 * close it.
 */
package unnamed;

import android.media.metrics.EditingSession;

public final class EditingSessionHolder implements AutoCloseable {
    public EditingSession session;
    public boolean finished;

    @Override
    public final void close() {
        EditingSession editingSession = this.session;
        if (editingSession != null) {
            editingSession.close();
            // Clearing the field makes a second close a no-op.
            this.session = null;
        }
    }
}
