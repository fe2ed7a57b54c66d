/*
 * Factory contract for building a VideoSink2 from a context, frame info, a recording callback, an
 * executor, a time value and an enabled flag.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public interface ServiceFactory2 {
    public abstract VideoSink2 create(Context context, VideoFrameInfo videoFrameInfo, RecordCallback2 recordCallback2, Executor executor, long time, boolean enabled);
}
