package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.collections.MapsKt;
import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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

/**
 * Static helpers shared across screens: user info encoding, dialogs, layout pinning, key dispatch
 * on older platforms, bitmap sizing, and hashing. Every static field is shared process-wide.
 */
public abstract class MediaUtils2 {
    /**
     * Volatile so the double-checked locking in getMainHandler publishes a fully built Handler to
     * other threads.
     */
    public static volatile Handler mainHandler;
    /**
     * Set after the first lookup even when it fails, so the reflective search runs at most once
     * and menuKeyEventMethod may stay null.
     */
    public static boolean menuKeyLookupDone;
    public static Method menuKeyEventMethod;
    /**
     * Same one-shot rule as menuKeyLookupDone; onKeyListenerField stays null if the field was not
     * found.
     */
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
            // A null username is sent as an empty string, so the JSON always has a "name" key.
            String name = username == null ? "" : username;
            Pair3[] pairs = new Pair3[2];
            pairs[0] = new Pair3("name", name);
            Long userId = UserSession.getUserId();
            pairs[1] = new Pair3("id", userId);
            String json = JsonHelper.toJson(PairCollections.toMap(pairs), false);
            Charset charset = AppCharsets.DEFAULT;
            byte[] bytes = json.getBytes(charset);
            byte[] encoded = Base64.encode(bytes, 0);
            // Base64 flag 0 emits '+', '/', '=' and line breaks, so the result is URL-encoded to
            // be usable as a query value.
            return URLEncoder.encode(new String(encoded, charset), "UTF-8");
        } catch (Throwable undeclared) {
            // Checked exceptions from the encoders are rethrown as they are, not wrapped.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * When bit 16 of i is set, userFieldSetter is ignored and a new ActionDispatcher4 is used as
     * the add-success callback.
     */
    public static void showUserShareDialog$default(Context context, String str, boolean z, UserFieldSetter userFieldSetter, Callback6 onStartAddFriend, Callback6 onRemoveFromBlacklist, int i) {
        Callback6 onAddSuccess = (i & 16) != 0 ? new ActionDispatcher4((byte) 19) : userFieldSetter;
        AtomicBoolean initialized = Analytics.initialized;
        // The share event is tracked before the dialog is shown, so it is counted even if showing
        // fails.
        Analytics.track("user-share", MapsKt.emptyMap());
        new InviteShareDialog(context, str, z, onAddSuccess, onStartAddFriend, onRemoveFromBlacklist).show();
    }

    public static final void showUserProfileDialog(Context context, UserEntity user) {
        MembershipLevel userProfileLauncher = ColorStateUtils.getMembershipLevel(user);
        // No dialog is shown when no launcher can be derived from the user.
        if (userProfileLauncher == null) {
            return;
        }
        new MultiModeDialog(context, userProfileLauncher, new TaskDispatcher(userProfileLauncher, (byte) 8)).show();
    }

    public static final void showProductDialog(Context context, ProductResponse productResponse, GiftParam statusBarHeight, Action2 action2, Callback6 callback6, Action2 action22, Function3 dateSelectListener) {
        new ProductDialog(context, productResponse, statusBarHeight, action2, callback6, action22, dateSelectListener).show();
    }

    /**
     * Returns null when there is no stack trace. If any put fails, the JSON built so far is
     * returned.
     */
    public static JSONObject threadToJson(Thread thread) {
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
            for (StackTraceElement stackTraceElement : stackTrace) {
                stringBuffer.append(stackTraceElement);
                // Each frame is followed by "<br />", including the last one.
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
        ThreadChecks.fail("You must call this method on the main thread");
    }

    /**
     * Null-safe: two nulls are equal, and a null never equals a non-null.
     */
    public static boolean objectsEqual(Object obj, Object obj2) {
        return obj == null ? obj2 == null : obj.equals(obj2);
    }

    // Pins a widget whose dimension follows its parent directly to the container's edges.
    public static void resolveWidgetBounds(LayoutContainer container, LayoutSolver system, LayoutWidget widget) {
        int size;
        // -1 marks the axis as unresolved. Each axis block below sets it to 2 once it pins the
        // widget.
        widget.horizontalResolution = -1;
        LayoutAnchor baseline = widget.baseline;
        int[] behaviors = widget.dimensionBehaviors;
        LayoutAnchor bottom = widget.bottom;
        LayoutAnchor top = widget.top;
        LayoutAnchor right = widget.right;
        LayoutAnchor left = widget.left;
        widget.verticalResolution = -1;
        int[] containerBehaviors = container.dimensionBehaviors;
        // Index 0 is the horizontal axis. Example: container width 500, margins 10 and 20 pin left
        // to 10 and right to 480, giving x 10 and width 470.
        if (containerBehaviors[0] != 2 && behaviors[0] == 4) {
            int leftMargin = left.margin;
            int rightEdge = container.getWidth() - right.margin;
            left.solverVariable = system.createVariable(left);
            right.solverVariable = system.createVariable(right);
            system.addEquality(left.solverVariable, leftMargin);
            system.addEquality(right.solverVariable, rightEdge);
            widget.horizontalResolution = 2;
            widget.x = leftMargin;
            size = rightEdge - leftMargin;
            widget.width = size;
            int minWidth = widget.minWidth;
            // Only the stored width is raised to minWidth. The solver equalities keep the
            // margin-based edges.
            if (size < minWidth) {
                widget.width = minWidth;
            }
        }
        // Index 1 is the vertical axis, handled the same way as the horizontal one.
        if (containerBehaviors[1] != 2 && behaviors[1] == 4) {
            int topMargin = top.margin;
            int bottomEdge = container.getHeight() - bottom.margin;
            top.solverVariable = system.createVariable(top);
            bottom.solverVariable = system.createVariable(bottom);
            system.addEquality(top.solverVariable, topMargin);
            system.addEquality(bottom.solverVariable, bottomEdge);
            // The baseline is pinned at topMargin + baselineDistance. Example: margin 8 and
            // distance 12 put it at 20.
            if (widget.baselineDistance > 0 || widget.visibility == 8) {
                baseline.solverVariable = system.createVariable(baseline);
                system.addEquality(baseline.solverVariable, widget.baselineDistance + topMargin);
            }
            widget.verticalResolution = 2;
            widget.y = topMargin;
            size = bottomEdge - topMargin;
            widget.height = size;
            int minHeight = widget.minHeight;
            if (size < minHeight) {
                widget.height = minHeight;
            }
        }
    }

    /**
     * A null closeable is ignored. With no primary failure, close errors propagate. Otherwise they
     * are added as suppressed to th, so th stays the reported failure.
     */
    public static final void closeQuietly(Closeable closeable, Throwable th) {
        try {
            if (closeable != null) {
                if (th == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                } catch (Throwable th2) {
                    AppUtils.addSuppressed(th, th2);
                }
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Returns false when compat is null. From API 28 on, dispatch goes straight to compat. Below
     * that, Activity and Dialog dispatch is reproduced step by step.
     */
    public static boolean dispatchKeyEventCompat(KeyDispatchTarget compat, View decorView, Window.Callback delet, KeyEvent keyEvent) {
        boolean booleanValue = false;
        if (compat != null) {
            if (Build.VERSION.SDK_INT >= 28) {
                return compat.superDispatchKeyEvent(keyEvent);
            }
            // Stays true when the window or the decor view consumes the event, so only
            // KeyEvent.dispatch can turn it false.
            boolean result = true;
            if (delet instanceof Activity) {
                Activity activity = (Activity) delet;
                activity.onUserInteraction();
                Window window = activity.getWindow();
                // 8 is Window.FEATURE_ACTION_BAR
                if (window.hasFeature(8)) {
                    ActionBar actionBar = activity.getActionBar();
                    // 82 is KeyEvent.KEYCODE_MENU
                    if (keyEvent.getKeyCode() == 82 && actionBar != null) {
                        if (!menuKeyLookupDone) {
                            try {
                                // onMenuKeyEvent is looked up on the runtime ActionBar class. If
                                // it is absent, the menu key goes through normal window dispatch.
                                menuKeyEventMethod = actionBar.getClass().getMethod("onMenuKeyEvent", KeyEvent.class);
                            } catch (NoSuchMethodException unused) {
                            }
                            menuKeyLookupDone = true;
                        }
                        Method method = menuKeyEventMethod;
                        if (method != null) {
                            try {
                                Object invoke = method.invoke(actionBar, keyEvent);
                                if (invoke != null) {
                                    // A true result means the action bar consumed the menu key,
                                    // and the window never sees it.
                                    booleanValue = (Boolean) invoke;
                                }
                            } catch (IllegalAccessException | InvocationTargetException unused2) {
                            }
                        }
                        if (booleanValue) {
                            return result;
                        }
                    }
                }
                // Order is window, then the decor view's pre-hierarchy hook, then
                // KeyEvent.dispatch with the activity as receiver.
                if (!window.superDispatchKeyEvent(keyEvent)) {
                    View decorView2 = window.getDecorView();
                    if (!ViewKeyHelper.dispatchBeforeHierarchy(decorView2, keyEvent)) {
                        result = keyEvent.dispatch(activity, decorView2 != null ? decorView2.getKeyDispatcherState() : null,
                                activity);
                    }
                }
                return result;
            }
            if (delet instanceof Dialog) {
                Dialog dialog = (Dialog) delet;
                if (!keyListenerLookupDone) {
                    try {
                        // The dialog's private key listener is read by reflection, since it must
                        // run before the window as Dialog itself does. The lookup happens once.
                        onKeyListenerField = Dialog.class.getDeclaredField("mOnKeyListener");
                        onKeyListenerField.setAccessible(true);
                    } catch (NoSuchFieldException unused3) {
                    }
                    keyListenerLookupDone = true;
                }
                Field field = onKeyListenerField;
                DialogInterface.OnKeyListener onKeyListener;
                if (field != null) {
                    try {
                        onKeyListener = (DialogInterface.OnKeyListener) field.get(dialog);
                    } catch (IllegalAccessException unused4) {
                        onKeyListener = null;
                    }
                } else {
                    onKeyListener = null;
                }
                // If the listener returns true, the event is consumed and result stays true.
                if (onKeyListener == null || !onKeyListener.onKey(dialog, keyEvent.getKeyCode(), keyEvent)) {
                    Window window = dialog.getWindow();
                    if (!window.superDispatchKeyEvent(keyEvent)) {
                        View decorView3 = window.getDecorView();
                        if (!ViewKeyHelper.dispatchBeforeHierarchy(decorView3, keyEvent)) {
                            result = keyEvent.dispatch(dialog, decorView3 != null ? decorView3.getKeyDispatcherState() : null,
                                    dialog);
                        }
                    }
                }
                return result;
            }
            // Any other callback gets the decor view's pre-hierarchy hook first and then compat.
            if (decorView != null && ViewKeyHelper.dispatchBeforeHierarchy(decorView, keyEvent)
                    || compat.superDispatchKeyEvent(keyEvent)) {
                return true;
            }
        }
        return false;
    }

    /**
     * All bits of mask must be set. A mask of 0 always passes. Example: flags 0b1011 with mask
     * 0b0011 is true.
     */
    public static final boolean hasAllFlags(int flags, int mask) {
        return (flags & mask) == mask;
    }

    /**
     * Throws for a recycled bitmap. If getAllocationByteCount throws NullPointerException,
     * rowBytes × height is used, for example 400 × 100 = 40000.
     */
    public static int getAllocationSize(Bitmap allocationSize) {
        if (!allocationSize.isRecycled()) {
            try {
                return allocationSize.getAllocationByteCount();
            } catch (NullPointerException unused) {
                return allocationSize.getRowBytes() * allocationSize.getHeight();
            }
        }
        throw new IllegalStateException("Cannot obtain size for recycled Bitmap: " + allocationSize + "[" + allocationSize.getWidth() + "x" + allocationSize.getHeight() + "] " + allocationSize.getConfig());
    }

    public static int getBytesPerPixel(Bitmap.Config config) {
        // A null config counts as ARGB_8888, so it gives 4 bytes per pixel.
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
            // Every config not listed, ARGB_8888 included, counts as 4 bytes.
            default:
                return 4;
        }
    }

    public static ThemedColor getNamedThemedColor(TypedArray typedArray, XmlPullParser xmlPullParser, Resources.Theme theme, String attrName, int index) {
        // If the attribute is missing, or inflation fails or yields null, a ThemedColor with color
        // 0 is returned.
        if (xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", attrName) != null) {
            TypedValue typedValue = new TypedValue();
            typedArray.getValue(index, typedValue);
            int type = typedValue.type;
            // A literal color value (TypedValue.TYPE_FIRST_COLOR_INT..TYPE_LAST_COLOR_INT)
            if (type >= 28 && type <= 31) {
                int data = typedValue.data;
                return new ThemedColor(null, null, data);
            }
            Resources resources = typedArray.getResources();
            int resourceId = typedArray.getResourceId(index, 0);
            ThemedColor themedColor;
            try {
                themedColor = ThemedColor.inflate(resources, resourceId, theme);
            } catch (Exception e) {
                // Inflation errors are logged and swallowed, so callers get the color-0 fallback.
                Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
                themedColor = null;
            }
            if (themedColor != null) {
                return themedColor;
            }
        }
        return new ThemedColor(null, null, 0);
    }

    public static Uri getFileUri(Context context, File file) {
        // The authority is the package name plus ".cropper.fileprovider". Example: "com.example"
        // gives "com.example.cropper.fileprovider".
        String str = TextConcat.concat(context.getPackageName(), ".cropper.fileprovider");
        try {
            Log.i("AIC", "Try get URI for scope storage - content://");
            return FileProvider.getUriForFile(context, str, file);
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
                        IoHelper.copy(input, output);
                        Log.i("AIC", "Completed Android N+ file copy. Attempting to return the cached file");
                        return FileProvider.getUriForFile(context, str, cacheLocation);
                    } catch (Exception e2) {
                        Log.e("AIC", String.valueOf(e2.getMessage()));
                        Log.i("AIC", "Trying to provide URI manually");
                        String path = "content://" + str + "/files/my_images/";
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
            } catch (Exception e3) {
                Log.e("AIC", String.valueOf(e3.getMessage()));
                // The external cache fallback is only tried below API 29. It also needs
                // getExternalCacheDir to return a directory.
                if (Build.VERSION.SDK_INT < 29) {
                    File externalCacheDir = context.getExternalCacheDir();
                    if (externalCacheDir != null) {
                        try {
                            Log.i("AIC", "Use External storage, do not work for OS 29 and above");
                            // The file's absolute path is appended under the external cache path.
                            return Uri.fromFile(new File(externalCacheDir.getPath(), file.getAbsolutePath()));
                        } catch (Exception e4) {
                            Log.e("AIC", String.valueOf(e4.getMessage()));
                        }
                    }
                }
                Log.i("AIC", "Try get URI using file://");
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
        // PermissionKeys yields null. Any type not handled here goes to noBranchMatched.
        if (mediaTypeFilter instanceof PermissionKeys) {
            return null;
        }
        WhenBranchErrors.noBranchMatched();
        return null;
    }

    public static boolean hasAndroidAttribute(XmlPullParser xmlPullParser, String str) {
        return xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", str) != null;
    }

    public static int hashFloat(float f, int i) {
        return combineHash(Float.floatToIntBits(f), i);
    }

    /**
     * The accumulator comes second and the new value first. Example: combineHash(5, 2) = 2 × 31 +
     * 5 = 67. Overflow wraps silently.
     */
    public static int combineHash(int i, int i2) {
        return (i2 * 31) + i;
    }

    /**
     * A null object contributes 0.
     */
    public static int combineHashWith(int i, Object obj) {
        return combineHash(obj == null ? 0 : obj.hashCode(), i);
    }

    /**
     * An empty list returns false.
     */
    public static boolean isDeviceModelIn(List<String> models) {
        for (String deviceModel : models) {
            String model = Build.MODEL;
            // Locale.ROOT keeps the uppercase model the same whatever the user's locale is.
            String upperCase = model.toUpperCase(Locale.ROOT);
            if (MiscUtils2.textMatches(upperCase, deviceModel, false)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Math.getExponent returns 1024 only for NaN and infinities, so those give false. Zero and
     * subnormals give true.
     */
    public static boolean isNormalDouble(double d) {
        return Math.getExponent(d) <= 1023;
    }

    /**
     * Keeps the low 52 bits. Normal values get the implicit bit 2^52 added, so 1.0 gives
     * 4503599627370496. Zero and subnormals, with exponent -1023, are shifted left by one instead.
     */
    public static long getDoubleMantissaBits(double d) {
        Checks.checkArgument(isNormalDouble(d), "not a normal value");
        int exponent = Math.getExponent(d);
        long doubleToRawLongBits = Double.doubleToRawLongBits(d) & 4503599627370495L;
        if (exponent == -1023) {
            return doubleToRawLongBits << 1;
        }
        return doubleToRawLongBits | 4503599627370496L;
    }

    public static boolean isValidSize(int i, int i2) {
        // Each dimension must be positive or exactly Integer.MIN_VALUE. Zero and other negatives
        // fail.
        return (i > 0 || i == Integer.MIN_VALUE) && (i2 > 0 || i2 == Integer.MIN_VALUE);
    }

    /**
     * Keeps iteration order and drops nulls. The list is sized for the whole input.
     */
    public static ArrayList filterNonNull(Collection collection) {
        ArrayList arrayList = new ArrayList(collection.size());
        for (Object next : collection) {
            if (next != null) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }

    public static ResolveInfo resolvePickImagesActivity(Context context) {
        // 1114112 = MATCH_DEFAULT_ONLY | MATCH_SYSTEM_ONLY
        return context.getPackageManager()
                .resolveActivity(new Intent("androidx.activity.result.contract.action.PICK_IMAGES"), 1114112);
    }

    /**
     * Double-checked locking, so the lock is taken only until the handler exists.
     */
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
     * i and i2 are the requested width and height. Example with ARGB_8888: a 100×100 request is
     * 40000 bytes. A 200×200 result is 160000 bytes, so the difference is 120000. A 200000-byte
     * allocation adds a 40000-byte pooled overhead note.
     */
    public static void logDecodedBitmap(String str, String logDecodedBitmap, Bitmap bitmap, int i, int i2) {
        Bitmap.Config config = bitmap.getConfig();
        int requestedPixels = i * i2;
        // The requested size is costed with the decoded bitmap's config, since no other config is
        // passed in.
        int bytesPerPixel = getBytesPerPixel(config) * requestedPixels;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int bytesPerPixel2 = getBytesPerPixel(bitmap.getConfig()) * (width * height);
        int allocationSize = getAllocationSize(bitmap);
        int i3 = bytesPerPixel2 - bytesPerPixel;
        int i4 = allocationSize - bytesPerPixel2;
        int identityHashCode = System.identityHashCode(bitmap);
        int width1 = bitmap.getWidth();
        int pixels = bitmap.getHeight() * width1;
        String str2 = pixels > requestedPixels ? "upscaled" : pixels < requestedPixels ? "downscaled" : "no scaling";
        String c = logDecodedBitmap == null ? "" : MiscUtils.concatThreeStrings(" (Strategy: ", logDecodedBitmap, ")");
        // The overhead note appears only when the allocation is larger than width × height × bytes
        // per pixel.
        String concatIntAndStrings = i4 > 0 ? MiscUtils.concatIntAndStrings(i4, " [Pooled: +", " bytes buffer overhead]") : "";
        StringBuilder sb = LogTextBuilder.builderOf(str, " [Device: ");
        StringAppender.appendTextAndInt(sb, Build.DEVICE, "]: Decoded bitmap [ID: ", identityHashCode, "] ");
        sb.append(str2);
        sb.append(c);
        sb.append(" from [");
        sb.append(i);
        BuilderHelper.appendIntPair(i2, bytesPerPixel, "x", "] (", sb);
        sb.append(" bytes) to [");
        sb.append(bitmap.getWidth());
        sb.append("x");
        sb.append(bitmap.getHeight());
        sb.append("] (");
        LogTextBuilder.appendIntsBetween(bytesPerPixel2, i3, " bytes). True cost: ", " bytes", sb);
        Log.d("GlideMemoryTracking", sb.append(concatIntAndStrings).toString());
    }

    public static TypedArray obtainAttributes(Resources resources, Resources.Theme theme, AttributeSet attributeSet, int[] attrs) {
        // Without a theme, attributes are read unstyled. With one, no default style attribute or
        // resource applies.
        if (theme == null) {
            return resources.obtainAttributes(attributeSet, attrs);
        }
        return theme.obtainStyledAttributes(attributeSet, attrs, 0, 0);
    }

    // Adds the multipart part to the request unless it is null.
    public void applyPart(RequestAssembler builder, Object value) {
        // A value that is not a MultipartBody.Part throws ClassCastException here.
        MultipartBody.Part part = (MultipartBody.Part) value;
        if (part != null) {
            builder.multipartBuilder.addPart(part);
        }
    }

    /**
     * Generic erasure lets a checked Throwable escape without wrapping. The RuntimeException
     * return type lets callers write "throw rethrowUnchecked(...)".
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
