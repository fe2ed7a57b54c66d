/*
 * Watches a player for a stall state that lasts too long. check acts only while the player wants
 * to play, is in neither playback state 1 nor 4, and reports a stall state other than 0 or 1. A
 * new or changed state restarts the timer and schedules message 4 after the timeout. The same
 * state still present once the timeout has passed sends an error to the surface host. Any other
 * condition clears the stall flag and cancels the pending message.
 */
package unnamed;

import android.os.SystemClock;

public final class PlaybackStallMonitor {
    public final PlayerContext playerHolder;
    /**
     * Timeout in milliseconds for both the delayed message and the elapsed-time check.
     */
    public final int windowIndex;
    public boolean stalled;
    public int lastState;
    public long stallStartMs;

    public PlaybackStallMonitor(PlayerContext playerHolder, int windowIndex) {
        this.playerHolder = playerHolder;
        this.windowIndex = windowIndex;
    }

    public final void check() {
        MessageHandler listener = (MessageHandler)this.playerHolder.handler;
        PlayerControl player = (PlayerControl)this.playerHolder.player;
        int state = player.getStallState();
        if (player.getPlayWhenReady() && player.getPlaybackState() != 1 && player.getPlaybackState() != 4 && state != 0 && state != 1) {
            MonotonicClock clock = (MonotonicClock)this.playerHolder.clock;
            clock.getClass();
            // Time is read from SystemClock.elapsedRealtime. The clock object above is only
            // null-checked.
            long now = SystemClock.elapsedRealtime();
            if (!this.stalled || state != this.lastState) {
                this.stalled = true;
                this.stallStartMs = now;
                this.lastState = state;
                // Cancels any earlier message 4 first, so only one timeout is pending.
                listener.removeMessages(4);
                listener.sendEmptyMessageDelayed(4, this.windowIndex);
            } else if (now - this.stallStartMs >= this.windowIndex) {
                // Still in the same state after the timeout: report error 1003
                VideoTimeSource host = ((SurfaceEventListener)this.playerHolder.eventListener).surfaceHost;
                // With a 5000 ms timeout and a state first seen at 10000 ms, a check at 15000 ms
                // or later reaches here.
                byte reason = 4;
                StallTimeoutError error = new StallTimeoutError(reason, this.windowIndex);
                host.handleError(PlaybackHolder.fromError(1003, error));
            }

        } else {
            // Cancels only when a timeout may be pending.
            if (this.stalled) {
                listener.removeMessages(4);
            }

            this.stalled = false;
        }
    }
}
