package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import androidx.recyclerview.widget.RecyclerView;
import com.amap.api.map3d.R;
import com.autonavi.base.ae.gmap.GLMapEngine;
import com.autonavi.base.ae.gmap.gloverlay.GLOverlayBundle;
import com.autonavi.base.ae.gmap.gloverlay.RouteOverlayInner;
import com.autonavi.base.amap.api.mapcore.IAMapDelegate;
import com.autonavi.base.amap.mapcore.MapConfig;
import com.veldavan.face.config.OSSConfig;
import com.veldavan.face.network.APICallback;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.hihonor.ads.identifier.AdvertisingIdClient;
import com.teltezo.aircraft.common.views.dialog.gift.BottomGiftSelectedDialog;
import com.teltezo.aircraft.ui.features.desire.page.DesirePageFragment;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Future;

/**
 * The library cases R8 merged into AnimationTask, lines unchanged: the face SDK's OSS upload of
 * collected files (7), the value/drawable/list-diff callbacks nothing
 * in the tree builds or whose targets are declared nowhere (1, 2, 3), recyclerview's item move
 * animation (5), the Honor OAID lookup (8), kotlinx's limited dispatcher worker (10), androidx.core's font request reply (11), material's
 * swipe-dismiss settling (12) and AMap's auth, overlay and indoor floor cases (14, 15, default).
 * No app job builds them; AnimationTask keeps 0, 4, 6, 9 and 13.
 * Each library case stays because it calls classes or members that neither the first commit nor
 * the served library (or a stand-in) declares under those names.
 */
public final class AnimationTaskLibrary implements Runnable {
    public final byte kind;
    public final Object source;
    public Object target;

    public AnimationTaskLibrary(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.source = obj;
        this.target = obj2;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        Object target = this.target;
        Object source = this.source;
        switch (b) {
            case 1:
                ((ValueHolder)target).value = source;
                return;
            case 2: {
                Drawable drawable = (Drawable)target;
                DispatchRunnable12 dispatchRunnable12 = (DispatchRunnable12)source;
                HashMap hashMap = ((TaskExecutor2)dispatchRunnable12.primary).futures;
                DeferredDrawable deferredDrawable = (DeferredDrawable)dispatchRunnable12.secondary;
                // Applies only when the load was still pending (remove returned its future), a
                // drawable arrived, and the wrapper still has a callback. The old drawable's
                // callback is cleared so it stops invalidating the wrapper.
                if (((Future)hashMap.remove(deferredDrawable)) != null && drawable != null && deferredDrawable.getCallback() != null) {
                    deferredDrawable.pending = false;
                    Drawable drawable2 = deferredDrawable.wrapped;
                    if (drawable2 != null) {
                        drawable2.setCallback(null);
                    }
                    deferredDrawable.wrapped = drawable;
                    deferredDrawable.onDrawableReady();
                    return;
                }
                return;
            }
            case 3: {
                DeferredTask task = (DeferredTask)source;
                ListDiffer differ = (ListDiffer)task.owner;
                // Results from older generations are dropped; only the latest submitted diff is
                // committed. The previous list is captured before both list fields are replaced,
                // and updates are dispatched only after that.
                if (differ.maxGeneration == task.index) {
                    List<Object> list = (List<Object>)task.payload;
                    DiffResult diffResult = (DiffResult)target;
                    Runnable runnable = (Runnable)task.extra;
                    List<Object> previousList = differ.readOnlyList;
                    differ.list = list;
                    differ.readOnlyList = Collections.unmodifiableList(list);
                    diffResult.dispatchTo(differ.updateCallback);
                    differ.onListChanged(previousList, runnable);
                    return;
                }
                return;
            }
            case 5: {
                ItemAnimationController controller = (ItemAnimationController)source;
                Iterator it = ((ArrayList)target).iterator();
                while (it.hasNext()) {
                    ItemBounds bounds = (ItemBounds)it.next();
                    RecyclerView.ViewHolder holder = bounds.recycler;
                    int left = bounds.left;
                    int top = bounds.top;
                    int right = bounds.right;
                    int bottom = bounds.bottom;
                    controller.getClass();
                    View view = holder.itemView;
                    // Translation is reset only on axes that moved. The holder is recorded in
                    // moveAnimations before start so the cleanup listener can remove it again.
                    int deltaX = right - left;
                    int deltaY = bottom - top;
                    if (deltaX != 0) {
                        view.animate().translationX(0.0f);
                    }
                    if (deltaY != 0) {
                        view.animate().translationY(0.0f);
                    }
                    ViewPropertyAnimator animate = view.animate();
                    controller.moveAnimations.add(holder);
                    animate.setDuration(controller.moveDuration).setListener(new AnimatorCleanupListener(controller, holder, deltaX, view, deltaY, animate)).start();
                }
                ((ArrayList)target).clear();
                controller.movesList.remove(target);
                return;
            }
            case 7: {
                // The OSS config is taken from the first file, so an empty list throws here. Files
                // upload one at a time.
                OSSConfig ossConfig = ((DownloadFile)((ArrayList)target).get(0)).ossConfig;
                Object lock = new Object();
                HashMap hashMap2 = new HashMap();
                int successCount = 0;
                for (DownloadFile downloadFile : (ArrayList<DownloadFile>)target) {
                    hashMap2.clear();
                    HashMap hashMap3 = new HashMap();
                    hashMap3.put("fileName", downloadFile.fileName);
                    hashMap3.put("fileContent", downloadFile.fileContent);
                    hashMap3.put("ossConfig", ossConfig);
                    hashMap3.put("callback", new ModelDownloadCallback(hashMap2, lock));
                    CameraImageReader.getInstance().upload(hashMap3, (APICallback)hashMap3.get("callback"));
                    // Waits up to 20 seconds for the upload callback to fill in the result
                    synchronized (lock) {
                        if (hashMap2.size() == 0) {
                            try {
                                lock.wait(20000);
                            } catch (Throwable unused) {
                            }
                        }
                        if (hashMap2.size() == 0) {
                            hashMap2.put("result", false);
                        }
                    }
                    Object result = hashMap2.get("result");
                    // A result that is missing, not a Boolean, or false is reported as an error
                    // with the callback's "msg". Otherwise it counts toward successCount.
                    if (result == null || !(result instanceof Boolean) || !((Boolean)result).booleanValue()) {
                        ((DownloadTask)source).onUploadError(downloadFile.uploadId, downloadFile.uploadKey, downloadFile.fileName, (String)hashMap2.get("msg"));
                    } else {
                        successCount++;
                        ((DownloadTask)source).onUploadSuccess(downloadFile.uploadId, downloadFile.uploadKey, downloadFile.fileName);
                    }
                }
                ((DownloadTask)source).onFinish(((ArrayList)target).size(), successCount, ossConfig.BucketName, null);
                return;
            }
            case 8: {
                OaidFetcher fetcher = (OaidFetcher)source;
                Handler handler = fetcher.handler;
                StatusCallback callback = (StatusCallback)target;
                try {
                    // Every outcome is posted to the handler. A null info, limited tracking, and
                    // any exception are all delivered as an OaidException.
                    AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(fetcher.context);
                    if (advertisingIdInfo == null) {
                        OaidException error = new OaidException("Advertising identifier info is null");
                        handler.post(new CallbackErrorTask(callback, error, (byte)0));
                    } else if (advertisingIdInfo.isLimit) {
                        OaidException error = new OaidException("User has disabled advertising identifier");
                        handler.post(new CallbackErrorTask(callback, error, (byte)0));
                    } else {
                        String id = advertisingIdInfo.id;
                        handler.post(new AnimationTask((byte)9, callback, id, false));
                    }
                    return;
                } catch (Exception e) {
                    OaidException error = new OaidException(e);
                    handler.post(new CallbackErrorTask(callback, error, (byte)0));
                    return;
                }
            }
            case 10: {
                // Runs the current task and then keeps pulling tasks from the dispatcher. An
                // exception from a task is reported and does not end the loop.
                int count = 0;
                BoundedDispatcher limited = (BoundedDispatcher)source;
                try {
                    while (true) {
                        try {
                            ((Runnable)this.target).run();
                        } catch (Throwable th) {
                            BufferUtils.handleException(EmptyCoroutineContext.INSTANCE, th);
                        }
                        Runnable next = limited.nextTask();
                        if (next == null) {
                            return;
                        }
                        this.target = next;
                        count++;
                        // After 16 tasks the worker is handed back to the underlying dispatcher
                        if (count >= 16) {
                            if (GalleryUtil.needsDispatch(limited.baseDispatcher, limited)) {
                                GalleryUtil.dispatch(limited.baseDispatcher, limited, this);
                                return;
                            }
                        }
                    }
                } catch (Throwable th) {
                    // If anything escapes the loop, the running-worker count is decremented under
                    // the lock before rethrowing.
                    synchronized (limited.workerLock) {
                        BoundedDispatcher.RUNNING_WORKERS.decrementAndGet(limited);
                    }
                    throw th;
                }
            }
            case 11:
                ((ResultConsumer)target).accept(source);
                return;
            case 12: {
                DragHelper dragHelper = ((SwipeDismissBehavior)source).a;
                // Reposts itself on each animation frame for as long as the drag helper is still
                // settling.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    ((View)target).postOnAnimation(this);
                    return;
                }
                return;
            }
            case 14: {
                IAMapDelegate iAMapDelegate = (IAMapDelegate) target;
                if (iAMapDelegate.getMapConfig() == null) {
                    return;
                }
                MapConfig mapConfig = iAMapDelegate.getMapConfig();
                // Pro-function auth is switched off first. If pro functions are in use, the custom
                // style is reapplied and an auth error is logged. The context is null if the weak
                // reference was cleared.
                mapConfig.setProFunctionAuthEnable(false);
                if (mapConfig.isUseProFunction()) {
                    iAMapDelegate.setMapCustomEnable(mapConfig.isCustomStyleEnable(), true);
                    iAMapDelegate.reloadMapCustomStyle();
                    ContextHolder contextHolder = (ContextHolder) source;
                    Reference reference = (WeakReference)contextHolder.contextRef;
                    Context context = reference != null ? (Context) reference.get() : null;
                    AuthErrorLogger.log(context, StringResources.getString(R.string.O105492_284));
                    return;
                }
                return;
            }
            case 15: {
                // The overlay is dropped silently when there is no engine or no overlay bundle.
                GLRenderer renderer = (GLRenderer)source;
                GLMapEngine mapEngine = renderer.mapEngine;
                if (mapEngine != null) {
                    GLOverlayBundle overlayBundle = mapEngine.getOverlayBundle(renderer.engineId);
                    if (overlayBundle != null) {
                        overlayBundle.addOverlay((RouteOverlayInner)target);
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                IndoorUpdate update = (IndoorUpdate)source;
                FloorSelectorView floorView = (FloorSelectorView)target;
                try {
                    floorView.setFloorNames(update.owner.indoorInfo.floor_names);
                    String activeFloorName = update.owner.indoorInfo.activeFloorName;
                    List<String> floorNames = floorView.floorNames;
                    if (!(floorNames == null || floorNames.size() == 0)) {
                        int indexOf = floorView.floorNames.indexOf(activeFloorName);
                        // Floor names are listed in reverse order. Example: 5 names, no header,
                        // active at index 1 gives size 3 and selectedIndex 3. With a header, the
                        // same case gives size 2 and selectedIndex 3.
                        int size = (floorView.floorNames.size() - (floorView.hasHeader ? 1 : 0)) - 1 - indexOf;
                        floorView.selectedIndex = (floorView.hasHeader ? 1 : 0) + size;
                        floorView.post(new PositionTask(floorView, size, (byte)6));
                    }
                    // 0 is View.VISIBLE.
                    if (floorView.getVisibility() != 0) {
                        floorView.setVisibility(0);
                        return;
                    }
                    return;
                } catch (Throwable th2) {
                    th2.printStackTrace();
                    return;
                }
            }
        }
    }
}
