/*
 * Keeps a video-usage counter that starts at zero, and reset sets it back to zero, logging under
 * tag CXCP. The counter is a shared mutable holder, so readers holding it see the reset.
 */
package unnamed;

import android.util.Log;

public final class VideoUsageResetter implements ResettableListener {
    public final MutableInt videoUsage = ActivityTracker.mutableIntOf(0);

    @Override // unnamed.ResettableListener
    public final void reset() {
        this.videoUsage.value = 0;
        // Log.d runs only when CameraLog reports level 3 as loggable for CXCP.
        if (CameraLog.isLoggable(3, "CXCP")) {
            Log.d("CXCP", "reset: videoUsage = 0");
        }
    }

    @Override // unnamed.ResettableListener
    public final void accept(VideoUsageEvent videoUsageEvent) {
    }
}
