/*
 * Drains a queue of frame times. For each one it asks decoder.a for a result code and then
 * releases, removes or holds the frame. Before asking, it applies any queued presentation-time
 * change and feeds the position tracker. Released frames also pick up any queued size change into
 * the output's Format before renderer.k gets the release. The loop ends when the queue is empty or
 * the code is 5.
 */
package unnamed;

import android.os.SystemClock;

public final class VideoFrameScheduler {
    public final to6 output;
    public final jr5 decoder;
    public final kr5 frameTracker;
    public final ax1 positionTracker;
    public final fz bufferInfo;
    public final ba3 pendingFormats;
    public final ba3 pendingTimestamps;
    public final ck timestampQueue;
    public js5 videoSize;
    public long lastStreamTime;
    public long lastRenderedTime;
    public long lastFrameTime;
    public long lastPresentationTime;

    public VideoFrameScheduler(to6 output, jr5 decoder, kr5 frameTracker, ax1 positionTracker) {
        this.output = output;
        this.decoder = decoder;
        this.frameTracker = frameTracker;
        this.positionTracker = positionTracker;
        this.bufferInfo = new fz();
        this.pendingFormats = new ba3();
        this.pendingTimestamps = new ba3();
        this.timestampQueue = new ck(16);
        // These times start at Long.MIN_VALUE + 1, while lastPresentationTime starts at the long
        // default of 0.
        this.lastStreamTime = -9223372036854775807L;
        this.videoSize = js5.d;
        this.lastRenderedTime = -9223372036854775807L;
        this.lastFrameTime = -9223372036854775807L;
    }

    public final void drainFrames(long startUs, long endUs) {
        final to6 animationTarget = this.output;
        final ua1 renderer = (ua1) animationTarget.X;
        // Handles queued frames until the queue is empty or the release control asks to wait.
        while (true) {
            final ck queue = this.timestampQueue;
            if (queue.c == 0) {
                return;
            }
            final long frameTime = queue.f();
            final Long presentationTime = (Long) this.pendingTimestamps.g(frameTime);
            final jr5 decoder = this.decoder;
            // The decoder hears of a change only when one is queued for this frame and differs
            // from the last. Since the field starts at 0, a first value of 0 raises nothing.
            if (presentationTime != null && presentationTime.longValue() != this.lastPresentationTime) {
                this.lastPresentationTime = presentationTime;
                decoder.e(2);
            }
            // The tracker gets the frame time times 1000, so frame 40 is fed as 40000.
            final long frameTimeUs = 1000L * frameTime;
            final ax1 positionTracker = this.positionTracker;
            positionTracker.b(frameTimeUs);
            final long lastPresentationTime = this.lastPresentationTime;
            final long position = positionTracker.a();
            final long h = positionTracker.h;
            final fz bufferInfo = this.bufferInfo;
            final int action = decoder.a(frameTime, startUs, endUs, lastPresentationTime, false, false, position, h, bufferInfo);
            if (action != 5 && action != 4) {
                this.frameTracker.a(frameTime, bufferInfo.a);
            }
            boolean notifyFirstFrame = true;
            // Codes: 0 and 1 release the frame, 2 and 3 remove it without a release, 4 marks it
            // and loops, 5 stops the drain, and any other code goes to throwIllegalState as text.
            if (action != 0 && action != 1) {
                if (action != 2 && action != 3) {
                    if (action != 4) {
                        if (action == 5) {
                            return;
                        }
                        MultiTypeHandler.throwIllegalState(String.valueOf(action));
                        return;
                    }
                    this.lastRenderedTime = frameTime;
                    continue;
                }
                this.lastRenderedTime = frameTime;
                // The head of renderer.d is also removed for this frame, with b called on it
                // instead of a.
                queue.l();
                renderer.j.execute(new ta1(animationTarget, (byte) 1));
                ((gs5) renderer.d.remove()).b();
                continue;
            }
            this.lastRenderedTime = frameTime;
            // Code 0 releases at System.nanoTime(), code 1 at the time left in bufferInfo.b after
            // decoder.a.
            final boolean renderNow = action == 0;
            final long formatTime = queue.l();
            final js5 videoSize = (js5) this.pendingFormats.g(formatTime);
            // A queued size applies only if it is non-null, is not js5.d and differs from the
            // current size; the Format stored on output.W then carries it into later releases.
            if (videoSize != null && !videoSize.equals(js5.d) && !videoSize.equals(this.videoSize)) {
                this.videoSize = videoSize;
                final pz1 pz1 = new pz1();
                pz1.v = videoSize.a;
                pz1.w = videoSize.b;
                pz1.o = aj3.p("video/raw");
                animationTarget.W = new androidx.media3.common.Format(pz1);
                renderer.j.execute(new DispatchRunnable2(animationTarget, videoSize, (byte) 13));
            }
            final long releaseTime = renderNow ? System.nanoTime() : bufferInfo.b;
            // notifyFirstFrame is false only when decoder.e was already 3, so the byte-0 ta1 task
            // runs on the first release after e held another value, and only if renderer.f is set.
            if (decoder.e == 3) {
                notifyFirstFrame = false;
            }
            decoder.e = 3;
            decoder.g = pn5.T(SystemClock.elapsedRealtime());
            if (notifyFirstFrame && renderer.f != null) {
                renderer.j.execute(new ta1(animationTarget, (byte) 0));
            }
            androidx.media3.common.Format format = (androidx.media3.common.Format) animationTarget.W;
            // Without a stored Format, an empty built one is passed.
            if (format == null) {
                final pz1 pz2 = new pz1();
                format = new androidx.media3.common.Format(pz2);
            }
            renderer.k.d(formatTime, releaseTime, format, null);
            ((gs5) renderer.d.remove()).a(releaseTime);
        }
    }
}
