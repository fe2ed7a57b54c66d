/*
 * Runnable with three jobs, chosen by which constructor built it: forwarding a report to a buffer
 * provider, setting up a media metrics playback session for a player, or installing a new pending
 * frame and clock on a player core. Each constructor fixes the mode and stores its values in the
 * shared target, arg1, arg2 and flag fields, and run() casts them back by mode.
 */
package unnamed;

import android.content.Context;
import android.media.metrics.LogSessionId;
import android.media.metrics.MediaMetricsManager;

public final class MetricsTask
implements Runnable {

    public final byte $mode;
    public final Object arg1;
    public final Object arg2;
    public final Object target;
    public final boolean flag;

    public MetricsTask(PlayerCore player, Frame frame, ClockSource clock, boolean flag) {
        this.$mode = 2;
        this.target = player;
        this.arg1 = frame;
        this.arg2 = clock;
        this.flag = flag;
    }

    public MetricsTask(Context context, boolean flag, PlayerInstance player, LogSessionHolder holder) {
        this.$mode = 1;
        this.target = context;
        this.flag = flag;
        this.arg1 = player;
        this.arg2 = holder;
    }

    public MetricsTask(BufferProvider provider, int i0, String arg1, Throwable arg2) {
        byte b = 0;
        this.$mode = b;

        this.target = provider;
        // The int is narrowed to a flag, and run() turns it back into 0 or 1, so e.g. 5 reaches
        // report as 1.
        this.flag = i0 != 0;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        byte mode = this.$mode;
        switch (mode) {
            case 0: {
                ((BufferProvider) this.target).report(this.flag ? 1 : 0, (String) arg1, (Throwable) arg2);
                break;
            }
            case 1: {
                Context context = (Context) this.target;
                boolean bl = this.flag;
                PlayerInstance player = (PlayerInstance) arg1;
                LogSessionHolder logSessionHolder = (LogSessionHolder) arg2;
                // The service can be missing, for example below API 31; then no reporter is made
                // and only a warning is logged.
                MediaMetricsManager mediaMetricsManager = (MediaMetricsManager) context.getSystemService("media_metrics");
                AnalyticsReporter reporter = mediaMetricsManager == null ? null : new AnalyticsReporter(context, mediaMetricsManager.createPlaybackSession());
                if (reporter == null) {
                    ToastUtils2.warn("ExoPlayerImpl", "MediaMetricsService unavailable.");
                } else {
                    // The reporter is added as a player analytics listener only when the flag is
                    // set; the session id is stored either way.
                    if (bl) {
                        AnalyticsDispatcher analytics = player.analytics;
                        analytics.listeners.add(reporter);
                    }
                    LogSessionId logSessionId = reporter.playbackSession.getSessionId();
                    // The check fails if a session id other than none was already stored, so each
                    // holder accepts one session.
                    synchronized (logSessionHolder) {
                        MultiTypeHandler5 sessionIdRef = logSessionHolder.sessionIdRef;
                        LogSessionId current = (LogSessionId) sessionIdRef.target;
                        LogSessionId none = LogSessionId.LOG_SESSION_ID_NONE;
                        StateChecks.checkState(SessionIdUtils.isNone(current));
                        sessionIdRef.target = logSessionId;
                    }
                }
                break;
            }
            default: {
                PlayerCore player = (PlayerCore) this.target;
                Frame frame = (Frame) arg1;
                ClockSource clock = (ClockSource) arg2;
                boolean bl = this.flag;
                Frame pending = player.pendingFrame;
                // A pending frame whose task has not finished is cancelled before being replaced,
                // so at most one is outstanding.
                if (pending != null && !pending.task.future.isDone()) {
                    player.pendingFrame.cancel();
                }
                player.forceUpdate = bl;
                player.pendingFrame = frame;
                player.pendingClock = clock;
                // The new frame and clock are stored before applyFrame runs, so the player already
                // sees them as pending during that call.
                player.applyFrame(frame, clock, true);
            }
        }
    }
}
