/*
 * Holds a Context plus a volatile active flag, so flag writes are seen by other threads.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder2 {
    public final Context context;
    public volatile boolean active;

    public ContextHolder2(Context context) {
        this.context = context;
    }
}
