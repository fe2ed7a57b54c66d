package unnamed;

import com.chad.library.adapter4.BaseQuickAdapter;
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
import androidx.recyclerview.widget.RecyclerView;

import com.eidlink.idocr.sdk.EidLinkSE;

import io.noties.markwon.R;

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

/**
 * Static helpers plus process-wide state: the cached Application, a lazily created main-thread
 * scheduler, and the markers shared by the diff and sparse-array code.
 */
public abstract class AppUtils {
    /**
     * Passed to Collections.sort in calculateDiff as the comparator for the collected diagonals.
     */
    public static final TypeTag byteType = new TypeTag((byte) 12);
    /**
     * Marks a removed entry in IndexedSource.values. sparseGet treats it as absent and compact
     * drops it.
     */
    public static final Object lock = new Object();
    public static Application application;
    public static volatile HandlerScheduler scheduler;
    public static EidLinkSE eidLinkSdk;
    public static int stateFlag;

    /**
     * Decodes a Base64 image and returns null on any failure, bad Base64 included. The image is
     * treated as 480 dpi and scaled to the screen, so a 96 px wide image comes out 48 px wide on a
     * 240 dpi device.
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
        try {
            inputStream.close();
        } catch (Throwable ignored) {
        }
        return bitmapDrawable;
    }

    /**
     * Records th2 as suppressed by th. Null arguments throw NullPointerException through the
     * getClass calls. Adding a throwable to itself is skipped, because Throwable.addSuppressed
     * rejects that. Below SDK 19 the method is called by reflection, and nothing happens if it was
     * not found. An unknown SDK version takes the direct call.
     */
    public static void addSuppressed(Throwable th, Throwable th2) {
        try {
            th.getClass();
            th2.getClass();
            if (th != th2) {
                Integer num = SdkVersionHolder.sdkVersion;
                if (num != null && num.intValue() < 19) {
                    Method method = SuppressedMethodHolder.addSuppressedMethod;
                    if (method != null) {
                        method.invoke(th, th2);
                        return;
                    }
                } else {
                    th.addSuppressed(th2);
                }
            }
        } catch (Throwable thrown) {
            // Any failure, reflective ones included, is rethrown as it is without being declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Myers-style diff done without recursion. Each range popped from the stack is searched for a
     * middle snake, and its matching run is recorded as a diagonal. The parts before and after the
     * snake are pushed back. Ranges with no snake go to rangePool for reuse.
     */
    public static DiffResult calculateDiff(ListDiffCallback callback) {
        int oldListSize = callback.getOldListSize();
        int newListSize = callback.getNewListSize();
        ArrayList diagonals = new ArrayList<>();
        ArrayList stack = new ArrayList<>();
        Bounds zero = new Bounds();
        zero.left = 0;
        zero.right = oldListSize;
        zero.top = 0;
        zero.bottom = newListSize;
        stack.add(zero);
        // Odd length with offset in the middle, so diagonals -offset..offset index safely. For
        // example, old 3 and new 4 give max 9 and offset 4.
        int max = (oldListSize + newListSize + 1) / 2 * 2 + 1;
        int[] forward = new int[max];
        int offset = max / 2;
        int[] reverse = new int[max];
        ArrayList rangePool = new ArrayList<>();
        while (!stack.isEmpty()) {
            Bounds range = (Bounds) stack.remove(stack.size() - 1);
            DiffMidSnake snake;
            search:
            {
                // A range with no old items or no new items holds only insertions or deletions, so
                // nothing is searched.
                if (range.width() >= 1 && range.height() >= 1) {
                    int width = range.width();
                    // Half the edit bound, rounded up: width 3 and height 4 give 4 steps.
                    int maxSteps = (range.height() + width + 1) / 2;
                    forward[1 + offset] = range.left;
                    reverse[1 + offset] = range.right;
                    for (int step = 0; step < maxSteps; step++) {
                        // forward pass
                        boolean checkForward = Math.abs(range.width() - range.height()) % 2 == 1;
                        int delta = range.width() - range.height();
                        int minK = -step;
                        int k = minK;
                        while (true) {
                            if (k > step) {
                                snake = null;
                                break;
                            }
                            int prevStart;
                            int start;
                            // Move right from diagonal k-1, except on the lowest diagonal or when
                            // k+1 already reaches further. In those cases move down from k+1.
                            if (k != minK && (k == step || forward[k + 1 + offset] <= forward[k - 1 + offset])) {
                                prevStart = forward[k - 1 + offset];
                                start = prevStart + 1;
                            } else {
                                prevStart = forward[k + 1 + offset];
                                start = prevStart;
                            }
                            int yu1 = start - range.left + range.top - k;
                            int end;
                            // After a downward move, the snake starts one row above the point
                            // reached.
                            if (step != 0 && start == prevStart) {
                                end = yu1 - 1;
                            } else {
                                end = yu1;
                            }
                            while (start < range.right && yu1 < range.bottom && callback.areItemsTheSame(start, yu1)) {
                                start++;
                                yu1++;
                            }
                            forward[k + offset] = start;
                            if (checkForward) {
                                int snakeIndex = delta - k;
                                // The forward path has met the backward one on the mirrored
                                // diagonal delta - k.
                                if (snakeIndex >= minK + 1 && snakeIndex <= step - 1 && reverse[snakeIndex + offset] <= start) {
                                    snake = new DiffMidSnake();
                                    snake.startX = prevStart;
                                    snake.startY = end;
                                    snake.endX = start;
                                    snake.endY = yu1;
                                    snake.reverse = false;
                                    break;
                                }
                            }
                            k += 2;
                        }
                        if (snake != null) {
                            break search;
                        }
                        // backward pass
                        boolean checkBackward = (range.width() - range.height()) % 2 == 0;
                        int itemSize = range.width() - range.height();
                        int reverseIndex = minK;
                        while (true) {
                            if (reverseIndex > step) {
                                snake = null;
                                break;
                            }
                            int prevStart;
                            int start;
                            if (reverseIndex != minK && (reverseIndex == step || reverse[reverseIndex + 1 + offset] >= reverse[reverseIndex - 1 + offset])) {
                                prevStart = reverse[reverseIndex - 1 + offset];
                                start = prevStart - 1;
                            } else {
                                prevStart = reverse[reverseIndex + 1 + offset];
                                start = prevStart;
                            }
                            // Row reached on this reverse diagonal, measured from the bottom-right
                            // corner of the range.
                            int endIndex = range.bottom - (range.right - start - reverseIndex);
                            int end = step != 0 && start == prevStart ? endIndex + 1 : endIndex;
                            while (start > range.left && endIndex > range.top && callback.areItemsTheSame(start - 1, endIndex - 1)) {
                                start--;
                                endIndex--;
                            }
                            reverse[reverseIndex + offset] = start;
                            if (checkBackward) {
                                int itemIndex = itemSize - reverseIndex;
                                if (itemIndex >= minK && itemIndex <= step && forward[itemIndex + offset] >= start) {
                                    snake = new DiffMidSnake();
                                    snake.startX = start;
                                    snake.startY = endIndex;
                                    snake.endX = prevStart;
                                    snake.endY = end;
                                    snake.reverse = true;
                                    break;
                                }
                            }
                            reverseIndex += 2;
                        }
                        if (snake != null) {
                            break search;
                        }
                    }
                }
                snake = null;
            }

            if (snake != null) {
                if (snake.size() > 0) {
                    int size = snake.endY - snake.startY;
                    int j = snake.endX - snake.startX;
                    // When the x and y extents differ, the snake holds one unmatched step. A
                    // forward snake's diagonal starts past that step: one row on if y moved
                    // further, otherwise one column. A reverse snake keeps its start.
                    diagonals.add(size != j
                            ? snake.reverse ? new DiffOperation(snake.startX, snake.startY, snake.size()) : size > j ? new DiffOperation(snake.startX, snake.startY + 1, snake.size()) : new DiffOperation(snake.startX + 1, snake.startY, snake.size())
                            : new DiffOperation(snake.startX, snake.startY, j));
                }
                Bounds before;
                if (rangePool.isEmpty()) {
                    before = new Bounds();
                } else {
                    before = (Bounds) rangePool.remove(rangePool.size() - 1);
                }
                // The top-left part, up to the snake start, becomes its own range.
                before.left = range.left;
                before.top = range.top;
                before.right = snake.startX;
                before.bottom = snake.startY;
                stack.add(before);
                range.right = range.right;
                range.bottom = range.bottom;
                // The current range object is reused for the bottom-right part after the snake.
                range.left = snake.endX;
                range.top = snake.endY;
                stack.add(range);
            } else {
                // Nothing left to match here, so the object is kept for reuse instead of
                // allocating a new one.
                rangePool.add(range);
            }
        }
        // Diagonals are found in search order, not position order, so they are sorted before the
        // result is built.
        Collections.sort(diagonals, AppUtils.byteType);
        return new DiffResult(callback, diagonals, forward, reverse);
    }

    /**
     * Keys must be in ascending order for the binary search. A missing key and a removed-marker
     * value both give null.
     */
    public static final Object sparseGet(IndexedSource indexedSource, int key) {
        int[] keys = indexedSource.keys;
        int index = ArraySearch.binarySearch(indexedSource.size, key, keys);
        if (index >= 0) {
            Object value = indexedSource.values[index];
            if (value != AppUtils.lock) {
                return value;
            }
        }
        return null;
    }

    /**
     * Returns null, not an empty array, when the text is null, empty or not Spanned.
     */
    public static DrawableSpan[] getSpans2(TextView textView) {
        int i = 0;
        CharSequence text_char = textView.getText();
        int length;
        if (text_char != null) {
            length = text_char.length();
        } else {
            length = 0;
        }
        if (length == 0 || !(text_char instanceof Spanned)) {
            return null;
        }
        Spanned spanned = (Spanned) text_char;
        return spanned.getSpans(i, length, DrawableSpan.class);
    }

    /**
     * Drops entries whose value is the removed marker and shifts the rest left in order. For
     * example, keys [1,2,3] with 2 removed become [1,3] with size 2. Value slots that were moved
     * from are set to null.
     */
    public static final void compact(IndexedSource indexedSource) {
        int i2 = indexedSource.size;
        int[] keys = indexedSource.keys;
        Object[] values = indexedSource.values;
        int newSize = 0;
        for (int i3 = 0; i3 < i2; i3++) {
            Object obj = values[i3];
            if (obj != lock) {
                if (i3 != newSize) {
                    keys[newSize] = keys[i3];
                    values[newSize] = obj;
                    values[i3] = null;
                }
                newSize += 1;
            }
        }
        // No markers remain within size, so the garbage flag can be cleared.
        indexedSource.garbage = false;
        indexedSource.size = newSize;
    }

    /**
     * Returns the cached Application. Otherwise it reads one from ActivityThread by reflection and
     * stores it through setApplication. If reflection yields nothing, the failure is reported and
     * null is returned.
     */
    public static Application getApplication() {
        Object appLockObj;
        if (application != null) {
            return application;
        }
        ActivityLifecycleTracker.instance.getClass();
        Application app = null;
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            appLockObj = ActivityLifecycleTracker.activityThread();
            if (null != appLockObj) {
                Method getApplicationMethod = activityThreadClass.getMethod("getApplication");
                Object resultObj = getApplicationMethod.invoke(appLockObj);
                if (null != resultObj) {
                    app = (Application) resultObj;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            app = null;
        }
        // setApplication only logs a null, so the check below decides the result.
        setApplication(app);
        if (application != null) {
            Log.i("Utils", getProcessName() + " reflect app success.");
            return application;
        }
        ErrorReporter.report("reflect failed.");
        return null;
    }

    /**
     * Tries /proc/<pid>/cmdline first, then the running-process list, then reflection. Returns an
     * empty string when all three fail.
     */
    public static String getProcessName() {
        String res = "";
        try {
            int myPid = Process.myPid();
            File f1 = new File(("/proc/" + myPid) + "/cmdline");
            BufferedReader read = new BufferedReader(new FileReader(f1));
            res = read.readLine();
            // trim removes the NUL character that ends the cmdline entry. A null from readLine
            // throws here and falls through to the next source.
            res = res.trim();
            read.close();
        } catch (Exception e) {
            e.printStackTrace();
            res = "";
        }
        if (TextUtils.isEmpty(res)) {
            String processName = "";
            try {
                // If getApplication returns null this throws, and the exception is swallowed so
                // the next source is tried.
                ActivityManager am = (ActivityManager) getApplication().getSystemService(Context.ACTIVITY_SERVICE);
                if (am != null) {
                    List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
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
            } catch (Exception e2) {
            }
            if (TextUtils.isEmpty(processName)) {
                try {
                    Application app = getApplication();
                    Field loadedApk = app.getClass().getField("mLoadedApk");
                    loadedApk.setAccessible(true);
                    Object o = loadedApk.get(app);
                    Field mActivityThreadField1 = o.getClass().getDeclaredField("mActivityThread");
                    mActivityThreadField1.setAccessible(true);
                    Object mActivityThread = mActivityThreadField1.get(o);
                    Method m = mActivityThread.getClass().getDeclaredMethod("getProcessName", new Class[0]);
                    processName = (String) m.invoke(mActivityThread, new Object[0]);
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
     * Double-checked lazy creation. The volatile field makes the new instance visible to other
     * threads. Scheduled work runs on the main looper.
     */
    public static ScheduledExecutorService getScheduler() {
        if (scheduler != null) {
            return scheduler;
        }
        synchronized (AppUtils.class) {
            if (scheduler == null) {
                scheduler = new HandlerScheduler(new Handler(Looper.getMainLooper()));
            }
        }
        return scheduler;
    }

    /**
     * Null is logged and ignored. The first Application registers the lifecycle tracker and runs
     * the startup task on a shared pool. The same Application again does nothing. A different
     * Application takes over the tracker once its activity list is cleared.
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
            Runnable startCallback = (new Runnable[]{new UtilsTask((byte) 0)})[0];
            Integer poolType = -2;
            Integer priority = 5;
            HashMap pools = ThreadPools.typePriorityPools;
            Executor executor;
            // reuse the pool for this type and priority, creating it on first use
            synchronized (pools) {
                // Holding the map's lock keeps two callers from each creating an executor for the
                // same type and priority.
                Map priorityPools = (Map) pools.get(poolType);
                if (priorityPools == null) {
                    ConcurrentHashMap newPools = new ConcurrentHashMap<>();
                    executor = PoolFactory.createPool();
                    newPools.put(priority, executor);
                    pools.put(poolType, newPools);
                } else {
                    executor = (ExecutorService) priorityPools.get(priority);
                    if (executor == null) {
                        executor = PoolFactory.createPool();
                        priorityPools.put(priority, executor);
                    }
                }
            }
            executor.execute(startCallback);
            return;
        }
        if (current.equals(app)) {
            return;
        }
        Application previous = application;
        ActivityLifecycleTracker tracker = ActivityLifecycleTracker.instance;
        // Activities tracked under the old Application are dropped before the callbacks move to
        // the new one.
        tracker.activities.clear();
        previous.unregisterActivityLifecycleCallbacks(tracker);
        application = app;
        app.registerActivityLifecycleCallbacks(tracker);
    }

    /**
     * Returns true when the camera lists capability 0, which is BACKWARD_COMPATIBLE in
     * CameraMetadata. Returns false when no capabilities are listed. Under Robolectric it returns
     * true without querying. Access failures are wrapped in CameraException.
     */
    public static final boolean isBackwardCompatible(CameraContext cameraContext, String cameraId) throws CameraException {
        // Null arguments throw NullPointerException here.
        cameraId.getClass();
        cameraContext.getClass();
        if (StringUtil.contains(Build.FINGERPRINT, "robolectric")) {
            // Level 3 is Log.DEBUG. The check only decides whether to log; both paths return true.
            boolean isLoggable = CameraLog.isLoggable(3, "CXCP");
            if (true == isLoggable) {
                Log.d("CXCP", "isBackwardCompatible method returns true because robolectric build detected.");
                return true;
            }
            return true;
        }
        try {
            // lets the checked CameraAccessException be caught below
            if (false) {
                throw (CameraAccessException) null;
            }
            CameraId.checkNotBlank(cameraId);
            CameraCharacteristicsHolder characteristics = CameraContext.getCharacteristics(cameraContext, cameraId);
            CameraCharacteristics.Key<int[]> cameraKey = CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES;
            CameraMetadataImpl cameraCharacteristic = (CameraMetadataImpl) characteristics;
            int[] supportedCapabilities = (int[]) cameraCharacteristic.get(cameraKey);
            if (supportedCapabilities != null) {
                return ArrayUtils.contains(supportedCapabilities, 0);
            }
            return false;
        } catch (CameraAccessException e) {
            if (CameraLog.isLoggable(6, "CXCP")) {
                Log.e("CXCP", "Error while accessing metadata for cameraID: " + cameraId, e);
            }
            throw new CameraException(e);
        }
    }

    /**
     * True for null, empty, or text made only of characters at or below U+0020.
     */
    public static boolean isBlank(String obj) {
        return obj == null || "".equals(obj.trim());
    }

    /**
     * Joins the non-null items with commas. [a, null, b] gives "a,b", and an all-null list gives
     * "".
     */
    public static String join(List list) {
        int last_index;
        if (list == null || list.isEmpty()) {
            return "";
        }
        StringBuilder end = new StringBuilder();
        for (Object item : list) {
            if (item != null) {
                end.append(item.toString());
                end.append(",");
            }
        }
        // Removes the comma appended after the last item.
        last_index = end.lastIndexOf(",");
        if (-1 != last_index) {
            return end.delete(last_index, end.length()).toString();
        }
        return end.toString();
    }

    /**
     * A null source throws NullPointerException before anything is created. The adapter is set on
     * the view before the helper is returned.
     */
    public static final AdapterAttachHelper setupAdapter(RecyclerView view, BaseQuickAdapter source, boolean listener, ViewHolderFactory viewFactory) {
        source.getClass();
        RecyclerConfig config = new RecyclerConfig(listener);
        config.viewHolderFactory = viewFactory;
        AdapterAttachHelper helper = new AdapterAttachHelper(source, config);
        view.setAdapter(helper.adapterHelper);
        return helper;
    }

    /**
     * containerView must also be an ApiCall, or the cast throws ClassCastException.
     */
    public static final void addObserver(ContainerView containerView, ApiRepository repository) {
        containerView.getClass();
        repository.getClass();
        DispatchLambda observer = new DispatchLambda(containerView, repository, (byte) 17);
        ((ApiCall) containerView).execute(observer);
    }

    public static String stackTraceToString(Throwable throwable) {
        throwable.getClass();
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        throwable.printStackTrace(printWriter);
        printWriter.flush();
        String stringWriter2 = stringWriter.toString();
        stringWriter2.getClass();
        return stringWriter2;
    }

    /**
     * Builds a platform Icon by switching on iconCompat.a. When a is -1, b is returned as it is
     * with no tint. Every other case gets the tint list and mode applied below.
     */
    public static Icon toIcon(IconCompat iconCompat, Context context) {
        Icon createIcon;
        int i = iconCompat.a;
        String resPackage = null;
        if (i == -1) {
            return (Icon) iconCompat.b;
        }
        switch (i) {
            case 1:
                createIcon = Icon.createWithBitmap((Bitmap) iconCompat.b);
                break;
            case 2:
                if (iconCompat.a == -1) {
                    Object iExConstructor42 = iconCompat.b;
                    if (Build.VERSION.SDK_INT >= 28) {
                        resPackage = IconResource.getResourcePackage(iExConstructor42);
                    } else {
                        try {
                            Class cls = iExConstructor42.getClass();
                            resPackage = (String) cls.getMethod("getResPackage", new Class[0]).invoke(iExConstructor42, new Object[0]);
                        } catch (IllegalAccessException e) {
                            Log.e("IconCompat", "Unable to get icon package", e);
                        } catch (InvocationTargetException e2) {
                            Log.e("IconCompat", "Unable to get icon package", e2);
                        } catch (NoSuchMethodException e3) {
                            Log.e("IconCompat", "Unable to get icon package", e3);
                        }
                    }
                } else {
                    if (iconCompat.a != 2) {
                        ErrorReporter.fail(iconCompat, "called getResPackage() on ");
                        return null;
                    }
                    String str = iconCompat.j;
                    // Uses j when it is non-empty. Otherwise it takes the text of b before the
                    // first colon: "pkg:drawable/icon" gives "pkg".
                    resPackage = (str == null || TextUtils.isEmpty(str)) ? ((String) iconCompat.b).split(":", -1)[0] : iconCompat.j;
                }
                createIcon = Icon.createWithResource(resPackage, iconCompat.e);
                break;
            case 3:
                createIcon = Icon.createWithData((byte[]) iconCompat.b, iconCompat.e, iconCompat.f);
                break;
            case 4:
                createIcon = Icon.createWithContentUri((String) iconCompat.b);
                break;
            case 5:
                createIcon = Icon.createWithAdaptiveBitmap((Bitmap) iconCompat.b);
                break;
            case 6:
                // API 30 and later build the icon straight from the URI. Older versions need a
                // context to open and decode the stream here.
                if (Build.VERSION.SDK_INT >= 30) {
                    createIcon = IconFactory.createIcon(iconCompat.d());
                    break;
                } else if (context != null) {
                    InputStream is = null;
                    Uri loadBitmapFromUri = iconCompat.d();
                    String scheme = loadBitmapFromUri.getScheme();
                    // Content and file URIs are opened through the ContentResolver. Any other
                    // scheme is opened as a file path taken from b.
                    if ("content".equals(scheme) || "file".equals(scheme)) {
                        try {
                            is = context.getContentResolver().openInputStream(loadBitmapFromUri);
                        } catch (Exception e4) {
                            Log.w("IconCompat", "Unable to load image from URI: " + loadBitmapFromUri, e4);
                        }
                    } else {
                        try {
                            FileInputStream fileInputStream = new FileInputStream(new File((String) iconCompat.b));
                            is = fileInputStream;
                        } catch (FileNotFoundException e5) {
                            Log.w("IconCompat", "Unable to load image from path: " + loadBitmapFromUri, e5);
                        }
                    }
                    if (is != null) {
                        Bitmap bitmap = BitmapFactory.decodeStream(is);
                        createIcon = Icon.createWithAdaptiveBitmap(bitmap);
                        break;
                    } else {
                        ModeDispatcher2.throwIllegalStateWithPrefix(iconCompat.d(), "Cannot load adaptive icon from uri: ");
                        return null;
                    }
                } else {
                    ModeDispatcher2.throwIllegalArgumentWithSuffix(iconCompat.d(), "Context is required to resolve the file uri of the icon: ");
                    return null;
                }
            default:
                MultiTypeHandler.throwIllegalArgument("Unknown type");
                return null;
        }
        PorterDuff.Mode iconTapMode = iconCompat.h;
        ColorStateList tintLine = iconCompat.g;
        if (tintLine != null) {
            createIcon.setTintList(tintLine);
        }
        // The tint mode is set only when it differs from IconCompat.k.
        if (iconTapMode != IconCompat.k) {
            createIcon.setTintMode(iconTapMode);
        }
        return createIcon;
    }

    /**
     * Does nothing unless the text-hash tag is set. The tag is cleared first, then each
     * DrawableSpan's drawable has its callback removed.
     */
    public static void clearDrawableCallbacks(TextView textView) {
        int tempId = R.id.markwon_drawables_scheduler_last_text_hashcode;
        Object lastTextHashCode = textView.getTag(tempId);
        if (lastTextHashCode == null) {
            return;
        }
        tempId = R.id.markwon_drawables_scheduler_last_text_hashcode;
        textView.setTag(tempId, null);
        DrawableSpan[] drawSpans = getSpans2(textView);
        if (drawSpans != null && drawSpans.length > 0) {
            int tempIndex = 0;
            do {
                DrawableSpan span = drawSpans[tempIndex];
                span.drawable.setDrawableCallback(null);
            } while (++tempIndex < drawSpans.length);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
