/*
 * One class serves five unrelated roles, each fixed by a constructor that sets kind and fills the
 * untyped fields delegate, lock and closed: an ImageReader wrapper (kind 1), a request tracker
 * (5), an instance-creator lookup for a type token (2), a dynamic-range resolver over camera
 * characteristics (3) and a read-only set of normalized names (6). Each role's methods cast those
 * fields to what its own constructor stored, so they only work on instances built by that
 * constructor. resolveDynamicRanges drives the static range helpers, narrowing one shared allowed
 * set through applyConstraints as it picks a range for each entry, while createInstanceCreator
 * uses getInstantiationError for its last checks.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.google.gson.reflect.TypeToken;
import com.google.common.base.Preconditions;
import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.media.Image;
import android.media.ImageReader;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;

import androidx.core.os.HandlerCompat;

import com.veldavan.face.network.APICallback;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.Executor;

/**
 * The library roles R8 merged into CameraImageReader: the camera image reader, gson's
 * constructor registry, the request tracker, the dynamic-range resolver and the normalized name
 * set. No app job builds them, so they wait here, lines unchanged; CameraImageReader keeps the
 * face SDK's network channel (kind 0).
 * Each library case stays because it calls classes or members that neither the first commit nor
 * the served library (or a stand-in) declares under those names.
 */
class CameraImageReaderLibrary implements SurfaceProducer {
    public static CameraImageReader instance;
    // Selects which role this instance plays; set by the constructor that was used.
    public final byte kind;
    /**
     * Role payload: the name source (kind 6), the ImageReader (1), a weak-key request set (5), the
     * registered instance creators (2) or the camera characteristics holder (3).
     */
    public Object delegate;
    /**
     * Second role field: the normalized name set, the monitor for all ImageReader calls, a
     * strongly held request set, the list given to AwaitAll.inspect, or the TaskAdapter used to
     * read supported ranges.
     */
    public Object lock;
    /**
     * Role flag: the caller's boolean for kinds 6 and 2, whether capability 18 is listed for kind
     * 3, the paused state printed by toString for kind 5, and for kind 1 true whenever no listener
     * is set.
     */
    public boolean closed;
    /**
     * Copies the source's entries through NameNormalizer, dropping null results; the LinkedHashSet
     * keeps first-seen order and merges entries that normalize to the same string, and the stored
     * view cannot be changed through lock.
     */
    public CameraImageReaderLibrary(StringSetSource source, boolean z) {
        this.kind = 6;
        delegate = source;
        LinkedHashSet set = new LinkedHashSet<>();
        for (String s : (Set<String>) source.entries) {
            String normalized = NameNormalizer.normalize(s);
            if (normalized != null) {
                set.add(normalized);
            }
        }
        lock = Collections.unmodifiableSet(set);
        closed = z;
    }

    /**
     * The fresh Object in lock is the monitor every reader method takes, so close, listener
     * changes and image reads never overlap; closed starts true because no listener is registered
     * yet.
     */
    public CameraImageReaderLibrary(ImageReader imageReader) {
        this.kind = 1;
        lock = new Object();
        closed = true;
        delegate = imageReader;
    }

    /**
     * Requests in delegate are held through WeakHashMap keys and may vanish once unreachable
     * elsewhere, while lock keeps strong references; closed stays false.
     */
    public CameraImageReaderLibrary() {
        this.kind = 5;
        delegate = Collections.newSetFromMap(new WeakHashMap<>());
        lock = new HashSet<>();
    }

    /**
     * Stores the creator map, looked up by exact type and then by raw class, the list passed to
     * AwaitAll.inspect, and the flag that lets createInstanceCreator fall back to a creator built
     * from the raw class.
     */
    public CameraImageReaderLibrary(List list, Map map, boolean z) {
        this.kind = 2;
        delegate = map;
        closed = z;
        lock = list;
    }

    public CameraImageReaderLibrary(CameraCharacteristicsHolder cameraCharacteristicsHolder) {
        this.kind = 3;
        cameraCharacteristicsHolder.getClass();
        delegate = cameraCharacteristicsHolder;
        CameraCharacteristics.Key key =
                CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES;
        key.getClass();
        // A camera reporting no capability array leaves closed false.
        int[] iArr = (int[]) ((CameraMetadataWrapper) cameraCharacteristicsHolder).get(key);
        boolean z = false;
        if (iArr != null) {
            z = ArrayUtils.contains(iArr, 18);
        }
        closed = z;
        // The adapter built here later supplies, through its target, the supported ranges read by
        // resolveDynamicRanges and applyConstraints.
        lock = CoroutineLauncher.createAdapter(cameraCharacteristicsHolder);
    }

    /**
     * Encodings match when the requested one is 0, when it is 2 and the candidate's is not 1, or
     * when both are equal; bit depths match when the requested one is 0 or both are equal.
     * Example: requested encoding 2 at 10 bits against candidate encoding 3 at 10 bits gives true,
     * while a candidate with encoding 1 gives false.
     */
    public static boolean isCandidateCompatible(CacheKey dynamicRange, CacheKey candidateDynamicRange) {
        if (!candidateDynamicRange.isFullySpecified()) {
            // If the helper returns instead of throwing, the candidate is treated as incompatible.
            ThrowingDispatcher.throwIllegalStateDouble(candidateDynamicRange, "Fully specified range ", " not actually fully specified.");
            return false;
        }
        int i = dynamicRange.encoding;
        int i2 = candidateDynamicRange.encoding;
        boolean z = (i == 2 && i2 == 1) || !(i == 2 || i == 0 || i == i2);
        int i3 = dynamicRange.bitDepth;
        if (i3 == 0 || i3 == candidateDynamicRange.bitDepth) {
            return !z;
        }
        return false;
    }

    /**
     * Checks membership in the allowed set before compatibility, logging the rejection at debug
     * level under the tag CXCP only when that level is enabled.
     */
    public static boolean isCandidateAllowed(CacheKey dynamicRange, CacheKey candidateDynamicRange, Set possibleDynamicRanges) {
        if (!possibleDynamicRanges.contains(candidateDynamicRange)) {
            if (CameraLog.isLoggable(3, "CXCP")) {
                String beginParam = "DynamicRangeResolver: Candidate Dynamic range is not within constraints.\nDynamic range to resolve:\n  " + dynamicRange + "\nCandidate dynamic range:\n  " + candidateDynamicRange;
                Log.d("CXCP", beginParam);
            }
            return false;
        }
        return isCandidateCompatible(dynamicRange, candidateDynamicRange);
    }

    /**
     * Interfaces are tested first because Java also reports them as abstract, so each gets the
     * interface message; a concrete class yields null.
     */
    public static String getInstantiationError(final Class<?> rawType) {
        int classModifiers = rawType.getModifiers();
        if (Modifier.isInterface(classModifiers)) {
            return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: " + rawType.getName();
        }
        if (Modifier.isAbstract(classModifiers)) {
            return "Abstract classes can't be instantiated! Adjust the R8 configuration or register an InstanceCreator or a TypeAdapter for this type. Class name: " + rawType.getName() + "\nSee https://github.com/google/gson/blob/main/Troubleshooting.md#r8-abstract-class";
        }
        return null;
    }

    /**
     * Returns the first entry of existingRanges, in insertion order, whose encoding is not 1 and
     * that passes isCandidateAllowed against candidateRanges; a requested encoding of 1 gets null
     * at once, and an entry that is not fully specified stops the search through
     * MultiTypeHandler.throwIllegalState.
     */
    public static CacheKey findCompatibleRange(CacheKey dynamicRange, LinkedHashSet existingRanges, Set candidateRanges) {
        if (dynamicRange.encoding == 1) {
            return null;
        }

        for (CacheKey candidateDynamicRange : (LinkedHashSet<CacheKey>) existingRanges) {
            int i = candidateDynamicRange.encoding;
            if (!candidateDynamicRange.isFullySpecified()) {
                MultiTypeHandler.throwIllegalState("Fully specified DynamicRange must have fully defined encoding.");
                return null;
            }

            if ((i == 1) || !isCandidateAllowed(dynamicRange, candidateDynamicRange, candidateRanges)) {
                continue;
            }

            return candidateDynamicRange;
        }
        return null;
    }

    /**
     * Narrows the allowed set in place to the ranges the camera supports alongside cacheKey.
     * Example: allowed {A, B, C} and supported {B, C, D} leave {B, C}; an empty supported set
     * leaves the allowed set untouched, and an empty intersection is reported with both sets.
     */
    public static void applyConstraints(Set set, CacheKey cacheKey, TaskAdapter taskAdapter) {
        Preconditions.checkState(!set.isEmpty(), "Cannot update already-empty constraints.");
        taskAdapter.getClass();
        cacheKey.getClass();
        CameraDynamicRangeSource cameraDynamicRangeSource = (CameraDynamicRangeSource) taskAdapter.target;
        Collection set2 = cameraDynamicRangeSource.getSupportedDynamicRangesFor(cacheKey);
        if (set2.isEmpty()) {
            return;
        }
        // Snapshot taken before retainAll so the error message can show the constraints as they
        // were.
        Set set3 = CollectionsKt.toSet(set);
        set.retainAll(set2);
        if (set.isEmpty()) {
            ThrowingDispatcher.throwIllegalArgumentLong("Constraints of dynamic range cannot be combined with existing constraints.\nDynamic range:\n  ", cacheKey, "\nConstraints:\n  ", set2, "\nExisting constraints:\n  ", set3);
        }
    }

    @Override
    public final void close() {
        // Same monitor as the reads, so a close cannot run in the middle of an image acquisition.
        synchronized (lock) {
            ((ImageReader) delegate).close();
        }
    }

    /**
     * Removes the request from both sets; the weak set's result is saved first so the strong set's
     * remove always runs too, and the request is cleared only if either set held it. A null
     * request counts as discarded.
     */
    public boolean discardRequest(PendingRequest pendingRequest) {
        if (pendingRequest == null) {
            return true;
        }
        boolean z = ((Set) delegate).remove(pendingRequest);
        boolean z2 = ((HashSet) lock).remove(pendingRequest) || z;
        if (z2) {
            pendingRequest.clear();
        }
        return z2;
    }

    @Override
    public final ImageFrame getPreviewReader() {
        Image imageAcquireLatestImage = null;
        synchronized (lock) {
            try {
                // acquireLatestImage returns the newest frame and lets the reader drop older ones;
                // the one RuntimeException whose message says the reader context is not
                // initialized counts as no image, and any other is rethrown.
                imageAcquireLatestImage = ((ImageReader) delegate).acquireLatestImage();
            } catch (RuntimeException e) {
                if (!"ImageReaderContext is not initialized".equals(e.getMessage())) {
                    throw e;
                }
                imageAcquireLatestImage = null;
            }
            if (imageAcquireLatestImage != null) {
                return new ImageFrame2(imageAcquireLatestImage);
            }
            return null;
        }
    }

    /**
     * Size, surface, format and max-image reads all take the monitor so they never run during
     * close or a listener change.
     */
    @Override
    public final int getHeight() {
        int height;
        synchronized (lock) {
            height = ((ImageReader) delegate).getHeight();
        }
        return height;
    }

    @Override
    public final Surface getSurface() {
        Surface surface;
        synchronized (lock) {
            surface = ((ImageReader) delegate).getSurface();
        }
        return surface;
    }

    @Override
    public final int getWidth() {
        int width;
        synchronized (lock) {
            width = ((ImageReader) delegate).getWidth();
        }
        return width;
    }

    /**
     * Tries in order: an entry registered for the exact type or raw class, which calls
     * Diagnostics.fail and returns null; EnumSet and EnumMap creators; the class's own no-argument
     * constructor; a default for standard collection and map types; then an error holder or, when
     * z and closed are both true, a SwitchCallback built from the raw class. Errors come back
     * wrapped in PreviewHolder rather than thrown.
     */
    public ValueProvider createInstanceCreator(final TypeToken typeToken, boolean z) {
        Type type = typeToken.getType();
        Class rawType = typeToken.getRawType();
        Map map = (Map) delegate;
        final Object obj = map.get(type);
        if (obj != null) {
            Diagnostics.fail();
            return null;
        }
        final Object obj2 = map.get(rawType);
        if (obj2 != null) {
            Diagnostics.fail();
            return null;
        }
        EnumContainerCreator enumCreator;
        // Any EnumSet subclass qualifies, but only EnumMap itself, not a subclass.
        if (EnumSet.class.isAssignableFrom(rawType)) {
            enumCreator = new EnumContainerCreator(type, (byte) 0);
        } else if (rawType == EnumMap.class) {
            enumCreator = new EnumContainerCreator(type, (byte) 1);
        } else {
            enumCreator = null;
        }
        if (enumCreator != null) {
            return enumCreator;
        }
        AwaitAll.inspect((List) lock);
        ValueProvider valueProvider = null;
        // Abstract classes and interfaces skip the constructor lookup; the null argument asks for
        // the constructor with no parameters, so ArrayList, for example, uses its own constructor
        // here before any collection default.
        if (!Modifier.isAbstract(rawType.getModifiers())) {
            Constructor constructor = null;
            try {
                constructor = rawType.getDeclaredConstructor(null);
            } catch (NoSuchMethodException unused) {
                constructor = null;
            }
            if (constructor != null) {
                CommonUtils3 utils = ReflectionSupport.utils;
                String errorMessage = null;
                try {
                    constructor.setAccessible(true);
                } catch (Exception e2) {
                    errorMessage = "Failed making constructor '" + ReflectionSupport.describeConstructor(constructor) + "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: " + e2.getMessage() + ReflectionSupport.troubleshootingSuffix(e2);
                }
                // A constructor that cannot be made accessible yields an error holder instead of
                // an exception.
                valueProvider = errorMessage != null ? new PreviewHolder(errorMessage) : new SwitchCallback(constructor, (byte) 8);
            }
        }
        if (valueProvider != null) {
            return valueProvider;
        }
        ModeDispatcher modeDispatcher = null;
        // The first standard type assignable to rawType wins, so the check order matters. Example:
        // Collection picks ArrayList (21), Set skips ArrayList and picks LinkedHashSet (24),
        // SortedSet picks TreeSet (25), and Queue picks ArrayDeque (26).
        if (Collection.class.isAssignableFrom(rawType)) {
            if (rawType.isAssignableFrom(ArrayList.class)) {
                modeDispatcher = new ModeDispatcher((byte) 21);
            } else if (rawType.isAssignableFrom(LinkedHashSet.class)) {
                modeDispatcher = new ModeDispatcher((byte) 24);
            } else if (rawType.isAssignableFrom(TreeSet.class)) {
                modeDispatcher = new ModeDispatcher((byte) 25);
            } else if (rawType.isAssignableFrom(ArrayDeque.class)) {
                modeDispatcher = new ModeDispatcher((byte) 26);
            }
        } else if (Map.class.isAssignableFrom(rawType)) {
            // Mode 27 is used only when StringKeyedMap fits rawType and the type is either not
            // parameterized or has a first type argument whose raw type is String; otherwise the
            // map defaults below are tried in order.
            boolean zIsAssignableFrom = rawType.isAssignableFrom(StringKeyedMap.class);
            if (zIsAssignableFrom) {
                boolean z2 = true;
                if (type instanceof ParameterizedType) {
                    Type[] actualTypeArguments = ((ParameterizedType) type).getActualTypeArguments();
                    if (actualTypeArguments.length == 0 || ActivityUtils.getRawType(actualTypeArguments[0]) != String.class) {
                        z2 = false;
                    }
                }
                if (z2) {
                    modeDispatcher = new ModeDispatcher((byte) 27);
                }
            }
            if (modeDispatcher == null) {
                if (rawType.isAssignableFrom(LinkedHashMap.class)) {
                    modeDispatcher = new ModeDispatcher((byte) 28);
                } else if (rawType.isAssignableFrom(TreeMap.class)) {
                    modeDispatcher = new ModeDispatcher((byte) 29);
                } else if (rawType.isAssignableFrom(ConcurrentHashMap.class)) {
                    modeDispatcher = new ModeDispatcher((byte) 22);
                } else if (rawType.isAssignableFrom(ConcurrentSkipListMap.class)) {
                    modeDispatcher = new ModeDispatcher((byte) 23);
                }
            }
        }
        if (modeDispatcher != null) {
            return modeDispatcher;
        }
        final String instantiationError = getInstantiationError(rawType);
        if (instantiationError != null) {
            return new PreviewHolder(instantiationError);
        }
        // When z is true, closed picks between a creator built from the raw class and an error;
        // the extra sentence is added only when the class declares no constructors at all.
        if (z) {
            return closed ? new SwitchCallback(rawType, (byte) 9) : new PreviewHolder("Unable to create instance of " + rawType + "; usage of JDK Unsafe is disabled. Registering an InstanceCreator or a TypeAdapter for this type, adding a no-args constructor, or enabling usage of JDK Unsafe may fix this problem." + (rawType.getDeclaredConstructors().length == 0 ? " Or adjust your R8 configuration to keep the no-args constructor of the class." : ""));
        }
        return new PreviewHolder("Unable to create instance of " + rawType + "; Register an InstanceCreator or a TypeAdapter for this type.");
    }

    @Override
    public final int getFormat() {
        int imageFormat;
        synchronized (lock) {
            imageFormat = ((ImageReader) delegate).getImageFormat();
        }
        return imageFormat;
    }

    /**
     * Picks one supported range per requested entry, keyed by the ConfigEntry in processing order.
     * list holds the ranges already attached and list3 holds indexes into list2 for the entries to
     * resolve; each chosen range narrows the allowed set, so later entries must fit alongside
     * earlier ones.
     */
    public LinkedHashMap resolveDynamicRanges(final ArrayList list, final List list2, final List list3) {
        TaskAdapter adapter = (TaskAdapter) lock;

        LinkedHashSet requestedRanges = new LinkedHashSet();
        for (Object item : list) {
            CacheKey key = ((DynamicRangeEntry) item).dynamicRange;
            key.getClass();
            requestedRanges.add(key);
        }

        CameraDynamicRangeSource dynamicRangesSource = (CameraDynamicRangeSource) adapter.target;
        Set supportedRanges = dynamicRangesSource.getSupportedDynamicRanges();

        // Starts from every supported range and narrows it by each already attached range before
        // any new entry is placed.
        Set resolvedConstraints = CollectionsKt.toMutableSet(supportedRanges);
        for (Object item : requestedRanges) {
            CacheKey key2 = (CacheKey) item;
            applyConstraints(resolvedConstraints, key2, adapter);
        }

        List fixedRanges = new ArrayList();
        List variableRanges = new ArrayList();
        List defaultRanges = new ArrayList();

        for (Object item : list3) {
            int idx = ((Number) item).intValue();
            ConfigEntry configEntry = (ConfigEntry) list2.get(idx);
            CacheKey key = configEntry.getDynamicRange();

            if (key.equals(CacheKey.UNSPECIFIED)) {
                defaultRanges.add(configEntry);
            } else {
                int type = key.encoding;
                int bits = key.bitDepth;
                // Encoding 2 is never fixed, encoding 0 is fixed only at bit depth 0, and any
                // other encoding is fixed only with a non-zero bit depth. Example: encoding 1 at 8
                // bits is fixed, encoding 1 at 0 bits is variable.
                boolean isFixed = type != 2 && (type == 0 || bits != 0) && (type != 0 || bits == 0);
                if (isFixed) {
                    fixedRanges.add(configEntry);
                } else {
                    variableRanges.add(configEntry);
                }
            }
        }

        LinkedHashMap result = new LinkedHashMap();
        LinkedHashSet addedRanges = new LinkedHashSet();

        // Fixed entries go first, then variable ones, then unspecified ones, so looser requests
        // can match ranges the stricter ones already chose; within a group list3's order is kept.
        List allEntries = new ArrayList();
        allEntries.addAll(fixedRanges);
        allEntries.addAll(variableRanges);
        allEntries.addAll(defaultRanges);

        for (Object item : allEntries) {
            ConfigEntry configEntry = (ConfigEntry) item;
            CacheKey dynamicRange = configEntry.getDynamicRange();
            String targetName = (String) configEntry.retrieveOption(CameraTargetOptions.TARGET_NAME);
            targetName.getClass();

            CacheKey resolvedRange = null;
            // A fully specified request is taken only if still allowed; when it is not, and
            // likewise for encoding 1 at bit depth 0 when SDR is not allowed, no fallback is tried
            // and the exception below follows.
            if (dynamicRange.isFullySpecified()) {
                if (resolvedConstraints.contains(dynamicRange)) {
                    resolvedRange = dynamicRange;
                }
            } else {
                int type = dynamicRange.encoding;
                int bits = dynamicRange.bitDepth;
                if (type == 1 && bits == 0) {
                    if (resolvedConstraints.contains(CacheKey.SDR)) {
                        resolvedRange = CacheKey.SDR;
                    }
                } else {
                    // Search order: ranges already attached, then ranges chosen earlier in this
                    // call, then SDR if allowed and compatible, then 10-bit candidates for
                    // encoding 2 at 10 or 0 bits, then any compatible non-SDR allowed range.
                    CacheKey fromBound = findCompatibleRange(dynamicRange, requestedRanges, resolvedConstraints);
                    if (fromBound != null) {
                        if (CameraLog.isLoggable(3, "CXCP")) {
                            String msg = "DynamicRangeResolver: Resolved dynamic range for use case " + targetName + " from existing attached surface.\n" + dynamicRange + "\n->\n" + fromBound;
                            Log.d("CXCP", msg);
                        }
                        resolvedRange = fromBound;
                    } else {
                        fromBound = findCompatibleRange(dynamicRange, addedRanges, resolvedConstraints);
                        if (fromBound == null) {
                            if (isCandidateAllowed(dynamicRange, CacheKey.SDR, resolvedConstraints)) {
                                if (CameraLog.isLoggable(3, "CXCP")) {
                                    String msg = "DynamicRangeResolver: Resolved dynamic range for use case " + targetName + " to no compatible HDR dynamic ranges.\n" + dynamicRange + "\n->\n" + CacheKey.SDR;
                                    Log.d("CXCP", msg);
                                }
                                resolvedRange = CacheKey.SDR;
                            }
                        } else {
                            if (CameraLog.isLoggable(3, "CXCP")) {
                                String msg = "DynamicRangeResolver: Resolved dynamic range for use case " + targetName + " from concurrently bound use case.\n" + dynamicRange + "\n->\n" + fromBound;
                                Log.d("CXCP", msg);
                            }
                            resolvedRange = fromBound;
                        }
                    }

                    if (resolvedRange == null) {
                        if (type == 2 && (bits == 10 || bits == 0)) {
                            CacheKey recommended = null;
                            LinkedHashSet tempCandidates = new LinkedHashSet();
                            // The camera's recommended 10-bit range is queried only from API level
                            // 33 and is tried before HDR_TEN_BIT.
                            if (Build.VERSION.SDK_INT >= 33) {
                                CacheKey sdkRecommended = DynamicRangeCompat.getRecommendedTenBitRange((CameraCharacteristicsHolder) delegate);
                                if (sdkRecommended != null) {
                                    tempCandidates.add(sdkRecommended);
                                }
                                recommended = sdkRecommended;
                            }
                            tempCandidates.add(CacheKey.HDR_TEN_BIT);

                            CacheKey tenBit = findCompatibleRange(dynamicRange, tempCandidates, resolvedConstraints);
                            if (tenBit != null) {
                                if (CameraLog.isLoggable(3, "CXCP")) {
                                    boolean isRecommended = tenBit.equals(recommended);
                                    String msg = "DynamicRangeResolver: Resolved dynamic range for use case " + targetName + "from " + (isRecommended ? "recommended" : "required") + " 10-bit supported dynamic range.\n" + dynamicRange + "\n->\n" + tenBit;
                                    Log.d("CXCP", msg);
                                }
                                resolvedRange = tenBit;
                            }
                        }

                        if (resolvedRange == null) {
                            for (Object candidateObj : resolvedConstraints) {
                                CacheKey candidate = (CacheKey) candidateObj;
                                if (candidate.isFullySpecified()) {
                                    if (!candidate.equals(CacheKey.SDR) && isCandidateCompatible(dynamicRange, candidate)) {
                                        if (CameraLog.isLoggable(3, "CXCP")) {
                                            String msg = "DynamicRangeResolver: Resolved dynamic range for use case " + targetName + " from validated dynamic range constraints or supported HDR dynamic ranges.\n" + dynamicRange + "\n->\n" + candidate;
                                            Log.d("CXCP", msg);
                                        }
                                        resolvedRange = candidate;
                                        break;
                                    }
                                } else {
                                    // If the helper returns instead of throwing, the whole call
                                    // returns null rather than a result map.
                                    MultiTypeHandler.throwIllegalState("Candidate dynamic range must be fully specified.");
                                    return null;
                                }
                            }
                        }
                    }
                }
            }
            if (resolvedRange == null) {
                throw new IllegalArgumentException("Unable to resolve supported dynamic range. The dynamic range may not be supported on the device or may not be allowed concurrently with other attached use cases.\nUse case:\n  " + ((String) configEntry.retrieveOption(CameraTargetOptions.TARGET_NAME)) + "\nRequested dynamic range:\n  " + dynamicRange + "\nSupported dynamic ranges:\n  " + supportedRanges + "\nConstrained set of concurrent dynamic ranges:\n  " + resolvedConstraints);
            }

            // Narrows the allowed set so later entries must be compatible with this choice; ranges
            // not among those already attached are kept for the concurrent-search step.
            applyConstraints(resolvedConstraints, resolvedRange, adapter);
            result.put(configEntry, resolvedRange);

            if (!requestedRanges.contains(resolvedRange)) {
                addedRanges.add(resolvedRange);
            }
        }
        return result;
    }

    @Override
    public final int getMaxImages2() {
        int maxImages;
        synchronized (lock) {
            maxImages = ((ImageReader) delegate).getMaxImages();
        }
        return maxImages;
    }

    /**
     * Clears closed and registers a FrameListener carrying this wrapper, the executor and the
     * callback; the reader delivers its events on a shared main-looper handler.
     */
    @Override
    public final void setListener(ResultCallback2 resultCallback2, Executor executor) {
        synchronized (lock) {
            closed = false;
            ImageReader imageReader = (ImageReader) delegate;
            FrameListener frameListener = new FrameListener(this, executor, resultCallback2);
            Handler mainThreadHandler = MainHandlerHolder.handler;
            // The handler is created on first use and checked again under the holder class's lock,
            // so concurrent first calls do not each build one.
            if (MainHandlerHolder.handler == null) {
                synchronized (MainHandlerHolder.class) {
                    if (MainHandlerHolder.handler == null) {
                        MainHandlerHolder.handler = HandlerCompat.createAsync(Looper.getMainLooper());
                    }
                }
                mainThreadHandler = MainHandlerHolder.handler;
            }
            imageReader.setOnImageAvailableListener(frameListener, mainThreadHandler);
        }
    }

    @Override
    public final void stop() {
        // Sets closed and unregisters the listener under the monitor, so no setListener call can
        // interleave.
        synchronized (lock) {
            closed = true;
            ((ImageReader) delegate).setOnImageAvailableListener(null, null);
        }
    }

    @Override
    public String toString() {
        // Only kinds 2 and 5 have custom text; kind 5 counts just the weakly held requests.
        byte b = this.kind;
        if (b == 2) {
            return ((Map) delegate).toString();
        }
        if (b != 5) {
            return super.toString();
        }
        return super.toString() + "{numRequests=" + ((Set) delegate).size() + ", isPaused=" + closed +
                '}';
    }

    @Override
    public final ImageFrame getImageReader() {
        Image imageAcquireNextImage = null;
        // Like getPreviewReader but takes the next queued image rather than the latest, with the
        // same handling of the uninitialized-context exception.
        synchronized (lock) {
            try {
                imageAcquireNextImage = ((ImageReader) delegate).acquireNextImage();
            } catch (RuntimeException e) {
                if (!"ImageReaderContext is not initialized".equals(e.getMessage())) {
                    throw e;
                }
                imageAcquireNextImage = null;
            }
            if (imageAcquireNextImage != null) {
                return new ImageFrame2(imageAcquireNextImage);
            }
            return null;
        }
    }
}

