/*
 * checkProgress compares a snapshot of the current media item, window and period indices, position
 * and pending amount with the one saved earlier. While the player checks hold, a changed snapshot
 * is saved with its time and host.f gets i(1) then k(1, timeoutMs). An unchanged snapshot older
 * than timeoutMs sends error 1003 through host.c. When the checks stop holding, i(1) is called and
 * tracking resets.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Objects;

// Reports an error when buffering makes no progress for longer than the timeout.
public final class PlaybackProgressMonitor {
    public final xj host;
    public final int timeoutMs;
    public boolean reported;
    public long reportTimeMs;
    public Object lastMediaItem;
    public int lastWindowIndex;
    public int lastPeriodIndex;
    public long lastPositionMs;
    public long lastPendingMs;

    public PlaybackProgressMonitor(xj host, int timeoutMs) {
        this.host = host;
        this.timeoutMs = timeoutMs;
    }

    public final void checkProgress() {
        if (((wq1) this.host.a).F() == 2 && ((wq1) this.host.a).E() && ((wq1) this.host.a).G() == 0) {
            nb5 timeline = ((wq1) this.host.a).A();
            Object mediaItem = timeline.p() ? null : timeline.l(((wq1) this.host.a).x());
            int windowIndex = ((wq1) this.host.a).u();
            int periodIndex = ((wq1) this.host.a).v();
            wq1 player = (wq1) this.host.a;
            player.h0();
            long positionMs;
            if (player.J()) {
                x24 playbackInfo = player.o0;
                positionMs = playbackInfo.k.equals(playbackInfo.b) ? pn5.i0(player.o0.q) : player.D();
            } else {
                positionMs = player.s();
            }
            // Clamped at 0: a position of 5000 with y() at 7000 gives 0, not -2000.
            long bufferedAheadMs = Math.max(0L, positionMs - ((wq1) this.host.a).y());
            wq1 currentPlayer = (wq1) this.host.a;
            currentPlayer.h0();
            // Also clamped: a converted o0.r of 3000 with 1000 buffered ahead gives 2000.
            long pendingMs = Math.max(0L, pn5.i0(currentPlayer.o0.r) - bufferedAheadMs);
            if (mediaItem != null && windowIndex == -1) {
                positionMs -= pn5.i0(timeline.g(mediaItem, (lb5) this.host.e).e);
            }
            long now = SystemClock.elapsedRealtime();
            // All five values must match and reported must already be true for the wait to count.
            // Any difference restarts the timer from now.
            if (this.reported && Objects.equals(mediaItem, this.lastMediaItem) && windowIndex == this.lastWindowIndex && periodIndex == this.lastPeriodIndex && positionMs == this.lastPositionMs && pendingMs == this.lastPendingMs) {
                long elapsed = now - this.reportTimeMs;
                int timeout = this.timeoutMs;
                // Example: with timeout 4000 and a snapshot saved at 10000, a matching call at
                // 13999 does nothing and one at 14000 reports. reported stays true, so later
                // matching calls report again.
                if (elapsed >= timeout) {
                    xj host = this.host;
                    ((rq1) host.c).V.c0(eq1.b(1003, new w05(1, timeout)));
                    return;
                }
                return;
            }
            this.reported = true;
            this.reportTimeMs = now;
            this.lastMediaItem = mediaItem;
            this.lastWindowIndex = windowIndex;
            this.lastPeriodIndex = periodIndex;
            this.lastPositionMs = positionMs;
            this.lastPendingMs = pendingMs;
            ((s65) this.host.f).i(1);
            ((s65) this.host.f).k(1, this.timeoutMs);
        } else if (this.reported) {
            ((s65) this.host.f).i(1);
            // Clearing the flag drops the snapshot, so the next time the checks hold a fresh wait
            // begins.
            this.reported = false;
        }
    }
}
