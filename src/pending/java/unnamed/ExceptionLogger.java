package unnamed;

import androidx.core.view.WindowInsetsCompat;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson2.JSONException;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.netease.yunxin.kit.call.NEResultObserver;
import com.netease.yunxin.kit.call.group.result.GroupInviteResult;
import com.netease.yunxin.kit.chatkit.ui.fun.page.fragment.FunChatReaderFragment;
import com.netease.yunxin.kit.common.ui.viewholder.BaseViewHolder;
import com.netease.yunxin.kit.common.ui.viewholder.IViewHolderFactory;
import com.netease.yunxin.nertc.ui.group.GroupCallActivity;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.RejectedExecutionException;
import androidx.core.view.OnApplyWindowInsetsListener;

// Callback implementations selected by variant, plus shared exception helpers.
public final class ExceptionLogger
        implements TransformProvider,
        ValueSupplier,
        OnApplyWindowInsetsListener,
        Continuation,
        LibraryVersionComponent.VersionExtractor,
        ModuleProvider,
        IViewHolderFactory,
        ActionConsumer,
        NEResultObserver {

    /**
     * Picks which branch each callback method runs. Any value not named in a case falls to that
     * method's default branch.
     */
    public final byte variant;

    public ExceptionLogger(byte b) {
        this.variant = b;
    }

    /**
     * Never returns normally. The message is prefix, then value, then suffix read as a char code.
     * For example, suffix 41 appends ')'.
     */
    public static void throwIllegalStateWithChar(int suffix, String prefix, Object value) {
        String message = new StringBuilder(prefix).append(value).append((char) suffix).toString();
        throw new IllegalStateException(message);
    }

    public static void throwShuttingDown(Object executor) {
        throw new RejectedExecutionException(executor + " is shutting down");
    }

    /**
     * Throws a checked IOException without declaring it. The leading "" forces string
     * concatenation, so a null argument shows as "null".
     */
    public static void throwIOException(Object first, Object second) {
        throw sneakyThrow(new IOException("" + first + second));
    }

    public static void throwIllegalState(Object value, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwIllegalArgument(Object first, String prefix, Object second) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    /**
     * Throws a checked FileNotFoundException, yet callers need not declare or catch IOException.
     */
    public static void throwFileNotFound(String path) {
        throw sneakyThrow(new FileNotFoundException(path));
    }

    public static void throwIllegalStateJoined(String prefix, Object first, Object second, Object third) {
        throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).append(third).toString());
    }

    /**
     * Keeps the cause, so the original failure stays in the JSONException's chain.
     */
    public static void throwJsonException(String prefix, Object value, Throwable cause) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new JSONException(message, cause);
    }

    public static void throwRuntime(Throwable cause) {
        throw new RuntimeException(cause);
    }

    public static void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    /**
     * Every variant delegates to the same factory.
     */
    @Override // com.netease.yunxin.kit.common.ui.viewholder.IViewHolderFactory
    public BaseViewHolder createViewHolder(ViewGroup parent, int viewType) {
        switch (this.variant) {
            default:
                return FunChatReaderFragment.L(parent, viewType);
        }
    }

    /**
     * obj must be a Context, or the cast throws ClassCastException. Variants 17, 18 and 19 pick
     * distinct extractors; all others use a.
     */
    @Override // com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
    public String extract(Object obj) {
        Context context = (Context) obj;
        switch (this.variant) {
            case 17:
                return FirebaseCommonRegistrar.c(context);
            case 18:
                return FirebaseCommonRegistrar.b(context);
            case 19:
                return FirebaseCommonRegistrar.d(context);
            default:
                return FirebaseCommonRegistrar.a(context);
        }
    }

    /**
     * Returns true only on SDK 34 when a hardware copy fails. Every other SDK returns false
     * without allocating a bitmap.
     */
    @Override
    public Object get() {
        int sdkInt = Build.VERSION.SDK_INT;
        boolean needsWorkaround = false;
        if (sdkInt == 34) {
            // A failed hardware copy of a tiny bitmap signals that gainmap decoding needs the workaround.
            Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
            // The source bitmap is recycled right after copying. The copy is kept until after
            // logging, then recycled if it exists.
            Bitmap hardwareCopy = bitmap.copy(Bitmap.Config.HARDWARE, false);
            bitmap.recycle();
            if (hardwareCopy == null) {
                needsWorkaround = true;
            }
            // Level 2 is Log.VERBOSE, so this logs only when verbose is enabled for the tag.
            if (Log.isLoggable("GainmapWorkaroundCalc", 2)) {
                Log.v("GainmapWorkaroundCalc", "calculateNeedsGainmapDecodeWorkaround=" + needsWorkaround);
            }
            if (hardwareCopy != null) {
                hardwareCopy.recycle();
            }
        }
        return needsWorkaround;
    }

    /**
     * Returns a new array and entry on every call. Variant 21 gets the alternate entry.
     */
    @Override
    public ModuleEntry[] getModules() {
        switch (this.variant) {
            case 21:
                return new ModuleEntry[]{new AlternateModuleEntry()};
            default:
                return new ModuleEntry[]{new DefaultModuleEntry()};
        }
    }

    /**
     * Variant 23 formats as "language: tag", for example "en: US".
     */
    @Override
    public Object transform(Object obj) {
        switch (this.variant) {
            case 7:
                return new InitCallbacksWrapper((InitCallbacks) obj);
            case 23:
                LanguageTag subTag = (LanguageTag) obj;
                return subTag.language + ": " + subTag.tag;
            default:
                // load() must run before config is read, or the entries read may not be populated.
                ResourceLoader file = (ResourceLoader) obj;
                file.load();
                return FrameLists.toList(StringUtils5.transformEach(file.config.entries, new ModeDispatcher2(
                        (byte) 7)));
        }
    }

    /**
     * obj must be a GroupInviteResult, or the cast throws ClassCastException.
     */
    @Override // com.netease.yunxin.kit.call.NEResultObserver
    public void onResult(Object obj) {
        GroupCallActivity.X((GroupInviteResult) obj);
    }

    /**
     * Variant 10 uses d; every other variant uses c.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        switch (this.variant) {
            case 10:
                return FcmBroadcastProcessor.d(task);
            default:
                return FcmBroadcastProcessor.c(task);
        }
    }

    @Override
    public void invoke(Object obj) {
        // obj must be a PlayerEventListener. Variant 8 reports an error; all others reset.
        PlayerEventListener listener = (PlayerEventListener) obj;
        switch (this.variant) {
            case 8:
                listener.reportError(PlaybackErrors.create(1003, new ErrorCause(1)));
                return;
            default:
                listener.reset();
                return;
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insetsCompat2) {
        switch (this.variant) {
            default:
                // Only the bottom padding is zeroed; left, top and right keep their values. The
                // insets are returned unchanged.
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), 0);
                break;
        }
        return insetsCompat2;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates as-is. The return
        // type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
