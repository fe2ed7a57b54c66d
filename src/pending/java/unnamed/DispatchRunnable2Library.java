package unnamed;

import androidx.activity.ComponentActivity;
import androidx.camera.core.Logger;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Looper;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import com.netease.lava.webrtc.EglRenderer;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.yunxin.kit.chatkit.ui.page.fragment.ChatBaseFragment;
import com.netease.yunxin.kit.chatkit.ui.page.viewmodel.ChatBotSubSessionViewModel;
import com.teltezo.aircraft.common.databinding.ViewDialogConfirmBtn2Binding;
import com.teltezo.aircraft.common.databinding.ViewDialogDirectBallSelectGiftBinding;
import com.teltezo.aircraft.common.http.response.ProductResponse;
import com.teltezo.aircraft.common.views.dialog.DirectBallSelectGiftDialog;
import com.teltezo.aircraft.databinding.FragmentCommentBinding;
import com.teltezo.aircraft.ui.features.comment.CommentFragment;
import com.teltezo.aircraft.ui.features.comment.CommentViewModel;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * The library cases R8 merged into DispatchRunnable2, lines unchanged: CameraX capture and
 * surface sessions, deferrable surface termination, live data result callbacks and media codec
 * callbacks (2, 6, 10-14, 16, 17, 21-28 and the format sink default), androidx activity's back
 * navigation observer (4), a pending uri handler (7) and androidx transition/fragment effects
 * (8, 9, with the ViewRectUpdater constructor). No app job builds them; DispatchRunnable2 keeps the
 * app cases.
 * Each library case stays because it calls classes or members that neither the first commit nor
 * the served library (or a stand-in) declares under those names.
 */
final class DispatchRunnable2Library implements Runnable {
    public final byte kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable2Library(final ViewRectUpdater updater, final View view, final Rect rect) {
        this.kind = 8;
        this.target = view;
        this.argument = rect;
    }

    public DispatchRunnable2Library(final Object target, final Object argument, final byte kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        switch (b) {
            case 2: {
                ((CaptureCompletedListener) this
                        .target).onAction((ItemAction) this.argument);
                break;
            }
            case 4: {
                final ComponentActivity hostActivity = (ComponentActivity) this.target;
                final BackNavigationHandler backNavigationHandler = (BackNavigationHandler) this.argument;
                hostActivity.getLifecycle().addObserver(new LifecycleObserverBinder(backNavigationHandler, hostActivity, (byte) 0));
                break;
            }
            case 6: {
                final ResultHolder resultHolder = (ResultHolder) this.target;
                final ResultCallback callback = (ResultCallback) this.argument;
                try {
                    // the field read below declares no checked exceptions; these keep the catch clause valid
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    callback.onNewData(resultHolder.source.value);
                } catch (ExecutionException | InterruptedException ex) {
                    callback.onError(ex);
                }
                break;
            }
            case 7: {
                final PendingUriHandler pendingUriHandler = (PendingUriHandler) this.target;
                final Uri uri = (Uri) this.argument;
                pendingUriHandler.waiting = false;
                if (pendingUriHandler.key.equals(pendingUriHandler.host.currentKey) || pendingUriHandler.forced) {
                    pendingUriHandler.handleUri(uri);
                    break;
                }
                break;
            }
            case 8: {
                ViewRectUpdater.applyRect(
                        (View) this.target,
                        (Rect) this.argument);
                break;
            }
            case 9: {
                final androidx.fragment.app.g controller = (androidx.fragment.app.g) this.target;
                final ViewGroup viewGroup = (ViewGroup) this.argument;
                for (final AdapterItem adapterItem : (List<AdapterItem>) controller.c) {
                    final View view = adapterItem.operation.c.getView();
                    if (view != null) {
                        adapterItem.operation.a.a(view, viewGroup);
                    }
                }
                break;
            }
            case 10: {
                final SurfaceSession surfaceSession = (SurfaceSession) this.target;
                final OutputRequest request = (OutputRequest) this.argument;
                final Surface surface = request.getSurface(surfaceSession.glExecutor, new SurfaceCallback(surfaceSession, request, (byte) 1));
                surfaceSession.config.registerOutputSurface(surface);
                surfaceSession.outputSurfaces.put(request, surface);
                break;
            }
            case 11: {
                final SurfaceSession surfaceSession2 = (SurfaceSession) this.target;
                final Frame frame = (Frame) this.argument;
                surfaceSession2.inputSurfaceCount++;
                final SurfaceConfig config = surfaceSession2.config;
                SurfaceUtil.checkInitState(config.initialized, true);
                SurfaceUtil.checkGlThread(config.glThread);
                final SurfaceTexture surfaceTexture = new SurfaceTexture(config.textureName);
                final Size size = frame.resolution;
                surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
                final Surface surface2 = new Surface(surfaceTexture);
                final HandlerScheduler scheduler = surfaceSession2.glExecutor;
                frame.setListener(scheduler, new MultiDispatchAdapterLibrary(surfaceSession2, frame, (byte) 14));
                frame.provideSurface(surface2, scheduler, new SurfaceAvailableListener(surfaceSession2, frame, surfaceTexture, surface2));
                surfaceTexture.setOnFrameAvailableListener(surfaceSession2, surfaceSession2.glHandler);
                break;
            }
            case 12: {
                ((StateHolder) this.target).listener.onUpdate(((TrackSample) this.argument).source.state);
                break;
            }
            case 13: {
                final AnimationTarget animationTarget = (AnimationTarget) this.target;
                final DispatchEvent dispatchEvent = (DispatchEvent) this.argument;
                ((ActionDispatcher5) animationTarget.delegate).eventSink.accept(dispatchEvent);
                break;
            }
            case 14: {
                final DeferrableSurface deferrableSurface = (DeferrableSurface) this.target;
                final String s = (String) this.argument;
                try {
                    deferrableSurface.e.get();
                    deferrableSurface.e(DeferrableSurface.m.decrementAndGet(), DeferrableSurface.l.get(), "Surface terminated");
                }
                catch (final Exception ex) {
                    Logger.e("DeferrableSurface", "Unexpected surface termination for " + deferrableSurface + "\nStack Trace:\n" + s);
                    synchronized (deferrableSurface.a) {
                        throw new IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", deferrableSurface, deferrableSurface.c, deferrableSurface.b), ex);
                    }
                }
                break;
            }
            case 16: {
                final CameraSession2 cameraSession2 = (CameraSession2) this.target;
                final Frame frame2 = (Frame) this.argument;
                cameraSession2.inputSurfaceCount++;
                final CameraStreamConfig streamConfig = cameraSession2.config;
                final boolean primary = frame2.primary;
                final Size size2 = frame2.resolution;
                SurfaceUtil.checkInitState(streamConfig.initialized, true);
                SurfaceUtil.checkGlThread(streamConfig.glThread);
                final SurfaceTexture surfaceTexture2 = new SurfaceTexture(primary ? streamConfig.primaryTextureName : streamConfig.secondaryTextureName);
                surfaceTexture2.setDefaultBufferSize(size2.getWidth(), size2.getHeight());
                final Surface surface3 = new Surface(surfaceTexture2);
                frame2.provideSurface(surface3, cameraSession2.glExecutor, new SurfaceAvailableCallback(cameraSession2, surfaceTexture2, surface3));
                if (primary) {
                    cameraSession2.primarySurfaceTexture = surfaceTexture2;
                    break;
                }
                cameraSession2.secondarySurfaceTexture = surfaceTexture2;
                surfaceTexture2.setOnFrameAvailableListener(cameraSession2, cameraSession2.glHandler);
                break;
            }
            case 17: {
                final CameraSession2 cameraSession3 = (CameraSession2) this.target;
                final OutputRequest request2 = (OutputRequest) this.argument;
                final Surface surface4 = request2.getSurface(cameraSession3.glExecutor, new SurfaceCallback(cameraSession3, request2, (byte) 2));
                cameraSession3.config.registerOutputSurface(surface4);
                cameraSession3.outputSurfaces.put(request2, surface4);
                break;
            }
            case 21: {
                final BufferProvider bufferProvider = (BufferProvider) this.target;
                final InputBufferSubmitter inputBufferSubmitter = (InputBufferSubmitter) this.argument;
                bufferProvider.activeBuffers.remove(inputBufferSubmitter);
                break;
            }
            case 22: {
                ((Executor) this.target)
                        .execute(new DispatchRunnable7((CodecCallback) this.argument, (byte) 19));
                break;
            }
            case 23: {
                final BufferProvider bufferProvider = (BufferProvider) this.target;
                final FutureCompleter futureCompleter = (FutureCompleter) this.argument;
                bufferProvider.pendingCompleters.remove(futureCompleter);
                break;
            }
            case 24: {
                ((ResultCallback) ((Map.Entry) this.target).getKey())
                        .onNewData((ObservedValue) this.argument);
                break;
            }
            case 25: {
                ((CallbackRegistry) this.target).observers
                        .remove((ResultCallback) this.argument);
                break;
            }
            case 26: {
                ((ResultCallback) this.target).onNewData((ObservedValue) this.argument);
                break;
            }
            case 27: {
                final CodecCallback codecCallback = (CodecCallback) this.target;
                final MediaCodec.CodecException codecException = (MediaCodec.CodecException) this.argument;
                final BufferProvider bufferProvider2 = codecCallback.encoder;
                switch (ContinuationUtils.ordinalOf(bufferProvider2.state)) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6: {
                        bufferProvider2.reportError(1, codecException.getMessage(), (Throwable) codecException);
                        break;
                    }
                    case 0:
                    case 7:
                    case 8: {
                        break;
                    }
                    default: {
                        MultiTypeHandler.fail("Unknown state: " + TextFormatter.describe(bufferProvider2.state));
                        break;
                    }
                }
                break;
            }
            case 28: {
                final CodecCallback codecCallback = (CodecCallback) this.target;
                final MediaFormat trackFormat2 = (MediaFormat) this.argument;
                if (codecCallback.isReset) {
                    Logger.d(codecCallback.encoder.tag, "Receives onOutputFormatChanged after codec is reset.");
                    break;
                }
                switch (ContinuationUtils.ordinalOf(codecCallback.encoder.state)) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6: {
                        final FormatSink formatSink;
                        final Executor executor;
                        synchronized (codecCallback.encoder.lock) {
                            formatSink = codecCallback.encoder.callback;
                            executor = codecCallback.encoder.callbackExecutor;
                        }
                        try {
                            executor.execute(new DispatchRunnable2(formatSink, trackFormat2, (byte) 29));
                        }
                        catch (final RejectedExecutionException ex) {
                            Logger.w(codecCallback.encoder.tag, "Unable to post to the supplied executor.", (Throwable)ex);
                        }
                        break;
                    }
                    case 0:
                    case 7:
                    case 8: {
                        break;
                    }
                    default: {
                        MultiTypeHandler.fail("Unknown state: " + TextFormatter.describe(codecCallback.encoder.state));
                        break;
                    }
                }
                break;
            }
            default: {
                ((FormatSink) this.target)
                        .dispatch(new SwitchCallback((MediaFormat) this.argument, (byte) 21));
                break;
            }
        }
    }
}
