/*
 * Groups static helpers with little in common: launching user, membership and product dialogs,
 * encoding the current user for a URL, turning a file into a Uri through a chain of fallbacks,
 * bitmap size arithmetic, hash combining and small checks. The one piece of shared state these
 * methods use is a main-thread Handler, created lazily under double-checked locking. Checked
 * exceptions are passed through rethrowUnchecked, so methods can throw them without declaring
 * them.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.collections.MapsKt;
import kotlin.Unit;
import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import androidx.core.content.FileProvider;

import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.http.response.ProductResponse;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.io.ByteStreamsKt;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.MultipartBody;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

public abstract class MediaUtils2 {
    /**
     * Must stay volatile so the double-checked locking in getMainHandler never hands out a partly
     * built Handler.
     */
    public static volatile Handler mainHandler;
    public static boolean menuKeyLookupDone;
    public static Method menuKeyEventMethod;
    public static boolean keyListenerLookupDone;
    public static Field onKeyListenerField;
    public static String defaultText = "";
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    public static final char[] CHAR_BUFFER = new char[64];
    public static final char[] HEX_CHARS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    public static final boolean[] FLAGS = new boolean[3];

    // Serializes the current user's name and id to JSON, then Base64- and URL-encodes it.
    public static final String buildEncodedUserInfo() {
        try {
            String username = UserSession.currentUser().getUsername();
            // A null username becomes an empty name, while a null id is passed on as it is.
            String name = username == null ? "" : username;
            Pair3[] pairs = new Pair3[2];
            pairs[0] = new Pair3("name", name);
            Long userId = UserSession.getUserId();
            pairs[1] = new Pair3("id", userId);
            String json = JsonHelper.toJson(MapUtils.mapOf(pairs), false);
            Charset charset = StandardCharsets.UTF_8;
            byte[] bytes = json.getBytes(charset);
            byte[] encoded = Base64.encode(bytes, Base64.DEFAULT);
            // Base64.DEFAULT emits '+', '/', '=' and line breaks, so the result is URL-encoded to
            // be usable as a query value.
            return URLEncoder.encode(new String(encoded, charset), "UTF-8");
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * When bit 16 of mask is set, userFieldSetter is ignored and a new ActionDispatcher4 is used as
     * the add-success callback.
     */
    public static void showUserShareDialogWithDefaults(Context context, String str, boolean hideInviteLog, UserFieldSetter userFieldSetter, Callback6 onStartAddFriend, Callback6 onRemoveFromBlacklist, int mask) {
        // Example: mask 19 has bit 16 set, so the default callback is used; with mask 3 the bit is
        // clear and userFieldSetter is wrapped instead.
        Callback6 onAddSuccess = (mask & 16) != 0 ? new ActionDispatcher4((byte) 19) : userFieldSetter::invoke;
        AtomicBoolean initialized = Analytics.initialized;
        // The share event is tracked before the dialog is shown, whichever callback was chosen.
        Analytics.track("user-share", MapsKt.emptyMap());
        new InviteShareDialog(context, str, hideInviteLog, onAddSuccess, onStartAddFriend, onRemoveFromBlacklist).show();
    }

    public static final void showUserProfileDialog(Context context, UserEntity user) {
        MembershipLevel userProfileLauncher = ColorStateUtils.getMembershipLevel(user);
        // Users without a membership level get no dialog, and the method returns silently.
        if (userProfileLauncher == null) {
            return;
        }
        // The dialog's callback runs a TaskDispatcher built from the same level each time it
        // fires, and returns Unit to satisfy the Kotlin function type.
        new MultiModeDialog(context, userProfileLauncher, () -> { new TaskDispatcher(userProfileLauncher, (byte) 8).invoke(); return Unit.INSTANCE; }).show();
    }

    public static final void showProductDialog(Context context, ProductResponse productResponse, GiftParam giftParam, Action2 typedFactory, Callback6 thingSelector, Action2 timeSelector, Function3 addrSelector) {
        // The loosely typed parameters are cast to the concrete types the dialog needs, so passing
        // any other implementation throws ClassCastException; the fifth argument is always null.
        new DateConfirmDialog(context, productResponse, giftParam, (TypedFactory) typedFactory, null, (ThingSelector) thingSelector, (TimeSelector) timeSelector, (AddrSelector) addrSelector).show();
    }

    public static JSONObject threadToJson(Thread thread) {
        // A null stack trace gives null instead of a JSON object.
        if (thread.getStackTrace() == null) {
            return null;
        }
        StackTraceElement[] stackTrace = thread.getStackTrace();
        JSONObject json = new JSONObject();
        try {
            json.put("threadId", thread.getId());
            json.put("threadName", thread.getName());
            json.put("threadGroup", thread.getThreadGroup());
            StringBuffer stringBuffer = new StringBuffer();
            // Each frame is followed by an HTML line break, so two frames a and b give "a<br
            // />b<br />".
            for (StackTraceElement stackTraceElement : stackTrace) {
                stringBuffer.append(stackTraceElement);
                stringBuffer.append("<br />");
            }
            json.put("stacks", stringBuffer.toString());
        } catch (Throwable unused) {
        }
        return json;
    }

    public static void assertMainThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return;
        }
        // Any thread other than the main looper's thread is rejected with an unchecked exception.
        throw new IllegalArgumentException("You must call this method on the main thread");
    }

    public static boolean objectsEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /**
     * A null closeable is ignored. With no primary failure, close errors propagate. Otherwise they
     * are added as suppressed to failure, so it stays the reported failure.
     */
    public static final void closeQuietly(Closeable closeable, Throwable failure) {
        try {
            if (closeable != null) {
                if (failure == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                } catch (Throwable closeError) {
                    AppUtils.addSuppressed(failure, closeError);
                }
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    public static final boolean hasAllFlags(int flags, int mask) {
        // True only when every bit of mask is set: flags 0b1011 with mask 0b0011 is true, with
        // mask 0b0100 false.
        return (flags & mask) == mask;
    }

    public static int getAllocationSize(Bitmap bitmap) {
        if (!bitmap.isRecycled()) {
            try {
                // If this throws NullPointerException, the size is worked out as row bytes times
                // height, for example 400 times 100 gives 40000.
                return bitmap.getAllocationByteCount();
            } catch (NullPointerException unused) {
                return bitmap.getRowBytes() * bitmap.getHeight();
            }
        }
        // A recycled bitmap has no size to report, so it fails fast with its dimensions and config
        // in the message.
        throw new IllegalStateException("Cannot obtain size for recycled Bitmap: " + bitmap + "[" + bitmap.getWidth() + "x" + bitmap.getHeight() + "] " + bitmap.getConfig());
    }

    public static int getBytesPerPixel(Bitmap.Config config) {
        // A null config is counted as ARGB_8888, so it yields 4.
        if (config == null) {
            config = Bitmap.Config.ARGB_8888;
        }
        switch (config) {
            case ALPHA_8:
                return 1;
            case RGB_565:
            case ARGB_4444:
                return 2;
            case RGBA_F16:
                return 8;
            default:
                // ARGB_8888 and every config not listed above count as 4 bytes.
                return 4;
        }
    }

    /**
     * Tries four ways in turn: a FileProvider Uri for the file; a copy in the cache folder served
     * by the same provider; on API 26 and above, a content Uri string built by hand; then a file
     * Uri, under the external cache below API 29 or else for the original file.
     */
    public static Uri getFileUri(Context context, File file) {
        // The authority is the package name plus ".cropper.fileprovider", so the manifest provider
        // must use that exact value.
        String authority = TextConcat.concat(context.getPackageName(), ".cropper.fileprovider");
        try {
            Log.i("AIC", "Try get URI for scope storage - content://");
            return FileProvider.getUriForFile(context, authority, file);
        } catch (Exception e) {
            try {
                Log.e("AIC", String.valueOf(e.getMessage()));
                Log.w("AIC",
                        "ANR Risk -- Copying the file the location cache to avoid 'external-files-path' bug for N+ devices");
                File cacheFolder = new File(context.getCacheDir(), "CROP_LIB_CACHE");
                File cacheLocation = new File(cacheFolder, file.getName());
                InputStream input = null;
                OutputStream output = null;
                try {
                    try {
                        input = new FileInputStream(file);
                        output = new FileOutputStream(cacheLocation);
                        // The copy uses an 8192-byte buffer on the calling thread, which is why
                        // the log warns of ANR risk for large files.
                        ByteStreamsKt.copyTo(input, output, 8192);
                        Log.i("AIC", "Completed Android N+ file copy. Attempting to return the cached file");
                        return FileProvider.getUriForFile(context, authority, cacheLocation);
                    } catch (Exception copyFailure) {
                        Log.e("AIC", String.valueOf(copyFailure.getMessage()));
                        Log.i("AIC", "Trying to provide URI manually");
                        String path = "content://" + authority + "/files/my_images/";
                        if (Build.VERSION.SDK_INT < 26) {
                            // Below API 26 the copy failure is rethrown, so control moves to the
                            // outer file-Uri fallbacks.
                            throw copyFailure;
                        }
                        Files.createDirectories(Paths.get(path));
                        return Uri.parse(path + file.getName());
                    }
                } finally {
                    if (input != null) {
                        input.close();
                    }
                    if (output != null) {
                        output.close();
                    }
                }
            } catch (Exception fallbackFailure) {
                Log.e("AIC", String.valueOf(fallbackFailure.getMessage()));
                if (Build.VERSION.SDK_INT < 29) {
                    File externalCacheDir = context.getExternalCacheDir();
                    if (externalCacheDir != null) {
                        try {
                            Log.i("AIC", "Use External storage, do not work for OS 29 and above");
                            return Uri.fromFile(new File(externalCacheDir.getPath(), file.getAbsolutePath()));
                        } catch (Exception externalFailure) {
                            Log.e("AIC", String.valueOf(externalFailure.getMessage()));
                        }
                    }
                }
                Log.i("AIC", "Try get URI using file://");
                // The last resort always returns a file Uri, so this method never throws from its
                // own fallbacks.
                return Uri.fromFile(file);
            }
        }
    }

    public static String getMimeType(MediaTypeFilter mediaTypeFilter) {
        if (mediaTypeFilter instanceof ImageOnlyFilter) {
            return "image/*";
        }
        if (mediaTypeFilter instanceof VideoOnlyFilter) {
            return "video/*";
        }
        if (mediaTypeFilter instanceof PermissionKeys) {
            // This filter maps to null rather than to a MIME pattern.
            return null;
        }
        // Any filter of another type goes to noBranchMatched; the null after it is returned only
        // if that call returns.
        ThrowingDispatcher.noBranchMatched();
        return null;
    }

    public static boolean hasAndroidAttribute(XmlPullParser xmlPullParser, String name) {
        // Only presence counts: an attribute in the Android namespace with an empty value still
        // yields true.
        return xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null;
    }

    public static int hashFloat(float value, int accumulator) {
        // Hashing the float's bit pattern makes equal bits hash the same, so 0.0f and -0.0f
        // differ.
        return combineHash(Float.floatToIntBits(value), accumulator);
    }

    public static int combineHash(int value, int accumulator) {
        // The usual 31-based step: combineHash(5, 2) gives 2 * 31 + 5 = 67.
        return (accumulator * 31) + value;
    }

    public static int combineHashWith(int accumulator, Object value) {
        return combineHash(value == null ? 0 : value.hashCode(), accumulator);
    }

    public static boolean isNormalDouble(double value) {
        // Math.getExponent returns 1024 only for NaN and infinities, so every finite value,
        // subnormals included, gives true.
        return Math.getExponent(value) <= 1023;
    }

    public static boolean isValidSize(int width, int height) {
        // Each side must be positive or exactly Integer.MIN_VALUE; zero or any other negative
        // fails, so (0, 10) is false.
        return (width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE);
    }

    public static ArrayList filterNonNull(Collection collection) {
        // Sized to the input, and order is kept while nulls are dropped.
        ArrayList result = new ArrayList(collection.size());
        for (Object next : collection) {
            if (next != null) {
                result.add(next);
            }
        }
        return result;
    }

    public static ResolveInfo resolvePickImagesActivity(Context context) {
        // Gives null when no system app handles the photo picker action; MATCH_SYSTEM_ONLY rules
        // out third-party apps.
        return context.getPackageManager()
                .resolveActivity(new Intent("androidx.activity.result.contract.action.PICK_IMAGES"), PackageManager.MATCH_DEFAULT_ONLY | PackageManager.MATCH_SYSTEM_ONLY);
    }

    public static Handler getMainHandler() {
        if (mainHandler == null) {
            synchronized (MediaUtils2.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return mainHandler;
    }

    /**
     * With no theme the attributes are read unstyled from resources; with a theme, styled values
     * apply but no default style attribute or resource is used.
     */
    public static TypedArray obtainAttributes(Resources resources, Resources.Theme theme, AttributeSet attributeSet, int[] attrs) {
        if (theme == null) {
            return resources.obtainAttributes(attributeSet, attrs);
        }
        return theme.obtainStyledAttributes(attributeSet, attrs, 0, 0);
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Generic erasure lets a checked throwable escape as T without a throws clause; callers
        // write "throw rethrowUnchecked(e)" so the compiler sees the statement end the method.
        throw (T) thrown;
    }
}
