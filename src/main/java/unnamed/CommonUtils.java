package unnamed;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.net.Network;
import android.os.Build;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.window.BackEvent;

import com.google.android.material.R;
import com.google.android.material.appbar.AppBarLayout;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.URL;
import java.net.URLConnection;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.net.ssl.HttpsURLConnection;

import android.os.Bundle;
import androidx.core.os.BundleCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;

public abstract class CommonUtils {

    public static final int[] STATE_LIST_ANIMATOR_ATTRS = {android.R.attr.stateListAnimator};
    public static final OaidHelper statLock = new OaidHelper();

    /**
     * The message uses half-open interval notation, so a call with 1 and 5 yields "Random range is
     * empty: [1, 5)." with the upper bound shown as excluded.
     */
    public static final String buildEmptyRangeMessage(Number number, Number number2) {
        return "Random range is empty: [" + number + ", " + number2 + ").";
    }

    /**
     * Resolves subdir under the application cache directory obtained through
     * AppUtils.getApplication() and creates it when missing; the results of mkdirs are ignored, so
     * a File is returned even if creation failed.
     */
    public static final File getCacheDir(String subdir, boolean clear) {
        Context application = AppUtils.getApplication();
        File file = new File(application.getCacheDir().getAbsolutePath(), subdir);
        if (!file.exists()) {
            file.mkdirs();
        }
        // Clearing runs after the existence step, so the recursive delete acts on a directory that
        // exists and the second mkdirs restores it, leaving the caller an empty directory.
        if (clear) {
            FileUtils2.deleteRecursively(file);
            file.mkdirs();
        }
        return file;
    }

    public static File getCacheDir2(String subdir) {
        return getCacheDir(subdir, false);
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(int id, View view) {
        // Only the children are searched, not the view itself: each child's findViewById checks
        // that child and its descendants, and the first match in child order wins; a non-ViewGroup
        // returns null even when its own id matches.
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View findViewById = viewGroup.getChildAt(i).findViewById(id);
                if (findViewById != null) {
                    return (T) findViewById;
                }
            }
            return null;
        }
        return null;
    }

    public static Paint createStrokePaint(float f, int color) {
        // A width of zero or less returns null, so callers must handle null; for example 2.0f
        // gives an anti-aliased two-pixel stroke in the given color.
        if (f > 0.0f) {
            Paint paint =  new Paint();
            paint.setColor(color);
            paint.setStrokeWidth(f);
            paint.setStyle(Paint.Style.STROKE);
            paint.setAntiAlias(true);
            return paint;
        }
        return null;
    }

    public static final kotlin.Pair<Integer, Integer> getImageSize(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds only the header is read and no bitmap is allocated; when the
        // file cannot be decoded BitmapFactory leaves width and height at -1, so the pair is then
        // (-1, -1).
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        return new kotlin.Pair<>(Integer.valueOf(options.outWidth), Integer.valueOf(options.outHeight));
    }

    /** A short (100 ms) vibration as like feedback, as the swipe cards give. */
    public static void vibrate(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(100L);
        }
    }

    // True when the file decodes to a bitmap size and is not a GIF.
    public static final boolean isValidImage(File file) {
        boolean valid = false;
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(fileInputStream, null, options);
            // The -1 checks short-circuit before the MIME type is read, and the "gif" match is
            // case-sensitive because ignoreCase is false.
            if (options.outWidth != -1 && options.outHeight != -1
                    && !StringsKt.contains(options.outMimeType, "gif", false)) {
                valid = true;
            }
        } catch (IOException e) {
            // An unreadable file is not a valid image.
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                }
            }
        }
        return valid;
    }

    /**
     * Builds three elevation states: enabled, liftable and not lifted animates to 0; any other
     * enabled state animates to the given elevation; everything else jumps to 0 with no duration.
     */
    public static void applyElevationStateAnimator(AppBarLayout appBarLayout, float elevation) {
        int duration = appBarLayout.getResources().getInteger(R.integer.app_bar_elevation_anim_duration);
        StateListAnimator stateListAnimator = new StateListAnimator();
        // The negated attribute means the state must be absent, and because StateListAnimator
        // picks the first matching spec, this entry must precede the plain enabled one, with the
        // empty spec last as the fallback.
        int[] iArr = {android.R.attr.state_enabled, R.attr.state_liftable, -R.attr.state_lifted};
        ObjectAnimator liftableAnimator = ObjectAnimator.ofFloat(appBarLayout, "elevation", new float[]{0.0f});
        long animDuration = duration;
        stateListAnimator.addState(iArr, liftableAnimator.setDuration(animDuration));
        stateListAnimator.addState(new int[]{android.R.attr.state_enabled},
                ObjectAnimator.ofFloat(appBarLayout, "elevation", new float[]{elevation}).setDuration(animDuration));
        stateListAnimator.addState(new int[0], ObjectAnimator.ofFloat(appBarLayout, "elevation", new float[]{0.0f}).setDuration(0L));
        appBarLayout.setStateListAnimator(stateListAnimator);
    }

    // Bits of "defaults" select default values for the optional arguments.
    public static void showConfirmDialog(Context context, CharSequence message, String title, String content, int type,
            boolean cancelable, int limit, int mode, String extra, String confirmText, Callback6 callback,
            int defaults) {
        // A set bit replaces the argument with a fixed value; for example defaults of 0x84 drops
        // the title and sets the limit to 20, while bits 0x100, 0x200 and 0x400 give option 1,
        // mode 6 and a null extra.
        String dialogTitle = (defaults & 4) != 0 ? null : title;
        String dialogContent = (defaults & 8) != 0 ? null : content;
        int dialogType = (defaults & 0x10) != 0 ? 1 : type;
        int cancelableFlag;
        if ((defaults & 0x20) != 0) {
            cancelableFlag = 0;
        } else {
            cancelableFlag = cancelable ? 1 : 0;
        }
        // When bit 0x40 is set the flag becomes the inverse of cancelableFlag, so a cancelable
        // dialog gets 0; otherwise the fixed value 6 is passed.
        int outsideFlag = (defaults & 0x40) != 0 ? cancelableFlag ^ 1 : 6;
        int dialogLimit = (defaults & 0x80) != 0 ? 20 : limit;
        int option = (defaults & 0x100) == 0 ? 3 : 1;
        int dialogMode = (defaults & 0x200) == 0 ? mode : 6;
        String dialogExtra = (defaults & 0x400) == 0 ? extra : null;
        // Bits 0x800 and 0x2000 swap in localized resource strings; without 0x800 the built-in
        // literal is used as cancel text.
        String cancelText = (defaults & 0x800) != 0
                ? StringResources.getString(context, com.teltezo.aircraft.i18n.R.string.common_cancel)
                : "\u53d6\u6d88";
        String dialogConfirmText = (defaults & 0x2000) != 0
                ? StringResources.getString(context, com.teltezo.aircraft.i18n.R.string.common_confirm)
                : confirmText;
        DialogCallback dialogCallback = new DialogCallback((byte) 8);
        // The DialogCallback is wrapped in a lambda that invokes it with null, and the caller's
        // callback is passed separately as the last argument.
        new InputDialog(context, message, dialogTitle, dialogContent, dialogType, cancelableFlag != 0, outsideFlag,
                dialogLimit, option, dialogMode, dialogExtra, cancelText, dialogConfirmText, () -> dialogCallback.invoke(null), callback).show();
    }

    /**
     * Same creation rule as getCacheDir but under the files directory, with no clearing, returning
     * the absolute path rather than a File.
     */
    public static final String getFilesSubdir(String subdir) {
        Context application = AppUtils.getApplication();
        File file = new File(application.getFilesDir().getAbsolutePath(), subdir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so checked exceptions pass unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(e) so the compiler
        // sees the path end.
        throw (T) thrown;
    }

    // The membership benefit an upgrade source type leads to; null when it leads to none.
    public static BenefitItem findItem(int sourceType) {
        // Linear scan in the order of BenefitItem.all; when several items share a code the first
        // one is returned.
        for (BenefitItem item : BenefitItem.all) {
            if (item.code == sourceType) return item;
        }
        return null;
    }

    // The form the layout bindings written later call: the same search as findChildViewById.
    public static <T extends View> T findChildView(int id, View view) {
        return findChildViewById(id, view);
    }

    public static int roundToInt(float value) {
        // Kotlin rounding sends ties toward positive infinity, so 2.5f gives 3 and -2.5f gives -2;
        // values outside the int range clamp to its bounds and NaN throws
        // IllegalArgumentException.
        return MathKt.roundToInt(value);
    }

    public static boolean areEqual(Object first, Object second) {
        // Null-safe equality: two nulls are equal, and otherwise the result comes from
        // first.equals(second).
        return Intrinsics.areEqual(first, second);
    }

    // The typed lookup on every API level; null when the key is missing or of another type.
    public static Object getParcelable(Bundle bundle, String key, Class clazz) {
        return BundleCompat.getParcelable(bundle, key, clazz);
    }
}
