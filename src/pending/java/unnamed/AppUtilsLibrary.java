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

/**
 * The library copies R8 merged into AppUtils, lines unchanged: androidx SparseArray lookups,
 * blankj's Utils.init preload task (UtilsTask 0, blankj's package-private preload runnable; setApplication stays in AppUtils without it), CameraX's backward-compatible capability
 * check and a job completion observer. No app code calls them.
 */
final class AppUtilsLibrary {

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
            if (obj != AppUtils.lock) {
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
     * Null is logged and ignored. The first Application registers the lifecycle tracker and runs
     * the startup task on a shared pool. The same Application again does nothing. A different
     * Application takes over the tracker once its activity list is cleared.
     */

    /**
     * Returns true when the camera lists capability 0, which is BACKWARD_COMPATIBLE in
     * CameraMetadata. Returns false when no capabilities are listed. Under Robolectric it returns
     * true without querying. Access failures are wrapped in CameraException.
     */
    public static final boolean isBackwardCompatible(CameraContext cameraContext, String cameraId) throws CameraException {
        // Null arguments throw NullPointerException here.
        cameraId.getClass();
        cameraContext.getClass();
        if (Build.FINGERPRINT.contains("robolectric")) {
            // Level 3 is Log.DEBUG. The check only decides whether to log; both paths return true.
            boolean isLoggable = Log.isLoggable("CXCP", 3);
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
                return ArraysKt.contains(supportedCapabilities, 0);
            }
            return false;
        } catch (CameraAccessException e) {
            if (Log.isLoggable("CXCP", 6)) {
                Log.e("CXCP", "Error while accessing metadata for cameraID: " + cameraId, e);
            }
            throw new CameraException(e);
        }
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

    // From AppUtils.setApplication: blankj's preload started with a new Application.
    static void startPreload() {
            Runnable startCallback = (new Runnable[]{new UtilsTask((byte) 0)})[0];
            // blankj's shared cached pool at priority 5
            Executor executor = ThreadUtils.getCachedPool(5);
            executor.execute(startCallback);
    }
}
