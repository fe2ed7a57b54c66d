package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.platforminfo.LibraryVersionComponent;

// The library cases of ExceptionLogger (firebase's registrar and FCM continuations, glide's gainmap
// check, media3's player callbacks and module entries): they copy those libraries' private code, and
// no app job launches them. They stand here unchanged, beside the class that keeps the app's cases.
public final class ExceptionLoggerLibrary
        implements TransformProvider,
        ValueSupplier,
        Continuation,
        LibraryVersionComponent.VersionExtractor,
        ModuleProvider,
        ActionConsumer {

    public final byte variant;

    public ExceptionLoggerLibrary(byte b) {
        this.variant = b;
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
                return FrameLists.toList(KotlinIntrinsics.transformEach(file.config.entries, new ModeDispatcher2(
                        (byte) 7)));
        }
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
}
