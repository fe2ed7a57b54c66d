package unnamed;

import androidx.core.view.WindowInsetsCompat;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LifecycleOwner;

import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageView;
import com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder.ChatRichTextMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.ChatTextMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.textSelectionHelper.SelectableOnChangeListener;
import com.teltezo.aircraft.databinding.ActivityCropVideoBinding;
import com.teltezo.aircraft.databinding.FragmentCompleteIntroBinding;
import com.teltezo.aircraft.ui.features.crop.video.CropVideoActivity;
import com.teltezo.aircraft.ui.features.login.register.CompleteInfoViewModel;
import com.teltezo.aircraft.ui.features.login.register.steps.CompleteAvatarFragment;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.graphics.Insets;

/**
 * The library cases R8 merged into SwitchCallback: CameraX's release future and buffer provider,
 * media3's sink events and analytics listener calls, the cropper's progress and pick result,
 * gson's instance constructors. No app job builds them, so they wait here, lines unchanged;
 * SwitchCallback keeps the app cases (the avatar pick, the intro and crop-video insets), the
 * kit's text selection change and its search/collection result forwarders.
 * They stay: they call PlayerEventListener, DiffCallback2, ChatMessage and gson's obfuscated
 * yd4/x6, which no file or served library declares.
 */
final class SwitchCallbackLibrary implements ResultCallback, ValueProvider, ActionConsumer, TimedExceptionListener, ProgressListener2, AvatarLoader, Listener {
    public final byte tag;
    public final Object target;

    /**
     * Tag 12 keeps only options as the target. The message, sequenced id, exception and flag
     * arguments are not stored.
     */
    public SwitchCallbackLibrary(ChatMessage message, SequencedId sequencedId, Options options, IOException exception, boolean flag) {
        super();
        this.tag = (byte) 12;
        this.target = options;
    }

    /**
     * Tag 16 keeps only the target. The message and long value are not stored.
     */
    public SwitchCallbackLibrary(ChatMessage message, Object target, long value) {
        super();
        this.tag = (byte) 16;
        this.target = target;
    }

    public SwitchCallbackLibrary(ChatMessage message, Object target, byte tag) {
        super();
        this.tag = tag;
        this.target = target;
    }

    /**
     * Tag 29 keeps the callback as target and does not store options.
     */
    public SwitchCallbackLibrary(DiffCallback2 callback, sd5 options) {
        super();
        this.tag = (byte) 29;
        this.target = callback;
    }

    /**
     * Requires the target to be an AtomicReference. The completer is stored there before the label
     * string is returned.
     */
    @Override
    public Object completeWith(FutureCompleter completer) {
        ((AtomicReference) this.target).set(completer);
        return "mReleasedFuture";
    }

    @Override
    public void onEvent(TimedException event) {
        // The event is not handled on the calling thread. It is queued on the sink's executor.
        SinkHolder sink = (SinkHolder) ((SettingsHolder) this.target).value;
        sink.e.execute(new RunnableDispatcher(sink, event, (byte) 6));
    }

    @Override
    public Object apply(Object value) {
        return ((BufferProvider) this.target).o((Long) value);
    }

    @Override
    public void onProgress(float value) {
        or5 state = ((jr5) this.target).b;
        // Repeats of the current value return early, so c(false) runs only on a real change. NaN
        // never compares equal, so a NaN value always passes through.
        if (state.f == value) {
            return;
        }

        state.f = value;
        state.c(false);
    }

    @Override
    public Object provide() {
        byte kind = this.tag;
        Object owner = this.target;
        // Tag 8 expects a no-arg Constructor as target. Every other tag expects a Class.
        switch (kind) {
            case 8: {
                Constructor constructor = (Constructor) owner;
                Object instance = null;
                try {
                    // A null varargs array means the constructor is called with no arguments.
                    instance = constructor.newInstance(null);
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + yd4.b(constructor) + "' with no args", e);
                } catch (InvocationTargetException e) {
                    // The wrapped cause is reported, not the InvocationTargetException itself.
                    ErrorReporter.report("Failed to invoke constructor '" + yd4.b(constructor) + "' with no args", e.getCause());
                } catch (IllegalAccessException e) {
                    s16 accessFilter = yd4.a;
                    ErrorReporter.report("Unexpected IllegalAccessException occurred (Gson 2.14.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
                }

                return instance;
            }
            default: {
                Class type = (Class) owner;
                try {
                    // Any failure is rethrown wrapped, with a hint on how to make the type
                    // constructible.
                    return pi5.a.a(type);
                } catch (Exception e) {
                    throw new RuntimeException("Unable to create instance of " + type + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
                }
            }
        }
    }

    @Override
    public void accept2(Object value) {
        byte kind = this.tag;
        Object owner = this.target;
        // Any tag expects a DiffCallback2 whose target wraps a CropImageActivity.
        switch (kind) {
            default: {
                DiffCallback2 callback = (DiffCallback2) owner;
                ActivityResult result = (ActivityResult) value;
                CropImageActivity activity = (CropImageActivity) ((SettingsHolder) callback.target).value;
                result.getClass();
                CropImageView imageView = null;
                // -1 is Activity.RESULT_OK. Any other result code cancels the crop.
                if (result.getResultCode() == -1) {
                    Intent intent = result.getData();
                    Uri data = intent == null ? null : intent.getData();
                    // If the result carries no Uri, callback.fallbackUri is used instead. If both
                    // are null, the crop is cancelled.
                    if (data == null) {
                        data = (Uri) callback.fallbackUri;
                    }

                    if (data == null) {
                        activity.setResultCancel();
                    } else {
                        // V is stored even when the image view is absent. The load only starts if
                        // X is set.
                        activity.V = data;
                        imageView = activity.X;
                        if (imageView != null) {
                            imageView.setImageUriAsync(data);
                        }
                    }
                } else {
                    activity.setResultCancel();
                }

                return;
            }
        }
    }

    @Override
    public void invoke(Object listener) {
        byte kind = this.tag;
        Object owner = this.target;
        // Tags 12 to 16 call an x6 listener. Tags 22 to 27 call a PlayerEventListener. Any other
        // tag only null-checks the callback and the listener.
        switch (kind) {
            case 12: {
                Options options = (Options) owner;
                ((x6) listener).e(options);
                return;
            }
            case 13: {
                PlaybackHolder playback = (PlaybackHolder) owner;
                ((x6) listener).d(playback);
                return;
            }
            case 14: {
                ld5 videoCounters = (ld5) owner;
                ((x6) listener).c(videoCounters);
                return;
            }
            case 15: {
                a51 audioCounters = (a51) owner;
                ((x6) listener).i(audioCounters);
                return;
            }
            case 16: {
                ((x6) listener).getClass();
                return;
            }
            default: {
                switch (kind) {
                    case 22: {
                        je3 metadata = (je3) owner;
                        ((PlayerEventListener) listener).C(metadata);
                        return;
                    }
                    case 23: {
                        ee attributes = (ee) owner;
                        ((PlayerEventListener) listener).t(attributes);
                        return;
                    }
                    case 24: {
                        MediaFormat2 format = (MediaFormat2) owner;
                        ((PlayerEventListener) listener).u(format);
                        return;
                    }
                    case 25: {
                        j11 deviceInfo = (j11) owner;
                        ((PlayerEventListener) listener).B(deviceInfo);
                        return;
                    }
                    case 26: {
                        SurfaceEventListener surfaceListener = (SurfaceEventListener) owner;
                        ((PlayerEventListener) listener).C(surfaceListener.V.S);
                        return;
                    }
                    case 27: {
                        TimedMetadata timedMetadata = (TimedMetadata) owner;
                        ((PlayerEventListener) listener).w(timedMetadata);
                        return;
                    }
                    default: {
                        DiffCallback2 callback = (DiffCallback2) owner;
                        a11 event = (a11) listener;
                        callback.getClass();
                        event.getClass();
                        return;
                    }
                }
            }
        }
    }

}
