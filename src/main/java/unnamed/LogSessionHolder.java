/*
 * Holds a tag and, on API 31 or later, a wrapper whose target is LogSessionId.LOG_SESSION_ID_NONE,
 * which getLogSessionId returns.
 */
package unnamed;

import android.media.metrics.LogSessionId;
import android.os.Build;

public final class LogSessionHolder {
    /**
     * Two shared instances, tagged empty and preload, and each builds its own wrapper.
     */
    public static final LogSessionHolder EMPTY = new LogSessionHolder("");
    public static final LogSessionHolder PRELOAD = new LogSessionHolder("preload");
    public final MultiTypeHandler5 sessionWrapper;
    public final String tag;

    public LogSessionHolder(String str) {
        this.tag = str;
        MultiTypeHandler5 wrapper = null;
        // Below API 31 the wrapper stays null, so getLogSessionId must only be called on 31 or
        // later, where LogSessionId exists.
        if (Build.VERSION.SDK_INT >= 31) {
            MultiTypeHandler5 created = new MultiTypeHandler5((byte) 21, false);
            created.target = LogSessionId.LOG_SESSION_ID_NONE;
            wrapper = created;
        }
        this.sessionWrapper = wrapper;
    }

    public final synchronized LogSessionId getLogSessionId() {
        MultiTypeHandler5 wrapper = this.sessionWrapper;
        // Throws NullPointerException when the wrapper is null, which happens below API 31.
        wrapper.getClass();
        return (LogSessionId) wrapper.target;
    }
}
