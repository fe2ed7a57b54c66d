/*
 * Static helpers shared across the app: keeping and recovering the process Application, naming the
 * current process, decoding Base64 images into density-scaled drawables, joining lists, turning
 * stack traces into strings, giving a RecyclerView a trailing load-more adapter, and detaching
 * Markwon image spans from a TextView. getApplication returns the stored Application, or when none
 * is stored looks one up through ActivityThread and hands it to setApplication, which also moves
 * the ActivityLifecycleTracker registration onto it. getProcessName reads /proc first and falls
 * back to ActivityManager and reflection, both of which go through getApplication. The main-thread
 * scheduler is created once and cached in a volatile field.
 */
package unnamed;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.loadState.trailing.DefaultTrailingLoadStateAdapter;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Icon;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.core.graphics.drawable.IconCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.eidlink.idocr.sdk.EidLinkSE;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import com.blankj.utilcode.util.ThreadUtils;
import io.noties.markwon.R;
import kotlin.collections.ArraysKt;
import io.noties.markwon.image.AsyncDrawableSpan;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public abstract class AppUtils {
    public static final Object lock = new Object();
    /**
     * Written only by setApplication; getApplication fills it on first use when it is still null.
     */
    public static Application application;
    /**
     * Volatile so the unlocked first check in getScheduler sees a fully built executor published
     * by another thread.
     */
    public static volatile ScheduledExecutorService scheduler;
    public static EidLinkSE eidLinkSdk;
    public static int stateFlag;
    /** How many NFC verify pages opened in this process; the verify request sends it less one as its retry count. */
    public static int verifyAttemptCount;

    /**
     * Decodes base64String with Base642 and scales the bitmap from 480 dpi to the screen density,
     * so a 300x300 image on a 240 dpi screen comes out 150x150. If any step throws, the stream is
     * closed and null is returned.
     */
    public static BitmapDrawable decodeDrawable(Context context, String base64String) {
        BitmapDrawable bitmapDrawable;
        ByteArrayInputStream inputStream = null;
        try {
            byte[] compressedData = Base642.decode(base64String);
            inputStream = new ByteArrayInputStream(compressedData);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inDensity = 480;
            options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, options);
            bitmapDrawable = new BitmapDrawable(context.getResources(), bitmap);
        } catch (Throwable e) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Throwable ignored) {
                }
            }
            return null;
        }
        // Reached only after the try block succeeded, so inputStream is non-null here; a failure
        // while closing is ignored and the drawable is still returned.
        try {
            inputStream.close();
        } catch (Throwable ignored) {
        }
        return bitmapDrawable;
    }

    /**
     * Records suppressed as suppressed by target. Null arguments throw NullPointerException through the
     * getClass calls. Adding a throwable to itself is skipped, because Throwable.addSuppressed
     * rejects that. Below SDK 19 the method is called by reflection, and nothing happens if it was
     * not found. An unknown SDK version takes the direct call.
     */
    public static void addSuppressed(Throwable target, Throwable suppressed) {
        try {
            target.getClass();
            suppressed.getClass();
            if (target != suppressed) {
                Integer sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt != null && sdkInt.intValue() < 19) {
                    Method method;
                    try {
                        method = Throwable.class.getMethod("addSuppressed", Throwable.class);
                    } catch (NoSuchMethodException e) {
                        method = null;
                    }
                    if (method != null) {
                        method.invoke(target, suppressed);
                        return;
                    }
                } else {
                    target.addSuppressed(suppressed);
                }
            }
        } catch (Throwable thrown) {
            // Reflection failures such as IllegalAccessException or InvocationTargetException
            // leave here unwrapped and undeclared rather than wrapped in a RuntimeException.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Myers-style diff of the two lists, with moves not detected; RecyclerView's DiffUtil does the
     * search.
     */
    public static DiffUtil.DiffResult calculateDiff(ListDiffCallback callback) {
        return DiffUtil.calculateDiff(callback);
    }

    /**
     * Returns every AsyncDrawableSpan over the whole text, or null when the text is null, empty or
     * not a Spanned, so callers must check for null as well as for an empty array.
     */
    public static AsyncDrawableSpan[] getSpans2(TextView textView) {
        CharSequence text = textView.getText();
        int length;
        if (text != null) {
            length = text.length();
        } else {
            length = 0;
        }
        if (length == 0 || !(text instanceof Spanned)) {
            return null;
        }
        Spanned spanned = (Spanned) text;
        return spanned.getSpans(0, length, AsyncDrawableSpan.class);
    }

    /**
     * A null app is logged and ignored. The first non-null app is stored and the shared tracker is
     * registered on it; passing the same app again does nothing; a different app clears the
     * tracker's activity list, unregisters the tracker from the old app and registers it on the
     * new one, so the tracker stays attached only to the stored Application.
     */
    public static void setApplication(Application app) {
        if (app == null) {
            Log.e("Utils", "app is null.");
            return;
        }
        Application current = application;
        if (current == null) {
            application = app;
            ActivityLifecycleTracker tracker = ActivityLifecycleTracker.instance;
            app.registerActivityLifecycleCallbacks(tracker);
            return;
        }
        if (current.equals(app)) {
            return;
        }
        Application previous = application;
        ActivityLifecycleTracker tracker = ActivityLifecycleTracker.instance;
        tracker.activities.clear();
        previous.unregisterActivityLifecycleCallbacks(tracker);
        application = app;
        app.registerActivityLifecycleCallbacks(tracker);
    }

    public static Application getApplication() {
        Object activityThread;
        if (application != null) {
            return application;
        }
        // Throws NullPointerException at once if the tracker singleton is not set.
        ActivityLifecycleTracker.instance.getClass();
        Application app = null;
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            // Any failure while reflecting leaves app null. setApplication then only logs, so the
            // method reports the failure and returns null.
            activityThread = ActivityLifecycleTracker.activityThread();
            if (null != activityThread) {
                Method getApplicationMethod = activityThreadClass.getMethod("getApplication");
                Object resultObj = getApplicationMethod.invoke(activityThread);
                if (null != resultObj) {
                    app = (Application) resultObj;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            app = null;
        }
        setApplication(app);
        if (application != null) {
            Log.i("Utils", getProcessName() + " reflect app success.");
            return application;
        }
        ErrorReporter.report("reflect failed.");
        return null;
    }

    public static String getProcessName() {
        String res = "";
        try {
            int myPid = Process.myPid();
            // cmdline ends in NUL characters, and trim removes them because it strips every char
            // up to U+0020.
            File cmdlineFile = new File(("/proc/" + myPid) + "/cmdline");
            BufferedReader reader = new BufferedReader(new FileReader(cmdlineFile));
            try {
                res = reader.readLine();
                res = res.trim();
            } finally {
                reader.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            res = "";
        }
        // Fallback when /proc could not be read or gave blank text. getApplication may return null
        // here, and the exception that follows is swallowed, which leaves processName empty.
        if (TextUtils.isEmpty(res)) {
            String processName = "";
            try {
                ActivityManager activityManager = (ActivityManager) getApplication().getSystemService(Context.ACTIVITY_SERVICE);
                if (activityManager != null) {
                    List<ActivityManager.RunningAppProcessInfo> runningApps = activityManager.getRunningAppProcesses();
                    if (runningApps != null && runningApps.size() != 0) {
                        int myPid = Process.myPid();
                        for (ActivityManager.RunningAppProcessInfo info : runningApps) {
                            if (info.pid == myPid && info.processName != null) {
                                processName = info.processName;
                                break;
                            }
                        }
                    }
                }
            } catch (Exception e) {
            }
            // Last resort: asks the ActivityThread, reached through the Application's loaded APK,
            // for the name. Any failure returns the empty string.
            if (TextUtils.isEmpty(processName)) {
                try {
                    Application app = getApplication();
                    Field loadedApk = app.getClass().getField("mLoadedApk");
                    loadedApk.setAccessible(true);
                    Object loadedApkValue = loadedApk.get(app);
                    Field activityThreadField = loadedApkValue.getClass().getDeclaredField("mActivityThread");
                    activityThreadField.setAccessible(true);
                    Object mActivityThread = activityThreadField.get(loadedApkValue);
                    Method getProcessNameMethod = mActivityThread.getClass().getDeclaredMethod("getProcessName", new Class[0]);
                    processName = (String) getProcessNameMethod.invoke(mActivityThread, new Object[0]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return processName;
            } else {
                return processName;
            }
        } else {
            return res;
        }
    }

    /**
     * Double-checked locking. The common path reads the volatile field without a lock, and the
     * class lock makes sure only one executor is ever created. Its tasks run on the main looper.
     */
    public static ScheduledExecutorService getScheduler() {
        if (scheduler != null) {
            return scheduler;
        }
        synchronized (AppUtils.class) {
            if (scheduler == null) {
                scheduler = CameraXExecutors.newHandlerExecutor(new Handler(Looper.getMainLooper()));
            }
        }
        return scheduler;
    }

    public static boolean isBlank(String text) {
        // Whitespace-only text counts as blank, so "  " gives true.
        return text == null || "".equals(text.trim());
    }

    /**
     * Joins the toString values of the non-null items with commas and skips nulls, so [a, null, b]
     * gives "a,b". A null or empty list, or one holding only nulls, gives "".
     */
    public static String join(List list) {
        int lastComma;
        if (list == null || list.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (Object item : list) {
            if (item != null) {
                builder.append(item.toString());
                builder.append(",");
            }
        }
        // The last comma is always the one appended after the final item, so deleting from it to
        // the end removes only that separator, even when item text contains commas.
        lastComma = builder.lastIndexOf(",");
        if (-1 != lastComma) {
            return builder.delete(lastComma, builder.length()).toString();
        }
        return builder.toString();
    }

    /**
     * A null source throws NullPointerException at once. The trailing adapter shows load states
     * after the list, calls loadMoreListener and takes isLoadEndDisplay in its constructor. The
     * RecyclerView is given the helper's concatAdapter rather than source, so the returned helper
     * is the handle to the combined adapter.
     */
    public static final AdapterAttachHelper setupAdapter(RecyclerView view, BaseQuickAdapter source, boolean isLoadEndDisplay, LoadMoreListener loadMoreListener) {
        source.getClass();
        DefaultTrailingLoadStateAdapter trailingAdapter = new DefaultTrailingLoadStateAdapter(isLoadEndDisplay);
        trailingAdapter.setOnLoadMoreListener(loadMoreListener);
        AdapterAttachHelper helper = new AdapterAttachHelper(source, trailingAdapter);
        view.setAdapter(helper.concatAdapter);
        return helper;
    }

    public static String stackTraceToString(Throwable throwable) {
        throwable.getClass();
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        throwable.printStackTrace(printWriter);
        // Flushes before reading the StringWriter so that no text held in the PrintWriter is lost.
        printWriter.flush();
        String trace = stringWriter.toString();
        trace.getClass();
        return trace;
    }

    /**
     * Builds a platform Icon from the compat icon, with its tint list and mode applied.
     */
    public static Icon toIcon(IconCompat iconCompat, Context context) {
        return iconCompat.toIcon(context);
    }

    /**
     * Does nothing unless the text-hash tag is set. The tag is cleared first, then each
     * AsyncDrawableSpan's drawable has its callback removed.
     */
    public static void clearDrawableCallbacks(TextView textView) {
        int tempId = R.id.markwon_drawables_scheduler_last_text_hashcode;
        Object lastTextHashCode = textView.getTag(tempId);
        if (lastTextHashCode == null) {
            return;
        }
        tempId = R.id.markwon_drawables_scheduler_last_text_hashcode;
        textView.setTag(tempId, null);
        AsyncDrawableSpan[] drawSpans = getSpans2(textView);
        // getSpans2 returns null for empty or unspanned text, hence the check before the do-while,
        // which needs at least one element.
        if (drawSpans != null && drawSpans.length > 0) {
            int tempIndex = 0;
            do {
                AsyncDrawableSpan span = drawSpans[tempIndex];
                span.getDrawable().setCallback2(null);
            } while (++tempIndex < drawSpans.length);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
