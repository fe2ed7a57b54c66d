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
 * The library helpers R8 merged into MediaUtils2: constraintlayout's widget bounds, androidx
 * core's key event dispatch, the themed complex colour lookup, CameraX's device model check,
 * guava's double mantissa, Glide's decoded bitmap log and retrofit's multipart part handler. No
 * app job calls them, so they wait here, lines unchanged; MediaUtils2 keeps the rest.
 * They stay: they call LayoutAnchor, ThemedColor, ViewKeyHelper and LogTextBuilder, which no file
 * or served library declares.
 */
abstract class MediaUtils2Library {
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


    private static boolean menuKeyLookupDone;
    private static Method menuKeyEventMethod;
    private static boolean keyListenerLookupDone;
    private static Field onKeyListenerField;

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


    // Adds the multipart part to the request unless it is null.
    public void applyPart(RequestAssembler builder, Object value) {
        // A value that is not a MultipartBody.Part throws ClassCastException here.
        MultipartBody.Part part = (MultipartBody.Part) value;
        if (part != null) {
            builder.multipartBuilder.addPart(part);
        }
    }
}
