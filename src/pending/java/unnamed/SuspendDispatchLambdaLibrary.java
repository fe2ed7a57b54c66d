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
 * The kinds R8 merged into SuspendDispatchLambda that no app job builds, lines unchanged. Library
 * copies: CameraX camera-pipe's audio restriction listeners (0, 1), an audio track release with its
 * completion signal (3), androidx lifecycle's LifecycleCoroutineScope registration (10), and
 * camera-pipe's fps check (11), camera list fetch (12), pruning queue (13), capture type (14), 3A
 * request (15) and selection (16). Unbuilt leftovers whose collaborators exist nowhere: a string
 * load (4; Loader) and the voice comment's stop (6; VoiceRecording; the comment recorder now does it
 * in CommentVoiceRecorder). SuspendDispatchLambda keeps the app kinds 2, 5, 7, 8 and 9.
 * They stay: they call camera-pipe's CameraSession, CaptureModes and SelectionState, Loader and
 * VoiceRecording, which no file declares.
 */
final class SuspendDispatchLambdaLibrary extends SuspendLambda implements Function2 {

    public final byte kind;
    public Object value;
    public final Object arg;

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        byte k = this.kind;
        Object a = this.arg;
        switch (k) {
            case 0:
                return new SuspendDispatchLambdaLibrary((StateListener) this.value, (AudioRestrictionMode) a, continuation, (byte) 0);
            case 1:
                return new SuspendDispatchLambdaLibrary((ListenerRegistry) this.value, (AudioRestrictionMode) a, continuation, (byte) 1);

            case 3: {
                return new SuspendDispatchLambdaLibrary((Releasable) this.value, (CompletionSignal) a, continuation, (byte) 3);
            }
            case 4:
                return new SuspendDispatchLambdaLibrary((Loader) this.value, (String) a, continuation, (byte) 4);

            case 6: {
                SuspendDispatchLambdaLibrary lambda = new SuspendDispatchLambdaLibrary((VoiceRecording) a, continuation, (byte) 6);
                lambda.value = scope;
                return lambda;
            }
            case 10: {
                SuspendDispatchLambdaLibrary lambda = new SuspendDispatchLambdaLibrary((LifecycleCoroutineScope) a, continuation, (byte) 10);
                lambda.value = scope;
                return lambda;
            }
            case 11:
                return new SuspendDispatchLambdaLibrary((ItemSource) this.value, (List) a, continuation, (byte) 11);

            case 12:
                return new SuspendDispatchLambdaLibrary((CameraListSource) this.value, (FutureCompleter) a, continuation, (byte) 12);
            case 13: {
                SuspendDispatchLambdaLibrary lambda = new SuspendDispatchLambdaLibrary((EventBuilder) a, continuation, (byte) 13);
                lambda.value = scope;
                return lambda;
            }
            case 14:

                return new SuspendDispatchLambdaLibrary(continuation, (Set) this.value, (CameraSession) a, (byte) 14);
            case 15:
                return new SuspendDispatchLambdaLibrary(continuation, (CameraSession) this.value, (LongHolder) a, (byte) 15);
            // Kind 16, and any kind not listed above, lands here.
            default:
                return new SuspendDispatchLambdaLibrary((SelectionState) this.value, (Payload) a, continuation, (byte) 16);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        byte k = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (k) {
            case 0: {
                SuspendDispatchLambdaLibrary lambda = (SuspendDispatchLambdaLibrary) create((CoroutineScope) scope, (Continuation) continuation);
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                SuspendDispatchLambdaLibrary lambda = (SuspendDispatchLambdaLibrary) create((CoroutineScope) scope, (Continuation) continuation);
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                SuspendDispatchLambdaLibrary lambda = (SuspendDispatchLambdaLibrary) create((CoroutineScope) scope, (Continuation) continuation);
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 4:
                return ((SuspendDispatchLambdaLibrary) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            case 6:
                return ((SuspendDispatchLambdaLibrary) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            case 10: {
                SuspendDispatchLambdaLibrary lambda = (SuspendDispatchLambdaLibrary) create((CoroutineScope) scope, (Continuation) continuation);
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 11:
                return ((SuspendDispatchLambdaLibrary) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);

            case 12: {
                SuspendDispatchLambdaLibrary lambda = (SuspendDispatchLambdaLibrary) create((CoroutineScope) scope, (Continuation) continuation);
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 13: {
                // Kind 13 does not cast scope, because the object passed here becomes the first
                // item of the batch.
                SuspendDispatchLambdaLibrary lambda = (SuspendDispatchLambdaLibrary) create(scope, (Continuation) continuation);
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 14: {
                SuspendDispatchLambdaLibrary lambda = (SuspendDispatchLambdaLibrary) create((CoroutineScope) scope, (Continuation) continuation);
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 15: {
                SuspendDispatchLambdaLibrary lambda = (SuspendDispatchLambdaLibrary) create((CoroutineScope) scope, (Continuation) continuation);
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 16: {
                SuspendDispatchLambdaLibrary lambda = (SuspendDispatchLambdaLibrary) create((CoroutineScope) scope, (Continuation) continuation);
                lambda.invokeSuspend(unit);
                return unit;
            }
        }
        return unit;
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

                case 6: {
                    CoroutineScope realScope = (CoroutineScope) this.value;
                    ResultKt.throwOnFailure(result);
                    // worker must already be set. A null worker throws before any waiting.
                    Thread worker = ((VoiceRecording) this.arg).worker;
                    if (worker == null) {
                        KotlinIntrinsics.throwUninitialized("worker");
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
            throw sneakyThrow(thrown);
        }
    }

    public SuspendDispatchLambdaLibrary(Continuation continuation, Object value, Object arg, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.value = value;
        this.arg = arg;
    }

    public SuspendDispatchLambdaLibrary(Object arg, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.arg = arg;
    }

    public SuspendDispatchLambdaLibrary(Object value, Object arg, Continuation continuation, byte kind) {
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
