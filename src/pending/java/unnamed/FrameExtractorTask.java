/*
 * Schedules a frame-extraction request on a shared owner object and lets only one request through
 * at a time, using the owner's activeTask slot. Once it claims the slot, it may rebuild the
 * owner's player with small fixed buffers. It then gives the player a media source list built from
 * the request's effects plus a frame callback, and either prepares from scratch or seeks. On
 * success the completer stays in the slot uncompleted; a busy slot fails it at once.
 */
package unnamed;

import com.google.common.base.Preconditions;
import android.content.Context;
import android.os.Looper;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class FrameExtractorTask implements Listener {
    /**
     * When true, any existing player is released and a new one is built before scheduling.
     */
    public final boolean needsSetup;
    public final ElneDorCallback task;
    public final FrameExtractorInternal internal;
    /**
     * Chooses between a fresh prepare with a frame metadata listener (true) and a seek to
     * request.position (false).
     */
    public final boolean seekToKeyFrame;

    public FrameExtractorTask(FrameExtractorInternal internal, ElneDorCallback task, boolean needsSetup, boolean seekToKeyFrame) {
        this.internal = internal;
        this.task = task;
        this.needsSetup = needsSetup;
        this.seekToKeyFrame = seekToKeyFrame;
    }

    @Override
    public final Object processTask(FutureCompleter futureCompleter) {
        FrameExtractorInternal n = this.internal;
        AtomicBoolean started = n.started;
        AtomicReference activeTaskRef = n.activeTask;
        // Claims the active-task slot; retries only while the slot is still empty.
        do {
            boolean cas = activeTaskRef.compareAndSet(null, futureCompleter);
            if (cas) {
                ElneDorCallback request = this.task;
                ExoPlayerImpl p;
                if (this.needsSetup) {
                    p = n.player;
                    // The previous player is released before the field is overwritten by the new
                    // build.
                    if (p != null) {
                        p.release();
                    }
                    ThrowingDispatcher failure = (ThrowingDispatcher) request.config;
                    Context context = request.context;
                    n.failure = failure;
                    DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                    DefaultMediaSourceFactory mediaSource = new DefaultMediaSourceFactory(context, extractorsFactory);
                    HashMap hashMap = new HashMap<>();
                    hashMap.put(LogSessionHolder.PRELOAD.tag, 144179200);
                    // These checks use the same constants that go to DefaultLoadControl below,
                    // each paired with its parameter name.
                    DefaultLoadControl.assertGreaterOrEqual(0, 0, "bufferForPlaybackMs", "0");
                    DefaultLoadControl.assertGreaterOrEqual(0, 0, "bufferForPlaybackAfterRebufferMs", "0");
                    DefaultLoadControl.assertGreaterOrEqual(1000, 0, "minBufferMs", "bufferForPlaybackMs");
                    DefaultLoadControl.assertGreaterOrEqual(1000, 0, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
                    DefaultLoadControl.assertGreaterOrEqual(1000, 1000, "maxBufferMs", "minBufferMs");
                    DefaultAllocator allocator = new DefaultAllocator((byte) 1);
                    DefaultLoadControl loadControl =
                            new DefaultLoadControl(
                                    allocator,
                                    1000,
                                    1000,
                                    1000,
                                    0,
                                    0,
                                    0,
                                    0,
                                    false,
                                    hashMap);
                    FrameRenderersFactory renderers = new FrameRenderersFactory(n, request);
                    Function renderersFactory = new Function(renderers, (byte) 1);
                    Function mediaSourceFactory = new Function(mediaSource, (byte) 4);
                    ExoPlayerBuilder builder =
                            new ExoPlayerBuilder(context, renderersFactory, mediaSourceFactory);
                    // Each builder setter is guarded by checkState, so it throws
                    // IllegalStateException if the builder was already built.
                    Preconditions.checkState(!builder.built);
                    builder.loadControlFactory = new Function(loadControl, (byte) 2);
                    Looper looper = n.thread.getLooper();
                    Preconditions.checkState(!builder.built);
                    // getClass() serves only as a null check, throwing NullPointerException when
                    // getLooper returned null.
                    looper.getClass();
                    builder.looper = looper;
                    Preconditions.checkState(!builder.built);
                    builder.lastSeekMs = -2000;
                    // Stored on the owner so that later tasks with needsSetup false reuse this
                    // player.
                    p = n.player = builder.build();
                    PlayerListener listener = new PlayerListener(n);
                    AudioSink audioSink = p.audioSink;
                    audioSink.getClass();
                    audioSink.listeners.add(listener);
                    n.player.setPlayWhenReady(false);
                }
                FrameCallback frameCallback = new FrameCallback(n);
                List effects = (List) request.previewView;
                SeekTolerance seekParameters = (SeekTolerance) request.seekParameters;
                // The list holds the request's effects first, then the default listener and the
                // frame callback, in that order.
                ObjectArrayBuilder listBuilder = new ObjectArrayBuilder(4);
                listBuilder.addList(effects);
                listBuilder.add(FrameExtractorInternal.DEFAULT_LISTENER);
                listBuilder.add(frameCallback);
                FutureList futures = listBuilder.build();
                ExoPlayerImpl exoPlayer = n.player;

                // Null check: throws NullPointerException when needsSetup is false and no player
                // was ever built.
                exoPlayer.getClass();
                if (this.seekToKeyFrame) {
                    n.pendingFrame = null;
                    started.set(true);
                    // pendingFrame and startPosition (Long.MIN_VALUE + 1) are reset so that
                    // nothing from a previous run carries over.
                    n.startPosition = -9223372036854775807L;
                    exoPlayer.setMediaSource(futures);
                    // Only this path installs the request's frame metadata listener and calls
                    // prepare; the seek path relies on whatever the player already has.
                    exoPlayer.setVideoFrameMetadataListener((FrameMetadataListener) request.ocrCallback);
                    exoPlayer.setSeekParameters(seekParameters);
                    exoPlayer.prepare();
                } else {
                    started.set(false);
                    exoPlayer.setMediaSource(futures);
                    exoPlayer.setSeekParameters(seekParameters);
                    exoPlayer.seekTo(5, request.position);
                }
                // The returned string only labels the outcome; the completer itself is not
                // completed here.
                return "FrameExtractorInternal.processTask - scheduled";
            }
        } while (activeTaskRef.get() == null);
        // Reached only when the slot held another completer; the slot is left untouched and this
        // request fails with IllegalStateException.
        futureCompleter.setException(new IllegalStateException("Another task is already active"));
        return "FrameExtractorInternal.processTask - conflict";
    }
}
