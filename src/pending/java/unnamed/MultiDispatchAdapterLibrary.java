package unnamed;

import android.content.Intent;
import android.media.MediaCodecInfo;
import android.os.Handler;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.EnhancedIntentService;

import java.util.concurrent.Executor;

// The library cases of MultiDispatchAdapter (media3's codec ranking, seek and frame listeners, CameraX's
// option copy and surface format switch, firebase's intent task completion): they copy those libraries'
// private code and no app job launches them. They stand here unchanged, beside the class that keeps the
// kit cases.
public final class MultiDispatchAdapterLibrary implements FrameCallback, ActionConsumer, CodecSelector,
        TransformInfoListener, OnCompleteListener, SeekCallable, ListenerEvent, PendingTask {
    /**
     * Selects the call site. Each interface method casts target and payload to the types its call
     * site passed, so an object used under the wrong kind throws ClassCastException.
     */
    public final byte kind;
    public final Object target;
    public final Object payload;

    /**
     * Constructor for kind 13, codec ranking: payload holds the codec name and target the filter,
     * matching the casts in rankCodec.
     */
    public MultiDispatchAdapterLibrary(String string2, CodecFilter properties) {
        this.kind = 13;
        this.payload = string2;
        this.target = properties;
    }

    /**
     * Returns 0 for a codec that CodecConstants.matches accepts and Integer.MAX_VALUE otherwise,
     * so codecs that do not match sort last in any ascending order by rank.
     */
    @Override
    public int rankCodec(MediaCodecInfo mediaCodecInfo) {
        String codecName = (String) this.payload;
        CodecFilter filter = (CodecFilter) this.target;
        if (CodecConstants.matches(mediaCodecInfo, codecName, filter)) {
            return 0;
        }
        return Integer.MAX_VALUE;
    }

    /**
     * Passes the context's index and key, plus the stored options, to the consumer given as the
     * argument.
     */
    @Override
    public void accept(Object object) {
        Ctx ctx = (Ctx) this.target;
        Options options = (Options) this.payload;
        ((Consumer2) object).process(ctx.index, ctx.key, options);
    }

    /**
     * YUV is chosen only when the frame's capabilities support it and the transform asks for it.
     * In every other case DEFAULT is used.
     */
    @Override
    public void onTransformInfo(TransformInfo transformInfo) {
        SurfaceSession session = (SurfaceSession) this.target;
        FrameFormat format;
        if (((Frame) this.payload).capabilities.supportsYuv() && transformInfo.yuv) {
            format = FrameFormat.YUV;
        } else {
            format = FrameFormat.DEFAULT;
        }
        // The surface is bound and resized on every call. Reconfigure runs only when the format
        // actually changes, so repeated callbacks with the same format skip it.
        SurfaceConfig config = session.config;
        SurfaceUtil.bindSurface(config.surface, true);
        SurfaceUtil.setSize(config.size);
        if (config.format != format) {
            config.format = format;
            config.reconfigure(config.pending);
        }
    }

    /**
     * A new FrameHeader is built on each call from the given sink and the source's current flags.
     */
    @Override
    public void onFrameReady(Object object, FrameSink frameSink) {
        FrameSource source = (FrameSource) this.target;
        FrameKey frameKey = (FrameKey) this.payload;
        ((MessageRenderer) object).render(frameKey, new FrameHeader(frameSink, source.flags));
    }

    /**
     * Reloads when the player is absent, its current item differs from the callback's entry, it
     * holds a playback error, or the source differs. Otherwise it seeks within the current source.
     */
    @Override
    public CameraStateResult call() {
        SeekRequest request = (SeekRequest) this.target;
        ElneDorCallback callback = (ElneDorCallback) this.payload;
        long positionMs = callback.positionMs;
        MediaPlayerCore player = request.player;
        boolean itemChanged;
        if (player != null) {
            PositionKey entry = (PositionKey) callback.mediaEntry;
            MediaTimeline timeline = player.getTimeline();
            // equals(null) is false under the Object.equals contract, so an empty timeline always
            // counts as a changed item.
            itemChanged = !entry.equals(timeline.isEmpty()
                    ? null
                    : timeline.getWindow(player.getCurrentWindowIndex(), player.window, 0L).mediaItem);
        } else {
            itemChanged = true;
        }
        boolean sourceChanged;
        if (player != null) {
            // verifyThread runs before playbackInfo is read. A stored error forces a reload even
            // for the same source, and the source is compared by reference.
            player.verifyThread();
            sourceChanged = player.playbackInfo.error != null || (SourceKey) callback.source != request.currentSource;
        } else {
            sourceChanged = true;
        }
        boolean reload = sourceChanged || itemChanged;
        // -9223372036854775807L marks an unset position
        boolean positionUnset = positionMs == -9223372036854775807L;
        // A reload always starts at position 0. The requested position and positionUnset go to
        // CallResultSetter alongside it.
        if (reload) {
            ElneDorCallback seekTarget = callback.withPosition(0L);
            ChainableFuture future = DialogUtils.wrapFuture(new FrameExtractorTask(request, seekTarget, sourceChanged, true));
            CallResultSetter resultSetter = new CallResultSetter(request, positionUnset, callback);
            Handler handler = request.handler;
            Executor executor = new HandlerExecutor(handler, (byte) 0);
            ExternalFuture result = new ExternalFuture();
            result.inputFuture = future;
            result.function = resultSetter;
            // The inline executor is used as is. Any other executor is wrapped in a
            // RejectionForwardingExecutor bound to result.
            future.addListener(result, executor != InlineExecutor.INSTANCE
                    ? new RejectionForwardingExecutor(executor, result, (byte) 0)
                    : executor);
            return result;
        }
        MediaPlayerCore currentPlayer = request.player;
        // Same item and same source: the player's current state is validated before the seek.
        SeekRequest.validate(currentPlayer.getCurrentState());
        // An unset position falls back to fallbackPosition, and to 0 if that is also unset. For
        // example, both unset gives a seek to 0 ms.
        if (positionUnset) {
            positionMs = request.fallbackPosition;
            if (positionMs == -9223372036854775807L) {
                positionMs = 0L;
            }
        }
        ElneDorCallback seekTarget = callback.withPosition(positionMs);
        // On this path sourceChanged and reload are both false.
        return DialogUtils.wrapFuture(new FrameExtractorTask(request, seekTarget, sourceChanged, reload));
    }


    @Override
    public void invoke(Object object) {
        ChatMessage chatMessage = (ChatMessage) this.target;
        Options options = (Options) this.payload;
        ((MessageRenderer) object).renderMessage(chatMessage, options);
    }


    @Override
    public void onComplete(Task task) {
        EnhancedIntentService.b((EnhancedIntentService) this.target, (Intent) this.payload, task);
    }


    @Override
    public void run() {
        PendingResultHolder tracker = (PendingResultHolder) this.target;
        TaggedHolder pendingResult = (TaggedHolder) this.payload;
        // Computes from the holder and the tracker's seed, with 0 as the last argument, and
        // replaces whatever resultRef held.
        tracker.resultRef.set(tracker.compute(pendingResult, tracker.seed, 0));
    }

    /**
     * The caller picks kind, and target and payload must match that kind's casts.
     */
    public MultiDispatchAdapterLibrary(Object target, Object payload, byte kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
}
