/*
 * Implements ChatCallbacks for video capture by forwarding each callback to one of four
 * collaborators kept from the constructor; all other constructor arguments are dropped. Events and
 * clearing go to the VideoController, mode changes to the VideoSource and VideoController, and a
 * shared usage counter is decremented by onStart and incremented by onStop. Request options live
 * in the CaptureController's holder: onPayload merges new options in, onFinish empties them and
 * currentPayload reads a copy, each under the holder's lock, and the first two then submit a
 * request whose completion feeds a non-cancellable future.
 */
package unnamed;

import android.util.Log;

import java.util.Set;

public final class VideoCaptureController implements ChatCallbacks {
    public final VideoSource videoSource;
    public final VideoController videoController;
    public final CaptureController captureController;
    public final VideoUsageResetter usageHolder;

    public VideoCaptureController(
            Pair2 playerHolder,
            CameraProfile profile,
            VideoSource videoSource,
            CameraProfileStore cameraProfileStore,
            VideoSession videoSession,
            RemoteCameraProfileRegistry remoteCameraProfileRegistry,
            LatencyMonitor latencyMonitor,
            StreamStatsRegistry streamStatsRegistry,
            VideoController videoController,
            CaptureController captureController,
            LogRegistry logRegistry,
            MainThreadScope mainThreadScope,
            VideoUsageResetter usageHolder
    ) {
        this.videoSource = videoSource;
        this.videoController = videoController;
        this.captureController = captureController;
        this.usageHolder = usageHolder;
    }

    @Override
    public final void onEvent(ChatEvent event) {
        this.videoController.handleEvent(event);
    }

    @Override
    public final void onClear() {
        this.videoController.clear();
    }

    @Override
    public final void onStart() {
        id videoUsage = this.usageHolder.videoUsage;
        // Atomic through the field updater, so concurrent start and stop calls never lose an
        // update.
        int decrementAndGet = id.FIELD_UPDATER.decrementAndGet(videoUsage);
        // A negative count is still stored; it is only logged with a different message.
        if (decrementAndGet >= 0) {
            if (CameraLog.isLoggable(3, "CXCP")) {
                LogHelper.debug(decrementAndGet, "decrementUsage: videoUsage = ", "CXCP");
            }
        } else if (CameraLog.isLoggable(3, "CXCP")) {
            Log.d("CXCP", "decrementUsage: videoUsage = " + decrementAndGet + ", which is less than 0!");
        }
    }

    @Override
    public final void onPayload(ProfileExtra payload) {
        CaptureController captureController = this.captureController;
        // The payload's options are copied into a fresh holder and converted first, so the merge
        // below iterates that copy rather than the caller's object.
        PreviewHolder previewHolder = new PreviewHolder((byte) 5);
        payload.forEachOption(new MultiDispatchAdapterLibrary(previewHolder, payload, (byte) 1));
        ProfileExtra options = AppConfig.fromOptions((MutableOptions) previewHolder.options);
        captureController.getClass();
        RequestOptionsHolder holder = captureController.holder;
        synchronized (holder.lock) {
            for (CameraOption key : (Set<CameraOption>) options.listOptions()) {
                // ALWAYS_OVERRIDE lets each new value replace an existing one for the same key;
                // keys not in the payload keep their values.
                holder.options.bundle.insertOption(key, RequirementLevel.ALWAYS_OVERRIDE, options.retrieveOption(key));
            }
        }
        // Submitted after releasing the lock, with the current torch setting, so the merged
        // options go out in a fresh request.
        PendingJob job = captureController.holder.submit(captureController.torchEnabled, true);
        // Complete a future once the submitted request has finished
        FutureCompleter completer = new FutureCompleter();
        completer.cancellationFuture = new SettableResult();
        CompleterFuture future = new CompleterFuture(completer);
        completer.future = future;
        // The tag is a placeholder until the completion listener is attached, then becomes a label
        // for this operation; if attaching throws, the future fails with that exception instead.
        completer.tag = AsyncResult.class;
        try {
            job.invokeOnCompletion(new CompletionListener(completer, job, (byte) 18));
            completer.tag = "addCaptureRequestOptions";
        } catch (Exception e) {
            future.setException(e);
        }
        FutureUtils.nonCancellable(future);
    }

    @Override
    public final void onProgress(int progress) {
        VideoSource videoSource = this.videoSource;
        // Modes 0 and 1 mark the front camera; any other value marks it as not front.
        boolean isFrontCamera = progress == 1 || progress == 0;
        videoSource.applyMode(progress, true);
        VideoController videoController = this.videoController;
        videoController.setFrontCamera(progress == 1 || progress == 0);
    }

    @Override
    public final void onState(ScreenFlash params) {
        this.videoSource.getClass();
    }

    @Override
    public final ProfileExtra currentPayload() {
        RequestOptionsHolder holder = this.captureController.holder;
        synchronized (holder.lock) {
            // Built under the lock so the copy never reflects a half-applied merge or reset.
            ProfileExtra current = holder.options.build();
            PreviewHolder previewHolder = new PreviewHolder((byte) 5);
            current.forEachOption(new MultiDispatchAdapterLibrary(previewHolder, current, (byte) 1));
            return new ClipBuilder31(AppConfig.fromOptions((MutableOptions) previewHolder.options), (byte) 5);
        }
    }

    @Override
    public final void onStop() {
        id videoUsage = this.usageHolder.videoUsage;
        int incrementAndGet = id.FIELD_UPDATER.incrementAndGet(videoUsage);

        if (CameraLog.isLoggable(3, "CXCP")) {
            LogHelper.debug(incrementAndGet, "incrementUsage: videoUsage = ", "CXCP");
        }
    }

    @Override
    public final void onFinish() {
        CaptureController captureController = this.captureController;
        RequestOptionsHolder holder = captureController.holder;
        synchronized (holder.lock) {
            // Replacing the builder drops every option at once; the request below then runs
            // without them.
            holder.options = new OptionsBuilder();
        }
        PendingJob job = captureController.holder.submit(captureController.torchEnabled, true);
        FutureCompleter completer = new FutureCompleter();
        completer.cancellationFuture = new SettableResult();
        CompleterFuture future = new CompleterFuture(completer);
        completer.future = future;
        completer.tag = AsyncResult.class;
        try {
            job.invokeOnCompletion(new CompletionListener(completer, job, (byte) 18));
            completer.tag = "clearCaptureRequestOptions";
        } catch (Exception e) {
            future.setException(e);
        }
        FutureUtils.nonCancellable(future);
    }
}
