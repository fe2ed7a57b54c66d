/*
 * Shares four untyped fields among unrelated roles. Each constructor stores the objects that one
 * group of methods casts back, so every method works only on an instance from its own constructor.
 * In the surface role, transform builds the output edge map, sends the processor a surface request
 * and links each edge through linkOutputEdge; releaseAndDestroy releases the processor. The
 * action-mode callbacks map support modes and menus to cached wrappers before calling the platform
 * callback. bindAndCall binds a service and waits on the latch it hands to the connector before
 * reading a result from the binder.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;
import com.google.common.base.Preconditions;
import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.Pair;
import android.util.Size;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.lifecycle.ViewModel;
import androidx.viewpager2.widget.ViewPager2;

import com.veldavan.face.config.OSSConfig;
import com.veldavan.face.config.Protocol;
import com.veldavan.face.log.RecordService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

/**
 * The library roles of MultiRoleHelper (media3's sample exporters; its track readiness check is in the class, CameraX's
 * surface processor node, appcompat's action-mode callback wrapper, ViewPager2's page accessibility,
 * lifecycle's view-model store lookup, the transport runtime's provider, the OAID service binder and the
 * face SDK's upload listener): they copy those libraries' private code and call classes no file declares.
 * They stand here unchanged, beside the class that keeps the preferences role.
 * They stay: they call ContentInsertions, EdgeMap, ActionModeWrapper and ItemState, which no file
 * or served library declares.
 */
public final class MultiRoleHelperLibrary implements SupportActionModeCallback, Provider2 {
    /**
     * Meaning depends on the constructor: sample exporter map, ActionMode.Callback,
     * ViewModelStore, processor handle, next-page handler or bind latch.
     */
    public Object target;
    /**
     * Final, so only constructors set it: a sparse flag map, Context, CameraInfo, ModelFactory or
     * previous-page handler.
     */
    public final Object context;
    /**
     * Track slot list, action-mode wrapper list, default options, bind Intent, or the EdgeMap that
     * transform replaces on each call.
     */
    public Object cache;
    /**
     * Sparse int map, menu wrapper cache, lock for view-model lookup, ViewPager2, log-prefix name
     * or BinderReader.
     */
    public Object editor;

    /**
     * Adds one empty SparseSlots per config entry, in entry order; addSampleExporter later fills
     * the exporter map in target.
     */
    public MultiRoleHelperLibrary(ConfigSource configSource) {
        this.cache = new ArrayList();
        for (int i = 0; i < configSource.entries.size(); i++) {
            ((ArrayList) this.cache).add(new SparseSlots());
        }
        this.target = new SparseArray();
        this.context = new SparseBooleanArray();
        this.editor = new SparseIntArray();
    }

    public MultiRoleHelperLibrary() {
        this.target = new CounterHolder(0);
        this.context = new SparseArray();
        this.cache = new SparseIntHolder();
        this.editor = new CounterHolder(0);
    }


    /**
     * Mode wrappers build up in the list and menu wrappers in the ClassCache, keyed by the
     * original menu.
     */
    public MultiRoleHelperLibrary(Context context, ActionMode.Callback callback) {
        this.context = context;
        this.target = callback;
        this.cache = new ArrayList();
        this.editor = new ClassCache(0);
    }

    /**
     * Both holders get this instance; applyPageAccessibility passes them as the handlers of the
     * forward and backward page actions.
     */
    public MultiRoleHelperLibrary(ViewPager2 viewPager2) {
        this.editor = viewPager2;
        this.target = new ContextHolder(this, false);
        this.context = new SettingsHolder(this);
    }

    /**
     * The string is used only as the bracketed prefix of transform's log line.
     */
    public MultiRoleHelperLibrary(CameraInfo cameraInfo, ResourceHandle resourceHandle, String str) {
        this.context = cameraInfo;
        this.target = resourceHandle;
        this.editor = str;
    }


    public MultiRoleHelperLibrary(ViewModelStore modelStore, ModelFactory modelFactory, BaseOptions baseOptions) {
        // These getClass calls make a null argument fail at once with NullPointerException; the
        // new ConstantSeekMap2 serves as the lock in getOrCreateViewModel.
        modelStore.getClass();
        modelFactory.getClass();
        baseOptions.getClass();
        this.target = modelStore;
        this.context = modelFactory;
        this.cache = baseOptions;
        this.editor = new ConstantSeekMap2((byte) 6);
    }

    public MultiRoleHelperLibrary(VariantHolder variantHolder, AdapterObserverHolder adapterObserverHolder) {
        this.editor = variantHolder;
        this.target = new SparseIntArray(1);
        this.context = new SparseIntArray(1);
        this.cache = adapterObserverHolder;
    }

    public MultiRoleHelperLibrary(Context context, Intent intent, BinderReader binderReader) {
        this.context = context;
        this.cache = intent;
        this.editor = binderReader;
        // Count 1: bindAndCall waits on this latch after binding.
        this.target = new CountDownLatch(1);
    }

    public MultiRoleHelperLibrary(Object obj, Object obj2, Object obj3, Object obj4) {
        this.target = obj;
        this.context = obj2;
        this.cache = obj3;
        this.editor = obj4;
    }

    /**
     * Links one output edge, on the thread that assertThreadAffine checks. The OutputSpec takes
     * the input size plus the output's crop, rotation and mirroring, and gets CameraInfo only when
     * the input uses the camera. A second link of the same edge fails the check. An async surface
     * transform is then chained on the edge's future, with a ConsumerCallback for the result, both
     * on AppUtils' scheduler.
     */
    public final void linkOutputEdge(ItemState itemState, Map.Entry<OutputConfig, ItemState> entry) {
        ItemState itemState2 = entry.getValue();
        CameraLog.debug("SurfaceProcessorNode", "     -> outputEdge = " + itemState2);
        Size size = itemState.info.size;
        Rect cropRect = entry.getKey().cropRect;
        CameraInfo cameraInfo = null;
        if (itemState.useCamera) {
            cameraInfo = (CameraInfo) this.context;
        }
        OutputSpec outputSpec = new OutputSpec(size, cropRect, cameraInfo, entry.getKey().rotationDegrees, entry.getKey().mirror);
        int i = entry.getKey().id;
        itemState2.getClass();
        ThreadChecks.assertThreadAffine();
        itemState2.prepare();
        KotlinIntrinsics.checkArgumentWithMessage(!itemState2.linked, "Consumer can only be linked once.");
        itemState2.linked = true;
        FutureProvider futureProvider = itemState2.futureProvider;
        FutureCallbacks.addCallback(FutureCallbacks.transformAsync(futureProvider.getFuture(), new SurfaceTransform(itemState2, futureProvider, i, outputSpec, null), AppUtils.getScheduler()), new ConsumerCallback((byte) 23, this, itemState2, false), AppUtils.getScheduler());
    }

    /**
     * Searches by identity, skipping null entries. A miss creates and stores a new wrapper, so one
     * mode keeps one wrapper and the list grows by one per new mode.
     */
    public final ActionModeWrapper getOrCreateActionModeWrapper(SupportActionMode actionMode) {
        ArrayList arrayList = (ArrayList) this.cache;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ActionModeWrapper actionModeWrapper = (ActionModeWrapper) arrayList.get(i);
            if (actionModeWrapper != null && actionModeWrapper.actionMode == actionMode) {
                return actionModeWrapper;
            }
        }
        ActionModeWrapper actionModeWrapper2 = new ActionModeWrapper((Context) this.context, actionMode);
        arrayList.add(actionModeWrapper2);
        return actionModeWrapper2;
    }

    /**
     * Runs under the lock. A missing model reads as null, fails the instance check and is created.
     * A stored model of the right class is reused, with its saved state bound again when the
     * factory carries a lifecycle.
     */
    public final ViewModel getOrCreateViewModel(ClassReference classReference, String str) {
        ViewModel viewModel;
        synchronized (((ConstantSeekMap2) this.editor)) {
            viewModel = (ViewModel) ((ViewModelStore) this.target).get(str);
            Class<?> cls = classReference.jClass;
            cls.getClass();
            Integer num = (Integer) ClassReference.indexByClass.get(cls);
            if ((num != null ? ViewModelScopes.isCompatible(num.intValue(), viewModel) : (cls.isPrimitive() ? KClassUtils.javaClass(Reflection.kotlinClass(cls)) : cls).isInstance(viewModel))) {
                ModelFactory modelFactory = (ModelFactory) this.context;
                if (modelFactory instanceof SavedStateHolder) {
                    SavedStateHolder savedStateHolder = (SavedStateHolder) modelFactory;
                    viewModel.getClass();
                    Lifecycle lifecycle = savedStateHolder.lifecycle;
                    if (lifecycle != null) {
                        RegistryHandle registryHandle = savedStateHolder.registry;
                        registryHandle.getClass();
                        ViewClickUtils.bindLifecycle(viewModel, registryHandle, lifecycle);
                    }
                }
                viewModel.getClass();
            } else {
                BaseOptions baseOptions = (BaseOptions) this.cache;
                // The creation options are a copy of the defaults plus the key, so the factory can
                // tell which entry it is building.
                MapBackedOptions mapBackedOptions = new MapBackedOptions(baseOptions);
                ConstantSeekMap2 constantSeekMap2 = LocationValidator.KEY;
                mapBackedOptions.map.put(constantSeekMap2, str);
                ModelFactory modelFactory2 = (ModelFactory) this.context;
                modelFactory2.getClass();
                // A factory that lacks the KClass create falls back to the Class-with-options
                // version, then to the plain Class version, each time on AbstractMethodError.
                try {
                    viewModel = modelFactory2.create(classReference, mapBackedOptions);
                } catch (AbstractMethodError unused) {
                    try {
                        Class<?> jClass = classReference.getJClass();
                        jClass.getClass();
                        viewModel = modelFactory2.createWithExtras(jClass, mapBackedOptions);
                    } catch (AbstractMethodError unused2) {
                        Class<?> jClass2 = classReference.getJClass();
                        jClass2.getClass();
                        viewModel = modelFactory2.createDefault(jClass2);
                    }
                }
                ViewModelStore modelStore = (ViewModelStore) this.target;
                modelStore.getClass();
                viewModel.getClass();
                // A model displaced under the same key is cleared by the store.
                modelStore.put(str, viewModel);
            }
        }
        return viewModel;
    }

    /**
     * Each call builds a fresh instance from the four providers' current values, in field order.
     */
    @Override // unnamed.Provider2
    public final Object get() {
        return new MultiRoleHelperLibrary((Executor) ((Provider2) this.target).get(), (EventStore) ((Provider2) this.context).get(), (ProvidedComponent) ((MultiTypeHandler4Library) this.cache).get(), (EventStore) ((Provider2) this.editor).get());
    }

    public final void addSampleExporter(int i, MediaDecoderBase mediaDecoderBase) {
        SparseArray sparseArray = (SparseArray) this.target;
        // Throws IllegalArgumentException if the type already has an exporter; adding type 1 twice
        // fails on the second call.
        Preconditions.checkArgument(sparseArray.indexOfKey(i) < 0, "Exactly one SampleExporter can be added for each track type.");
        sparseArray.put(i, mediaDecoderBase);
    }

    /**
     * The processor is released at once and the rest of the teardown is posted as a runnable
     * holding this instance.
     */
    public final void releaseAndDestroy() {
        ((ResourceHandle) this.target).release();
        ThreadChecks.post(new DispatchRunnable4Library(this, (byte) 26));
    }

    public final EdgeMap transform(SurfaceInputConfig surfaceInputConfig) {
        MessageVisitor messageVisitor = (ResourceHandle) this.target;
        ThreadChecks.assertThreadAffine();
        String concatThreeStrings = MiscUtils.concatThreeStrings("[", (String) this.editor, "] ");
        StringBuilder sb = new StringBuilder(concatThreeStrings);
        sb.append("SurfaceProcessorNode Transform (Processor=");
        sb.append(messageVisitor);
        sb.append("\n   inputEdge = ");
        ItemState itemState = surfaceInputConfig.surfaceEdge;
        List<OutputConfig> list = surfaceInputConfig.outConfigs;
        sb.append(itemState);
        CameraLog.debug("SurfaceProcessorNode", sb.toString());
        for (OutputConfig outputConfig : list) {
            CameraLog.debug("SurfaceProcessorNode", "   outputConfig = " + outputConfig);
        }
        // Each call replaces the map, so only the latest edges are returned and linked.
        this.cache = new EdgeMap();
        for (OutputConfig outputConfig2 : list) {
            EdgeMap edgeMap = (EdgeMap) this.cache;
            Size size = outputConfig2.size;
            Rect cropRect = outputConfig2.cropRect;
            int i = outputConfig2.rotationDegrees;
            boolean z = outputConfig2.mirror;
            // Each output's matrix is the input's matrix followed by the crop-to-output mapping
            // for that output's rotation and mirroring.
            Matrix matrix = new Matrix(itemState.matrix);
            RectF rectF = new RectF(cropRect);
            Matrix computeMatrix = TransformUtils.computeMatrix(rectF, TransformUtils.toRectF(size), i, z);
            matrix.postConcat(computeMatrix);
            // The crop size, rotated by the output's degrees, is checked against the output size
            // before the edge is built.
            KotlinIntrinsics.checkCondition(TransformUtils.isSizeValid(TransformUtils.rotatedSize(i, TransformUtils.rectToSize(cropRect)), false, size));
            Rect rect;
            // With cropping on, the input crop must lie inside the output crop and is mapped into
            // output coordinates; without it the crop is the whole output.
            if (outputConfig2.cropEnabled) {
                KotlinIntrinsics.checkConditionWithMessage(cropRect.contains(itemState.cropRect), "Output crop rect " + cropRect + " must contain input crop rect " + itemState.cropRect);
                rect = new Rect();
                RectF rectF2 = new RectF(itemState.cropRect);
                computeMatrix.mapRect(rectF2);
                rectF2.round(rect);
            } else {
                rect = TransformUtils.sizeToRect(size);
            }
            SharedHelper b = itemState.info.toBuilder();
            b.primaryValue = size;
            // Rotation becomes the input's minus the output's, e.g. 270 - 90 = 180. Mirroring is
            // set when exactly one of input and output mirrors.
            edgeMap.put(outputConfig2, new ItemState(outputConfig2.format, outputConfig2.id, b.buildResolution(), matrix, false, rect, itemState.rotation - i, -1, itemState.mirrored != z));
        }
        try {
            // A processing failure is only logged; the edges are still linked and returned.
            messageVisitor.visitResponse(itemState.createSurfaceRequest((CameraInfo) this.context, true));
        } catch (ProcessingException e) {
            CameraLog.error("SurfaceProcessorNode", "Failed to send SurfaceRequest to SurfaceProcessor.", e);
        }
        // Every output edge is linked, and each gets a listener built with the input edge and its
        // entry.
        Set entrySet = ((EdgeMap) this.cache).entrySet();
        for (Object obj : entrySet) {
            Map.Entry<OutputConfig, ItemState> entry = (Map.Entry) obj;
            linkOutputEdge(itemState, entry);
            (entry.getValue()).addListener(new DispatchRunnable11(this, itemState, entry, (byte) 12));
        }
        EdgeMap edgeMap2 = (EdgeMap) this.cache;
        // The map is also handed to a release callback on the input edge's listeners.
        ReleaseCallback2 releaseCallback2 = new ReleaseCallback2(edgeMap2, (byte) 6);
        itemState.getClass();
        itemState.listeners.add(releaseCallback2);
        return (EdgeMap) this.cache;
    }

    /**
     * Clears all four page actions, then adds back only those that apply. Nothing is added without
     * an adapter, with zero items or when o1 is false. Forward goes with contextHolder only when
     * b0 < itemCount - 1, backward with settingsHolder only when b0 > 0. Example: vertical, 3
     * items, b0 = 2 gives only PageUp.
     */
    public final void applyPageAccessibility() {
        SettingsHolder settingsHolder = (SettingsHolder) this.context;
        ContextHolder contextHolder = (ContextHolder) this.target;
        ViewPager2 viewPager2 = (ViewPager2) this.editor;
        ContentInsertions.clearAction(android.R.id.accessibilityActionPageLeft, viewPager2);
        ContentInsertions.setAction(0, viewPager2);
        ContentInsertions.clearAction(android.R.id.accessibilityActionPageRight, viewPager2);
        ContentInsertions.setAction(0, viewPager2);
        ContentInsertions.clearAction(android.R.id.accessibilityActionPageUp, viewPager2);
        ContentInsertions.setAction(0, viewPager2);
        ContentInsertions.clearAction(android.R.id.accessibilityActionPageDown, viewPager2);
        ContentInsertions.setAction(0, viewPager2);
        if (viewPager2.getAdapter() != null) {
            int itemCount = viewPager2.getAdapter().getItemCount();
            if (itemCount != 0 && viewPager2.o1) {
                boolean z = true;
                // A non-zero orientation takes the vertical branch, which uses Down and Up.
                if (viewPager2.getOrientation() != 0) {
                    if (viewPager2.b0 < itemCount - 1) {
                        ContentInsertions.addAction(viewPager2, new PageAction(android.R.id.accessibilityActionPageDown), contextHolder);
                    }
                    if (viewPager2.b0 > 0) {
                        ContentInsertions.addAction(viewPager2, new PageAction(android.R.id.accessibilityActionPageUp), settingsHolder);
                        return;
                    }
                    return;
                }
                if (viewPager2.e0.W.getLayoutDirection() != 1) {
                    z = false;
                }
                // In right-to-left layouts the next page lies to the left.
                int i = android.R.id.accessibilityActionPageRight;
                int i2 = android.R.id.accessibilityActionPageLeft;
                if (!z) {
                    i2 = android.R.id.accessibilityActionPageRight;
                    i = android.R.id.accessibilityActionPageLeft;
                }
                if (viewPager2.b0 < itemCount - 1) {
                    ContentInsertions.addAction(viewPager2, new PageAction(i2), contextHolder);
                }
                if (viewPager2.b0 > 0) {
                    ContentInsertions.addAction(viewPager2, new PageAction(i), settingsHolder);
                }
            }
        }
    }

    @Override // unnamed.SupportActionModeCallback
    public final boolean onActionItemClicked(SupportActionMode actionMode, MenuItem menuItem) {
        // The item wrapper is built afresh on every click, unlike menu wrappers, which are cached.
        return ((ActionMode.Callback) this.target).onActionItemClicked(getOrCreateActionModeWrapper(actionMode), new MenuItemWrapper((Context) this.context, (NativeMenuItem) menuItem));
    }

    @Override // unnamed.SupportActionModeCallback
    public final boolean onCreateActionMode(SupportActionMode actionMode, Menu menu) {
        ActionMode.Callback callback = (ActionMode.Callback) this.target;
        ActionModeWrapper orCreateActionModeWrapper = getOrCreateActionModeWrapper(actionMode);
        ClassCache classCache = (ClassCache) this.editor;
        // Reuses the wrapper cached for this menu, so create and prepare hand the callback the
        // same wrapper object.
        Menu menu2 = (Menu) classCache.get(menu);
        if (menu2 == null) {
            menu2 = new MenuWrapper((Context) this.context, (MenuItemRef) menu);
            classCache.put(menu, menu2);
        }
        return callback.onCreateActionMode(orCreateActionModeWrapper, menu2);
    }

    @Override // unnamed.SupportActionModeCallback
    public final void onDestroyActionMode(SupportActionMode actionMode) {
        ((ActionMode.Callback) this.target).onDestroyActionMode(getOrCreateActionModeWrapper(actionMode));
    }



    @Override // unnamed.SupportActionModeCallback
    public final boolean onPrepareActionMode(SupportActionMode actionMode, Menu menu) {
        ActionMode.Callback callback = (ActionMode.Callback) this.target;
        ActionModeWrapper orCreateActionModeWrapper = getOrCreateActionModeWrapper(actionMode);
        ClassCache classCache = (ClassCache) this.editor;
        Menu menu2 = (Menu) classCache.get(menu);
        if (menu2 == null) {
            menu2 = new MenuWrapper((Context) this.context, (MenuItemRef) menu);
            classCache.put(menu, menu2);
        }
        return callback.onPrepareActionMode(orCreateActionModeWrapper, menu2);
    }




    /**
     * Binds with flag 1, Context.BIND_AUTO_CREATE, waits on the latch without a timeout, reads the
     * result from the connector's binder and unbinds. Returns null when binding is refused, with
     * no unbind then, or when the wait or the read throws, after trying to unbind. A failed unbind
     * after a good read still returns the value.
     */
    public Object bindAndCall() {
        Context context = (Context) this.context;
        BinderReader binderReader = (BinderReader) this.editor;
        CountDownLatch countDownLatch = (CountDownLatch) this.target;
        ServiceConnector serviceConnector = null;
        Throwable error;
        failed:
        {
            try {
                serviceConnector = new ServiceConnector(countDownLatch, binderReader);
                if (!context.bindService((Intent) this.cache, serviceConnector, 1)) {
                    return null;
                }
                countDownLatch.await();
            } catch (Throwable t) {
                error = t;
                break failed;
            }
            Object obj;
            try {
                obj = binderReader.readFrom(serviceConnector.binder);
            } catch (Throwable t) {
                error = t;
                break failed;
            }
            try {
                context.unbindService(serviceConnector);
                return obj;
            } catch (Throwable t) {
                t.getMessage();
                return obj;
            }
        }
        try {
            error.getMessage();
        } finally {
            if (serviceConnector != null) {
                try {
                    context.unbindService(serviceConnector);
                } catch (Throwable t) {
                    t.getMessage();
                }
            }
        }
        return null;
    }

}
