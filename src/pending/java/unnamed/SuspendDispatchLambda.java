package unnamed;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.JobKt;
import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.net.Uri;
import android.util.Log;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.bumptech.glide.Glide;
import com.teltezo.aircraft.WaitsAircraftApp;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.http.response.LikelyResponse;
import com.teltezo.aircraft.common.http.response.ProductResponse;
import com.teltezo.aircraft.common.views.card.travel.media.CommentAttachment;
import com.teltezo.aircraft.ui.features.crop.video.CropVideoViewModel;
import com.teltezo.aircraft.ui.features.desire.page.DesirePageFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ranges.LongRange;
import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Each instance runs one of seventeen coroutine bodies, chosen by kind (0 to 16). What value and
 * arg hold depends on the kind.
 */
public final class SuspendDispatchLambda extends SuspendLambda implements Function2 {

    public final byte kind;
    public Object value;
    public final Object arg;

    /**
     * Builds the frame-extraction body (kind 8). Its scope is stored in value later, by create.
     */
    public SuspendDispatchLambda(Continuation continuation, CropVideoViewModel cropVideoViewModel) {
        super(2, continuation);
        this.kind = 8;
        this.arg = cropVideoViewModel;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {

        // Returns a fresh instance of the same kind. Kinds 6, 8, 10 and 13 store the passed scope
        // in value. Every other kind copies value from this instance and ignores scope.
        byte k = this.kind;
        Object a = this.arg;
        switch (k) {

            case 0:
                return new SuspendDispatchLambda((StateListener) this.value, (AudioRestrictionMode) a, continuation, (byte) 0);
            case 1:
                return new SuspendDispatchLambda((ListenerRegistry) this.value, (AudioRestrictionMode) a, continuation, (byte) 1);

            case 2: {
                return new SuspendDispatchLambda((UserEntity) this.value, (LikelyResponse) a, continuation, (byte) 2);
            }
            case 3: {
                return new SuspendDispatchLambda((Releasable) this.value, (CompletionSignal) a, continuation, (byte) 3);
            }
            case 4:
                return new SuspendDispatchLambda((Loader) this.value, (String) a, continuation, (byte) 4);

            case 5:
                return new SuspendDispatchLambda((AbstractChatFragment) this.value, (String) a, continuation, (byte) 5);
            case 6: {
                SuspendDispatchLambda lambda = new SuspendDispatchLambda((VoiceRecording) a, continuation, (byte) 6);
                lambda.value = scope;
                return lambda;
            }
            case 7:
                return new SuspendDispatchLambda((Context) this.value, (Uri) a, continuation, (byte) 7);
            case 8: {
                SuspendDispatchLambda lambda = new SuspendDispatchLambda(continuation, (CropVideoViewModel) a);
                lambda.value = scope;
                return lambda;
            }
            case 9:
                return new SuspendDispatchLambda((DesirePageFragment) this.value, (ProductResponse) a, continuation, (byte) 9);

            case 10: {
                SuspendDispatchLambda lambda = new SuspendDispatchLambda((LifecycleCoroutineScope) a, continuation, (byte) 10);
                lambda.value = scope;
                return lambda;
            }
            case 11:
                return new SuspendDispatchLambda((ItemSource) this.value, (List) a, continuation, (byte) 11);

            case 12:
                return new SuspendDispatchLambda((CameraListSource) this.value, (FutureCompleter) a, continuation, (byte) 12);
            case 13: {
                SuspendDispatchLambda lambda = new SuspendDispatchLambda((EventBuilder) a, continuation, (byte) 13);
                lambda.value = scope;
                return lambda;
            }
            case 14:

                return new SuspendDispatchLambda(continuation, (Set) this.value, (CameraSession) a, (byte) 14);
            case 15:
                return new SuspendDispatchLambda(continuation, (CameraSession) this.value, (LongHolder) a, (byte) 15);
            // Kind 16, and any kind not listed above, lands here.
            default:
                return new SuspendDispatchLambda((SelectionState) this.value, (Payload) a, continuation, (byte) 16);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Kinds 4, 5, 6, 7, 9 and 11 return what invokeSuspend returns. Every other kind returns
        // Unit, whatever its body produced.
        byte k = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (k) {
            case 0: {
                SuspendDispatchLambda lambda = (SuspendDispatchLambda) create((CoroutineScope) scope, (Continuation) continuation);
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                SuspendDispatchLambda lambda = (SuspendDispatchLambda) create((CoroutineScope) scope, (Continuation) continuation);
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                SuspendDispatchLambda lambda = (SuspendDispatchLambda) create((CoroutineScope) scope, (Continuation) continuation);
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                SuspendDispatchLambda lambda = (SuspendDispatchLambda) create((CoroutineScope) scope, (Continuation) continuation);
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 4:
                return ((SuspendDispatchLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            case 5:
                return ((SuspendDispatchLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);

            case 6:
                return ((SuspendDispatchLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            case 7:
                return ((SuspendDispatchLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            case 8: {
                SuspendDispatchLambda lambda = (SuspendDispatchLambda) create((CoroutineScope) scope, (Continuation) continuation);
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 9:
                return ((SuspendDispatchLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            case 10: {
                SuspendDispatchLambda lambda = (SuspendDispatchLambda) create((CoroutineScope) scope, (Continuation) continuation);
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 11:
                return ((SuspendDispatchLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);

            case 12: {
                SuspendDispatchLambda lambda = (SuspendDispatchLambda) create((CoroutineScope) scope, (Continuation) continuation);
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 13: {
                // Kind 13 does not cast scope, because the object passed here becomes the first
                // item of the batch.
                SuspendDispatchLambda lambda = (SuspendDispatchLambda) create(scope, (Continuation) continuation);
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 14: {
                SuspendDispatchLambda lambda = (SuspendDispatchLambda) create((CoroutineScope) scope, (Continuation) continuation);
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 15: {
                SuspendDispatchLambda lambda = (SuspendDispatchLambda) create((CoroutineScope) scope, (Continuation) continuation);
                lambda.invokeSuspend(unit);
                return unit;
            }
            default: {
                SuspendDispatchLambda lambda = (SuspendDispatchLambda) create((CoroutineScope) scope, (Continuation) continuation);
                lambda.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (this.kind) {
                case 0: {
                    ResultKt.throwOnFailure(result);
                    ((StateListener) this.value).onStateChanged(((AudioRestrictionMode) this.arg).value);
                    return Unit.INSTANCE;
                }
                case 1: {
                    ResultKt.throwOnFailure(result);
                    // Every registered listener gets the same mode value, in the registry's
                    // iteration order.
                    Iterator it = ((ListenerRegistry) this.value).listeners.iterator();
                    while (it.hasNext()) {
                        ((StateCallback) it.next()).onStateChanged(((AudioRestrictionMode) this.arg).value);
                    }
                    return Unit.INSTANCE;
                }

                case 2: {
                    ResultKt.throwOnFailure(result);
                    WaitsAircraftApp aircraftApp = ByteEncoder.getApp();
                    UserEntity userEntity = (UserEntity) this.value;
                    LikelyResponse likelyResponse = (LikelyResponse) this.arg;
                    // Route 7 receives both objects in one bundle, under the keys "Parcelable" and
                    // "ParcelableSecond".
                    aircraftApp.routeTo(7, MediaFileUtils.toBundle(new Pair3("Parcelable", userEntity), new Pair3("ParcelableSecond", likelyResponse)));
                    return Unit.INSTANCE;
                }
                case 3: {
                    ResultKt.throwOnFailure(result);
                    // Either input may be null. The handle is released before the signal
                    // completes, so anyone waiting on the signal finds it already released.
                    Releasable audioTrackHandle = (Releasable) this.value;
                    if (audioTrackHandle != null) {
                        audioTrackHandle.release();
                    }
                    CompletionSignal completionSignal = (CompletionSignal) this.arg;
                    if (completionSignal != null) {
                        completionSignal.complete(null);
                    }
                    return Unit.INSTANCE;
                }
                case 4:
                    ResultKt.throwOnFailure(result);
                    return ((Loader) this.value).load((String) this.arg);

                case 5: {
                    ResultKt.throwOnFailure(result);
                    AbstractChatFragment chatFragment = (AbstractChatFragment) this.value;
                    String url = (String) this.arg;
                    return Glide.with(chatFragment.requireContext()).j().I(url)
                            .J(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
                }
                case 6: {
                    CoroutineScope realScope = (CoroutineScope) this.value;
                    ResultKt.throwOnFailure(result);
                    // worker must already be set. A null worker throws before any waiting.
                    Thread worker = ((VoiceRecording) this.arg).worker;
                    if (worker == null) {
                        StringUtils5.throwUninitialized("worker");
                        throw null;
                    }
                    // join makes the worker's final writes to samples, cancelled and file visible
                    // to this thread.
                    worker.join();
                    // A cancellation that happened during the wait is noticed here, before any
                    // result is built.
                    JobKt.ensureActive(realScope.getJob());
                    VoiceRecording decoder = (VoiceRecording) this.arg;
                    // Duration in ms at 44100 samples per second. For example, 22050 samples gives
                    // 500 ms, which is under 600 and yields null.
                    long totalMs = (decoder.samples * 1000L) / 44100L;
                    // A cancelled recording, one shorter than 600 ms, or one with an empty file
                    // yields null instead of an attachment.
                    if (decoder.cancelled) {
                        return null;
                    }
                    if (totalMs < 600) {
                        return null;
                    }
                    if (((VoiceRecording) this.arg).file.length() == 0) {
                        return null;
                    }
                    String type = "VOICE";
                    return new CommentAttachment(type, Objects.requireNonNull(Uri.fromFile(((VoiceRecording) this.arg).file).toString()), totalMs);
                }
                case 7: {
                    ResultKt.throwOnFailure(result);
                    Context context2 = (Context) this.value;
                    GlideRequest requestBuilder2 = Glide.with(context2).i();
                    Uri uri = (Uri) this.arg;
                    GlideRequest requestBuilder22 = requestBuilder2.I(uri);
                    boolean isAndroidResource2 = "android.resource".equals(uri.getScheme());
                    GlideRequest requestBuilder23 = requestBuilder22;
                    if (isAndroidResource2) {
                        requestBuilder23 = requestBuilder2.C(requestBuilder22);
                    }
                    GlideRequest glideRequest3 = (GlideRequest) requestBuilder23.l(500, 500);
                    GlideRequest preload2 = (GlideRequest) glideRequest3.c();
                    Bitmap bitmap = (Bitmap) (preload2).J(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
                    // Output lands in the cache directory as WebP at quality 100. Its name is
                    // built from the current time plus the given prefix and suffix.
                    File file = new File(context2.getCacheDir(), ContinuationUtils.uniqueName(System.currentTimeMillis(), "center_crop_", ".webp"));
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    try {
                        // If compress throws, the stream is closed quietly and the original error
                        // propagates. On success the stream is closed normally before the URI is
                        // returned.
                        bitmap.compress(Bitmap.CompressFormat.WEBP, 100, fileOutputStream);
                    } catch (Throwable e) {
                        MediaUtils2.closeQuietly(fileOutputStream, e);
                        throw e;
                    }
                    fileOutputStream.close();
                    return Uri.fromFile(file);
                }
                case 8: {
                    Unit unit = Unit.INSTANCE;
                    CropVideoViewModel cropVideoViewModel = (CropVideoViewModel) this.arg;
                    CoroutineScope scope = (CoroutineScope) this.value;
                    ResultKt.throwOnFailure(result);
                    Object outcome;
                    try {
                        // Extracts frames for each pending range until no new request is queued.
                        while (true) {
                            // Cancelling the scope stops the work both here and before each frame.
                            JobKt.ensureActive(scope.getJob());
                            FrameRequest request = cropVideoViewModel.previewRequest;
                            if (request == null) {
                                // frameJob is cleared only when no request is queued. An error
                                // thrown out of the loop leaves frameJob as it was.
                                cropVideoViewModel.previewJob = null;
                                outcome = unit;
                                break;
                            }
                            // The request is taken and cleared before work starts. A request
                            // posted during extraction is then seen as non-null below and replaces
                            // this one.
                            cropVideoViewModel.previewRequest = null;
                            LongRange interval = request.range;
                            // Start is clamped to at least 0 and end to at most durationMs. An
                            // empty or inverted range is dropped, and the loop moves on to the
                            // next request.
                            long startMicroSecond = interval.getFirst();
                            if (startMicroSecond < 0) {
                                startMicroSecond = 0;
                            }
                            long endMicroSecond = interval.getLast();
                            long cvideoMicroSecond = cropVideoViewModel.durationMs;
                            long end = endMicroSecond > cvideoMicroSecond ? cvideoMicroSecond : endMicroSecond;

                            if (end <= startMicroSecond) {
                                continue;
                            }

                            long requestedStep = request.step;
                            // step is forced to at least 1.
                            long stepMs = requestedStep < 1 ? 1 : requestedStep;
                            if (stepMs < 1) {
                                stepMs = 1;
                            }
                            // Example: start 250, end 1000, step 300 gives {0, 300, 600, 900,
                            // 1000}. These are start rounded down, then each multiple of step from
                            // start rounded up through end, then end itself, since 750 is at least
                            // half a step.
                            Collection<Long> times = new LinkedHashSet<>();
                            times.add(stepMs <= 1 ? startMicroSecond : startMicroSecond / stepMs * stepMs);
                            long x = stepMs <= 1 ? startMicroSecond : (startMicroSecond + stepMs - 1) / stepMs * stepMs;
                            for (; x <= end; x += stepMs) {
                                times.add(x);
                            }
                            // End is added only when the range spans at least half a step. With
                            // step 1 it is always added.
                            if (end - startMicroSecond >= stepMs / 2) {
                                times.add(end);
                            }
                            // The set keeps insertion order and drops duplicates, so times are
                            // visited in ascending order.
                            for (Number number : (List<Number>) CollectionsKt.toList(times)) {
                                long time = number.longValue();
                                JobKt.ensureActive(scope.getJob());
                                if (cropVideoViewModel.previewRequest != null) {
                                    break;
                                }
                                // Snapping moves end onto the step grid. In the example, 1000
                                // becomes 900, which was already extracted, so it is skipped.
                                if (stepMs > 1) {
                                    time = time / stepMs * stepMs;
                                }
                                // extractedTimes persists across requests, so a time extracted for
                                // an earlier range is skipped here.
                                if (!cropVideoViewModel.extractedTimes.add(Long.valueOf(time))) {
                                    continue;
                                }
                                try {
                                    MutableLiveData frames = cropVideoViewModel.frames;
                                    FrameExtractor extractor = cropVideoViewModel.frameExtractor;
                                    if (extractor == null) {
                                        StringUtils5.throwUninitialized("frameExtractor");
                                        throw null;
                                    }
                                    // Each frame is posted to frames as soon as it is extracted,
                                    // not at the end of the range.
                                    CancelUtils.post(frames, FrameResults.wrap(extractor.extractAt(time).get()));
                                } catch (Throwable e) {
                                    // A frame that cannot be extracted is skipped.
                                }
                                // Checked again after each frame, so a new request interrupts the
                                // range without waiting for the next time.
                                if (cropVideoViewModel.previewRequest != null) {
                                    break;
                                }
                            }
                        }
                    } catch (Throwable e) {
                        // Errors outside a single frame end the loop and are rethrown below.
                        outcome = new ResultFailure(e);
                    }
                    Throwable failure = ResultValues.exceptionOrNull(outcome);
                    if (failure != null) {
                        throw failure;
                    }
                    return unit;
                }
                case 9: {
                    ResultKt.throwOnFailure(result);
                    GlideRequest request = Glide.with(((DesirePageFragment) this.value).requireContext()).i();
                    String icon = ((ProductResponse) this.arg).getIcon();
                    // A null icon is requested as an empty string instead of null.
                    return request.I(icon == null ? "" : icon).J(120, 120).get();
                }
                case 10: {
                    ResultKt.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) this.value;
                    LifecycleCoroutineScope lifecycleScope = (LifecycleCoroutineScope) this.arg;
                    ObservedLifecycle lifecycle = lifecycleScope.lifecycle;
                    // The scope observes the lifecycle only when its stage is INITIALIZED or
                    // later. Otherwise the job is cancelled.
                    if (((ObservedLifecycleRegistry) lifecycle).currentStage.compareTo(LifecycleStage.INITIALIZED) >= 0) {
                        lifecycle.addObserver(lifecycleScope);
                    } else {
                        JobKt.cancel(scope.getJob(), null);
                    }
                    return Unit.INSTANCE;
                }
                case 11: {
                    ResultKt.throwOnFailure(result);
                    Collection collection = (Collection) (List) this.arg;
                    SpecBuilder builder = new SpecBuilder();
                    for (UseCaseEntry entry : (Collection<UseCaseEntry>) collection) {
                        builder.add(entry.requirement);
                    }
                    // True only when the combined spec's upper fps bound is above 30. For example,
                    // 60 gives true and 30 gives false.
                    return ((Number) builder.build().settings.fpsRange().getUpper()).intValue() > 30;
                }
                case 12: {
                    FutureCompleter completer = (FutureCompleter) this.arg;
                    CameraListSource source = (CameraListSource) this.value;
                    ResultKt.throwOnFailure(result);
                    try {
                        // The completer is always completed: with the camera list, or with the
                        // exception that stopped the fetch.
                        String[] cameraIdList = ((CameraManager) source.cameraManager).getCameraIdList();
                        ArrayList list = new ArrayList<>();
                        for (String id : cameraIdList) {
                            CameraIdEntry entry;
                            try {
                                // An ID that create rejects is logged and left out, and the rest
                                // of the list still succeeds.
                                entry = CameraIds.create(id, null, null);
                            } catch (IllegalArgumentException e) {
                                Log.w("PipePresenceSrc", "Could not create CameraIdentifier for system ID: " + id, e);
                                entry = null;
                            }
                            if (entry != null) {
                                list.add(entry);
                            }
                        }
                        Log.d("PipePresenceSrc", "[FetchData] Refreshed camera list from hardware: " + list);
                        source.update(list, null);
                        completer.set(list);
                    } catch (Exception e) {
                        Log.e("PipePresenceSrc", "[FetchData] Failed to refresh camera list from hardware.", e);
                        source.update(null, e);
                        completer.setException(e);
                    }
                    return Unit.INSTANCE;
                }
                case 13: {
                    ResultKt.throwOnFailure(result);
                    Object first = this.value;
                    EventBuilder builder = (EventBuilder) this.arg;
                    ItemDeque buffer = (ItemDeque) builder.buffer;
                    // The item passed to invoke comes first in the batch, ahead of everything
                    // drained.
                    buffer.addLast(first);
                    ReceiveQueue channel = (ReceiveQueue) builder.channel;
                    // Drains everything already queued so that only one batch is processed.
                    for (Object next = channel.tryReceive(); !(next instanceof ClosedMarker); next = channel.tryReceive()) {
                        ChannelResults.check(next);
                        buffer.addLast(next);
                    }
                    Log.d("CXCP", "PruningProcessingQueue: Pruning " + buffer);
                    ((Callback1) builder.processor).invoke(buffer);
                    return Unit.INSTANCE;
                }
                case 14: {
                    ResultKt.throwOnFailure(result);
                    // An empty set changes nothing.
                    if (!((Set) this.value).isEmpty()) {
                        Set set = (Set) this.value;
                        SelectionState state = new SelectionState(set, true);
                        ResolvedSpec resolved;
                        if (((SpecBuilder) state.builder.getValue()).isSupported()) {
                            resolved = (ResolvedSpec) state.resolved.getValue();
                        } else {
                            resolved = null;
                        }
                        // captureType falls back to 1 when the spec is unsupported or reports -1.
                        int captureType = 1;
                        if (resolved != null) {
                            int type = resolved.settings.captureType;
                            if (type != -1) {
                                captureType = type;
                            }
                        }
                        boolean changed = true;
                        CameraSession session;
                        // The compare and store happen under lock. refresh runs outside the lock,
                        // and only when the value changed.
                        synchronized (((CameraSession) this.arg).lock) {
                            session = (CameraSession) this.arg;
                            if (session.captureType != captureType) {
                                session.captureType = captureType;
                            } else {
                                changed = false;
                            }
                        }
                        if (changed) {
                            session.refresh();
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 15: {
                    ResultKt.throwOnFailure(result);
                    CameraSession cameraSession = (CameraSession) this.value;
                    long requestId = ((LongHolder) this.arg).value;
                    Integer auto = 1;
                    CaptureSession session = cameraSession.session;
                    // A missing capture session is reported through fail instead of being thrown.
                    if (session == null) {
                        cameraSession.fail(new CameraStateException("Camera is not active."));
                    } else {
                        boolean current;
                        // A request id that no longer matches the session's current one is dropped
                        // without a call to fail.
                        synchronized (cameraSession.lock) {
                            current = requestId == cameraSession.requestId;
                        }
                        if (current) {
                            int aeSetting;
                            int captureType;
                            boolean aeFlag;
                            Integer aeOverride;
                            // The four settings are read together under lock, so they come from
                            // one consistent state.
                            synchronized (cameraSession.lock) {
                                aeSetting = cameraSession.aeMode;
                                captureType = cameraSession.captureType;
                                aeFlag = cameraSession.aeFlag;
                                aeOverride = cameraSession.aeOverride;
                            }
                            int resolvedAe = cameraSession.resolveAeMode(aeSetting, aeFlag, aeOverride);
                            // Capture type 3 prefers AF mode 3, and every other type prefers 4.
                            int preferredAf = captureType == 3 ? 3 : 4;
                            Pair3 aePair = new Pair3(CaptureRequest.CONTROL_AE_MODE,
                                    CaptureModes.pickAeMode(cameraSession.camera.capabilities, resolvedAe));
                            // Falls back from the preferred focus mode to mode 4, then 1, then off.
                            CameraCapabilities afCapabilities = cameraSession.camera.capabilities;
                            int afMode = 4;
                            if (CaptureModes.supportedAfModes(afCapabilities).contains(preferredAf)) {
                                afMode = preferredAf;
                            } else if (!CaptureModes.supportedAfModes(afCapabilities).contains(4)) {
                                afMode = CaptureModes.supportedAfModes(afCapabilities).contains(auto) ? 1 : 0;
                            }
                            Pair3 afPair = new Pair3(CaptureRequest.CONTROL_AF_MODE, afMode);
                            CameraCapabilities awbCapabilities = cameraSession.camera.capabilities;
                            // AWB is 1 when the camera lists mode 1, and 0 otherwise.
                            int awbMode = !CaptureModes.supportedAwbModes(awbCapabilities).contains(auto)
                                    && !CaptureModes.supportedAwbModes(awbCapabilities).contains(auto) ? 0 : 1;
                            Pair3 awbPair = new Pair3(CaptureRequest.CONTROL_AWB_MODE, awbMode);
                            Map map = MapUtils.mapOf(new Pair3[]{aePair, afPair, awbPair});
                            try {
                                PendingRequest pending = session.submit(map, SubmitMode.DEFAULT, SubmitFlags.DEFAULT_FLAGS);
                                List list;
                                // The callbacks are copied under lock, so later changes to
                                // pendingCallbacks do not reach this request's callback.
                                synchronized (cameraSession.lock) {
                                    list = CollectionsKt.toList(cameraSession.pendingCallbacks);
                                }
                                RequestCallback callback = new RequestCallback(list, cameraSession, (byte) 29);
                                ((DeferredResult) pending).onComplete(callback);
                            } catch (Exception e) {
                                // A submit error goes to fail, not to the caller.
                                cameraSession.fail(e);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                default:
                    ResultKt.throwOnFailure(result);
                    ((SelectionState) this.value).select(((Payload) this.arg).value);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Anything thrown, checked or not, leaves unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    public SuspendDispatchLambda(Continuation continuation, Object value, Object arg, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.value = value;
        this.arg = arg;
    }

    public SuspendDispatchLambda(Object arg, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.arg = arg;
    }

    public SuspendDispatchLambda(Object value, Object arg, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.value = value;
        this.arg = arg;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
