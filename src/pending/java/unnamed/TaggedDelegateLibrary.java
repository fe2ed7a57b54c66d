package unnamed;

import kotlin.collections.CollectionsKt;
import com.google.common.base.Preconditions;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.core.widget.NestedScrollView;

import com.veldavan.face.log.RecordService;
import com.veldavan.toyger.base.face.ToygerPairFaceInfo;
import com.teltezo.aircraft.WaitsAircraftBaseFragment;
import com.teltezo.aircraft.common.http.request.CreateAlbumBody;
import com.teltezo.aircraft.ui.features.user.avatar.AvatarActivity;
import com.teltezo.aircraft.ui.home_tab.journey.add.JourneyAddActivity;
import com.teltezo.aircraft.ui.home_tab.journey.add.JourneyAddViewModel;

import java.io.EOFException;
import java.lang.reflect.Type;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The library cases R8 merged into TaggedDelegate: CameraX's feature combination check and feature
 * group resolver, its future callbacks (input buffer, shutdown) and polling, the face SDK's collect
 * hooks, NestedScrollView's fling target, Glide's cache-key digest and thumbnail query, the kotlinx
 * flow collector, the retrofit value type and call adapter, the cache strategy, media3's
 * listener removal, timestamp sync and ID3 peeker, appcompat's cascading menu hover, and the media3
 * DRM constructor. No app job builds any of them, so they wait here, lines unchanged; TaggedDelegate
 * keeps the app cases (onResult 21, the OCR take-photo capture, and 12, the face scan's engine
 * start) and media3-ui's track names (kind 9), which compile on media3's public Format.
 * They stay: they call UseCaseFeature, CameraRequest, PopupEntry, FaceCollectTask and
 * NestedScrollView's private mScroller, which no public API declares.
 */
final class TaggedDelegateLibrary implements ResultCallback4, MenuItemHoverListener, JsonValueParser, LifecycleListener, FaceScanHook, FlingCallback, FlowSource, Disposable, faceverify.k {
    public final byte kind;
    public Object target;

    public TaggedDelegateLibrary(final byte kind) {
        this.kind = kind;
        switch (kind) {
            case 15:
                this.target = new ByteReader(10);
                return;
            case 13:
                this.target = new ThrottleConfig(5, 1.0F, false, (byte) 0);
                return;
        }
    }

    /**
     * Returns a UseCaseMissing naming the use case types the feature's group needs, or null when
     * the request list already has one of them. With an empty list no flag is set, so every group
     * except the unhandled stabilization modes reports a missing use case.
     */
    public static UseCaseMissing checkFeatureCombination(final UseCaseFeature feature, final List<? extends CameraRequest> list) {
        final boolean isCollection = list instanceof Collection;
        boolean blocksImageCapture = false;
        if (!isCollection || !list.isEmpty()) {
            for (final CameraRequest request : list) {
                if (request instanceof PreviewUseCase) {
                    blocksImageCapture = true;
                    break;
                }
            }
        }
        // blocksPreviewOrVideo and blocksAll use the same test. Each group case reads its own
        // flag.
        boolean blocksPreviewOrVideo = false;
        if (!isCollection || !list.isEmpty()) {
            for (final CameraRequest request : list) {
                if (request instanceof PlayerSession || UseCaseChecks.isVideoCapture(request)) {
                    blocksPreviewOrVideo = true;
                    break;
                }
            }
        }
        boolean blocksAll = false;
        if (!isCollection || !list.isEmpty()) {
            for (final CameraRequest request : list) {
                if (request instanceof PlayerSession || UseCaseChecks.isVideoCapture(request)) {
                    blocksAll = true;
                    break;
                }
            }
        }
        boolean blocksVideo = false;
        if (!isCollection || !list.isEmpty()) {
            for (final CameraRequest request : list) {
                if (UseCaseChecks.isVideoCapture(request)) {
                    blocksVideo = true;
                    break;
                }
            }
        }
        String s = null;
        Label_0547: {
            // s holds the text of the required use cases. It is set back to null once a matching
            // request was found.
            switch (feature.getGroupType().ordinal()) {
                default: {
                    WhenBranches.noMatch();
                    return null;
                }
                case 4: {
                    s = UseCaseType.VIDEO_CAPTURE.toString();
                    if (blocksVideo) {
                        s = null;
                    }
                    break;
                }
                case 3: {
                    s = UseCaseType.IMAGE_CAPTURE.toString();
                    if (blocksImageCapture) {
                        s = null;
                    }
                    break;
                }
                case 2: {
                    // Every inner branch breaks out of the whole switch, so case 2 never falls
                    // into case 1. Modes without a case ask for no use case.
                    switch (((VideoStabilizationFeature) feature).mode.ordinal()) {
                        default: {
                            s = null;
                            break Label_0547;
                        }
                        case 2: {
                            s = UseCaseType.VIDEO_CAPTURE.toString();
                            if (blocksVideo) {
                                s = null;
                            }
                            break Label_0547;
                        }
                        case 3: {
                            final StringBuilder sb = new StringBuilder();
                            sb.append(UseCaseType.PREVIEW);
                            sb.append(" or ");
                            sb.append(UseCaseType.VIDEO_CAPTURE);
                            sb.append(" or ");
                            sb.append(UseCaseType.IMAGE_ANALYSIS);
                            s = sb.toString();
                            if (blocksAll) {
                                s = null;
                            }
                            break Label_0547;
                        }
                    }
                }
                case 1: {
                    final StringBuilder sb2 = new StringBuilder();
                    sb2.append(UseCaseType.PREVIEW);
                    sb2.append(" or ");
                    sb2.append(UseCaseType.VIDEO_CAPTURE);
                    sb2.append(" or ");
                    sb2.append(UseCaseType.IMAGE_ANALYSIS);
                    s = sb2.toString();
                    if (blocksAll) {
                        s = null;
                    }
                    break;
                }
                case 0: {
                    final StringBuilder sb3 = new StringBuilder();
                    sb3.append(UseCaseType.PREVIEW);
                    sb3.append(" or ");
                    sb3.append(UseCaseType.VIDEO_CAPTURE);
                    s = sb3.toString();
                    if (blocksPreviewOrVideo) {
                        s = null;
                    }
                    break;
                }
            }
        }
        if (s != null) {
            return new UseCaseMissing(s, feature);
        }
        return null;
    }

    @Override
    public void updateFaceFrame(final String text, final String extra) {
        final FaceCollectTask task = (FaceCollectTask) this.target;
        // Uses the rotation of the first face of the first pair, so both lists must be non-empty.
        task.uploadFaceCollect(text, ((ToygerPairFaceInfo) ((List) task.pairFaceInfos).get(0)).faceInfos.get(0).frame.rotation);
    }
    
    @Override
    public float getScrollFactor() {
        // The compat scroll factor is negated here.
        return -((NestedScrollView) this.target).getVerticalScrollFactorCompat();
    }
    
    /**
     * target is the shared 8-byte buffer from kind 28, hence the lock. The position is reset
     * because putLong advances it, and a second put on a full buffer would overflow. The digest
     * gets the array followed by the 8 big-endian bytes of the long.
     */
    @Override
    public void updateDigest(final byte[] array, final Object o, final MessageDigest messageDigest) {
        final Long value = (Long) o;
        messageDigest.update(array);
        synchronized ((ByteBuffer) this.target) {
            ((Buffer) (ByteBuffer) this.target).position(0);
            messageDigest.update(((ByteBuffer) this.target).putLong(value.longValue()).array());
        }
    }
    
    @Override
    public Object emitValue(final ValueCollector valueCollector, final Continuation resumableCallback) {
        final Object result = ((FlowSource) this.target).emitValue(new ActionCollector(valueCollector, (byte) 5), resumableCallback);
        // COROUTINE_SUSPENDED must pass through unchanged so the caller suspends. Any finished
        // result becomes Unit.
        if (result == SuspendState.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
    

    @Override
    public void onFailure(final Throwable t) {
        switch (this.kind) {
            case 11: {
                ((BufferProvider) this.target).reportError(0, "Unable to acquire InputBuffer.", t);
                return;
            }
            // Runs the session runnable on the main thread and blocks for up to 30 s. A timeout
            // throws IllegalStateException, and an interrupt is rethrown unchecked.
            case 18: {
                final CameraSession cameraSession = (CameraSession) this.target;
                final MainThreadRunnable mainThreadRunnable = new MainThreadRunnable(cameraSession, (byte) 13);
                if (ThreadUtils.isMainThread()) {
                    mainThreadRunnable.run();
                }
                else {
                    final CountDownLatch countDownLatch = new CountDownLatch(1);
                    Preconditions.checkArgument(new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(mainThreadRunnable, countDownLatch, (byte) 14)), "Unable to post to main thread");
                    try {
                        if (!countDownLatch.await(30000L, TimeUnit.MILLISECONDS)) {
                            throw new IllegalStateException("Timeout to wait main thread execution");
                        }
                    }
                    catch (final InterruptedException ex) {
                        throw new InterruptedRuntimeException(ex);
                    }
                }
                final CameraXInitializer cameraXInitializer = (CameraXInitializer) cameraSession.payload;
                CameraStateResult shutdownFuture;
                if (cameraXInitializer != null) {
                    cameraXInitializer.getClass();
                    final CameraObserverHolder observerHolder = cameraXInitializer.observerHolder;
                    observerHolder.getClass();
                    final CopyOnWriteArrayList observers = observerHolder.observers;
                    MutableCollections.removeAll(new LambdaDispatcher(cameraSession, (byte) 20), observers);
                    final CameraXInitializer cameraXInitializer2 = (CameraXInitializer) cameraSession.payload;
                    cameraXInitializer2.getClass();
                    final Object lock = cameraXInitializer2.lock;
                    // The retry callbacks tagged "retry_token" are removed under the same lock
                    // that guards state, so no retry can start while the state changes.
                    synchronized (lock) {
                        cameraXInitializer2.handler.removeCallbacksAndMessages("retry_token");
                        final int state = ContinuationUtils.ordinal(cameraXInitializer2.state);
                        // State 0 finishes at once, state 1 (initializing) cannot be shut down,
                        // and states 2 and 3 cancel init and start a shutdown future. Any other
                        // state reuses the shutdown future already stored.
                        if (state != 0) {
                            if (state == 1) {
                                throw new IllegalStateException("CameraX could not be shutdown when it is initializing.");
                            }
                            if (state == 2 || state == 3) {
                                cameraXInitializer2.state = 5;
                                CameraXInitializer.cancelInit(cameraXInitializer2.initFuture);
                                cameraXInitializer2.shutdownFuture = DialogUtils.getFuture(new ListenerAdapter(cameraXInitializer2, (byte) 22));
                            }
                            shutdownFuture = cameraXInitializer2.shutdownFuture;
                        }
                        else {
                            cameraXInitializer2.state = 5;
                            shutdownFuture = CameraStateSentinels.DONE;
                        }
                    }
                }
                else {
                    shutdownFuture = CameraStateSentinels.DONE;
                }
                shutdownFuture.getClass();
                // Session fields are reset only after the shutdown future is known, and under the
                // session lock.
                synchronized (cameraSession.lock) {
                    cameraSession.pendingInit = null;
                    cameraSession.shutdownFuture = shutdownFuture;
                    ((HashMap) cameraSession.cameraMap).clear();
                    ((HashSet) cameraSession.cameraIds).clear();
                }
                cameraSession.configure(null, null);
                return;
            }
            default:
                return;
        }
    }
    

    @Override
    public Type getValueType() {
        return (Type) this.target;
    }
    

    @Override
    public void stopScroll() {
        ((NestedScrollView) this.target).mScroller.abortAnimation();
    }
    
    
    /**
     * Depth-first search over include/exclude choices for each optional feature, trying include
     * first so earlier entries have priority. It returns the first group that resolves. For [A, B]
     * the order is {A,B}, {A}, {B}, {}, so n entries can mean 2^n checks.
     */
    public FeatureGroupResult resolveFeatureGroup(final CameraSession cameraSession, final ArrayList list, final int i, final List list2) {
        if (i >= list.size()) {
            // Leaf: the session's required features plus the chosen optional ones.
            final LinkedHashSet features = ColorStateUtils.plus((Set) cameraSession.payload, (Collection) list2);
            final StringBuilder sb = new StringBuilder();
            sb.append("getFeatureListResolvedByPriority: features = ");
            sb.append(features);
            sb.append(", useCases = ");
            sb.append((List) cameraSession.useCases);
            CameraLog.debug("DefaultFeatureGroupResolver", sb.toString());
            final ArrayList groupTypes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(features, 10));
            for (final Object feature : features) {
                groupTypes.add(((UseCaseFeature) feature).getGroupType());
            }
            for (final Object groupType : (Iterable) CollectionsKt.toList(CollectionsKt.toSet(groupTypes))) {
                final ArrayList sameType = new ArrayList<>();
                for (final Object next : features) {
                    if (((UseCaseFeature) next).getGroupType() == (FeatureGroupType) groupType) {
                        sameType.add(next);
                    }
                }
                // two features of the same group cannot be combined
                if (sameType.size() > 1) {
                    return UnresolvedGroup.INSTANCE;
                }
            }
            final CameraInfo2 cameraInfo2 = (CameraInfo2) this.target;
            final TypedHolder typedHolder = new TypedHolder(features, (byte) 1);
            for (final Object next : features) {
                final UseCaseFeature feature = (UseCaseFeature) next;
                if (!feature.isSupported(cameraInfo2, cameraSession)) {
                    CameraLog.debug("CameraInfoInternal", feature + " is not supported.");
                    return UnresolvedGroup.INSTANCE;
                }
            }
            // Each feature can be supported on its own while the combination still fails.
            // Validation errors turn into UnresolvedGroup rather than propagating.
            try {
                AppRestarter.validate(cameraInfo2, cameraSession, typedHolder);
            }
            catch (final IllegalArgumentException | CameraInfoException e) {
                if (CameraLog.isLoggable(3, "CameraInfoInternal")) {
                    Log.d("CameraInfoInternal", "CameraInfoInternal.isResolvedFeatureGroupSupported failed", e);
                }
                return UnresolvedGroup.INSTANCE;
            }
            return new ResolvedFeatureGroup(new TypedHolder(features, (byte) 1));
        }
        final FeatureGroupResult feature = this.resolveFeatureGroup(cameraSession, list, i + 1, CollectionsKt.plus((Collection) list2, list.get(i)));
        if (feature instanceof ResolvedFeatureGroup) {
            return feature;
        }
        return this.resolveFeatureGroup(cameraSession, list, i + 1, list2);
    }
    

    @Override
    public Cursor queryThumbnail(final Uri uri) {
        // The last path segment is taken as the image id. kind = 1 selects MediaStore's MINI_KIND
        // thumbnails, and only the _data column comes back.
        final String[] array = { uri.getLastPathSegment() };
        return ((ContentResolver) this.target).query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, TaggedDelegate.PROJECTION, "kind = 1 AND image_id = ?", array, null);
    }
    

    /**
     * Any pending hover action is cancelled first. The new one is posted 200 ms later, tokened by
     * menuItemRef, so onItemHoverExit can cancel just that item. Nothing is posted when the menu
     * has no popup entry; the last entry posts with a null next.
     */
    @Override
    public void onItemHoverEnter(final MenuItemRef menuItemRef, final MenuItem menuItem) {
        final LayoutListenerHolder layoutListenerHolder = (LayoutListenerHolder) this.target;
        final Handler handler = layoutListenerHolder.handler;
        handler.removeCallbacksAndMessages(null);
        final ArrayList popups = layoutListenerHolder.popups;
        final int size = popups.size();
        int index = 0;
        int found;
        while (true) {
            found = -1;
            if (index >= size) {
                break;
            }
            if (menuItemRef == ((PopupEntry) popups.get(index)).menu) {
                found = index;
                break;
            }
            ++index;
        }
        if (found == -1) {
            return;
        }
        PopupEntry next;
        if (found + 1 < popups.size()) {
            next = (PopupEntry) popups.get(found + 1);
        }
        else {
            next = null;
        }
        handler.postAtTime(new TaskRunner(this, next, menuItem, menuItemRef), menuItemRef, SystemClock.uptimeMillis() + 200L);
    }
    
    @Override
    public void onItemHoverExit(final MenuItemRef menuItemRef, final MenuItem menuItem) {
        ((LayoutListenerHolder) this.target).handler.removeCallbacksAndMessages(menuItemRef);
    }
    

    @Override
    public void onSuccess(final Object o) {
        switch (this.kind) {
            case 11: {
                final InputBufferSubmitter inputBufferSubmitter = (InputBufferSubmitter) o;
                final BufferProvider bufferProvider = (BufferProvider) this.target;
                inputBufferSubmitter.setTimestamp(bufferProvider.timebase.currentTime());
                // The buffer is marked end-of-stream and submitted only if it was not already
                // submitted or cancelled.
                if (!inputBufferSubmitter.submitted.get()) {
                    inputBufferSubmitter.endOfStream = true;
                    inputBufferSubmitter.submit();
                    // The wrapper keeps cancellation of the derived future from cancelling the
                    // reporter itself.
                    FutureCallbacks.addCallback(FutureCallbacks.nonCancellationPropagating(inputBufferSubmitter.reporter), new TypedHolder(this, (byte) 9), bufferProvider.executor);
                }
                else {
                    MultiTypeHandler.warn("The buffer is submitted or canceled.");
                }
                return;
            }
            case 18:
                return;
            default: {
                ((PollingTask) this.target).run();
                return;
            }
        }
    }
    

    @Override
    public Object read(final RequestCallbacks requestCallbacks) {
        final FutureRequest futureRequest = new FutureRequest(requestCallbacks);
        requestCallbacks.addListener(new TypedHolder(futureRequest, (byte) 5));
        return futureRequest;
    }
    
    @Override
    public CacheStrategy getCacheStrategy(final CacheMode cacheMode) {
        // Memory-cache mode always gets the shared MEMORY strategy. Any other mode gets one
        // Dispatcher2, created on first use and kept in target.
        if (cacheMode == CacheMode.MEMORY_CACHE) {
            return CacheStrategies.MEMORY;
        }
        Dispatcher2 dispatcher2 = (Dispatcher2) this.target;
        if (dispatcher2 == null) {
            dispatcher2 = new Dispatcher2();
            this.target = dispatcher2;
        }
        return dispatcher2;
    }
    

    public void removeListener(final ListenerHolder listenerHolder) {
        // Already-removed holders skip the lock entirely.
        if (!listenerHolder.removed) {
            final EglContextHolder eglContextHolder = (EglContextHolder) this.target;
            synchronized ((ArrayList) eglContextHolder.listeners) {
                ((ArrayList) eglContextHolder.listeners).remove(listenerHolder);
            }
        }
    }
    
    public void syncTimestamp() {
        final PlayerController playerController = (PlayerController) this.target;
        long time;
        // The value is read under the lock. When none is available, -9223372036854775807
        // (Long.MIN_VALUE + 1) is stored instead.
        synchronized (CornerTreatment.lock) {
            time = CornerTreatment.available ? CornerTreatment.value : -9223372036854775807L;
        }
        playerController.syncTime = time;
        playerController.refresh(true);
    }
    
    /**
     * Scans forward for ID3 tags using target as a scratch window: 10 bytes at first, grown to 20
     * after the first attempt. Only the first tag is decoded; later tags are skipped. Every exit
     * resets the peek and re-advances it by peekedId3Bytes, so the peek position ends just past
     * the last whole tag found.
     */
    public MetadataEntry peekId3Metadata(final PeekableInput extractorInput, final ParseContext parseContext, final int maxAttempts) {
        final ByteReader scratch = (ByteReader) this.target;
        int peekedId3Bytes = 0;
        MetadataEntry metadata = null;
        // After a tag is consumed the inner loop breaks and this loop starts again at attempt 0,
        // looking for another tag straight after it.
        while (true) {
            int attempt = 0;
            while (true) {
                // The window [offset, offset+10) slides one byte per attempt. Attempt 1 reads one
                // byte into index 10 and looks at [1, 11).
                final int offset = attempt % 10;
                final int end = offset + 10;
                // On attempts 10, 20 and so on, the offset wraps to 0. Bytes 10..18 move down to
                // 0..8 and the new byte lands at 9, so the window keeps going without a gap.
                if (offset == 0 && attempt != 0) {
                    final byte[] data = scratch.data;
                    System.arraycopy(data, 10, data, 0, 9);
                }
                final int readLength;
                if (attempt == 0) {
                    readLength = 10;
                }
                else {
                    readLength = 1;
                }
                try {
                    if (false) {
                        throw (EOFException) null;
                    }
                    extractorInput.peek(scratch.data, end - readLength, readLength);
                }
                catch (final EOFException ex) {
                    extractorInput.resetPeek();
                    extractorInput.advancePeek(peekedId3Bytes);
                    return metadata;
                }
                scratch.setPosition(offset);
                scratch.setLimit(end);
                if (scratch.bytesLeft() < 3) {
                    DebugStrings.describe("position=", scratch.position, ", limit=", scratch.limit);
                    return null;
                }
                final int header = scratch.readUnsignedInt24();
                // Rewinds the 3 bytes just read, so the tag skip or the readInt below starts again
                // at offset.
                scratch.position -= 3;
                // 4801587 is "ID3"
                if (header == 4801587) {
                    scratch.skipBytes(3);
                    final int majorVersion = scratch.readUnsignedByte();
                    // Only major versions 2 to 4 count as a tag. Other values fall through and the
                    // scan moves on by one byte.
                    if (majorVersion >= 2 && majorVersion <= 4) {
                        scratch.setPosition(offset);
                        final int headerStart = scratch.position;
                        scratch.skipBytes(6);
                        final int framesLength = scratch.readSynchSafeInt();
                        // The 10-byte header is not included in the synchsafe size: framesLength
                        // 1000 gives tagLength 1010.
                        final int tagLength = framesLength + 10;
                        // A length of -1 means the input length is unknown, and then the check is
                        // skipped.
                        if (extractorInput.getLength() != -1L && extractorInput.getPeekPosition() + framesLength > extractorInput.getLength()) {
                            ToastUtils2.warn("Id3Peeker", StringFormatter.startBuilder("Skipping ID3 tag with tagLength=", tagLength, " greater than input length=").append(extractorInput.getLength()).toString());
                            extractorInput.resetPeek();
                            extractorInput.advancePeek(peekedId3Bytes);
                            return metadata;
                        }
                        if (metadata == null) {
                            final byte[] array = new byte[tagLength];
                            // The header is already in scratch, so only the frames are peeked
                            // after it.
                            System.arraycopy(scratch.data, headerStart, array, 0, 10);
                            extractorInput.peek(array, 10, framesLength);
                            metadata = new Id3Parser(parseContext).decode(tagLength, array);
                        }
                        else {
                            extractorInput.advancePeek(framesLength);
                        }
                        peekedId3Bytes += tagLength;
                        break;
                    }
                }
                else if (FrameHeaders.computeFrameSize(scratch.readInt()) != -1) {
                    extractorInput.resetPeek();
                    extractorInput.advancePeek(peekedId3Bytes);
                    return metadata;
                }
                if (attempt == 0) {
                    scratch.resize(20);
                }
                // Gives up once attempt passes maxAttempts, returning whatever tag has been
                // decoded so far.
                if (++attempt > maxAttempts) {
                    extractorInput.resetPeek();
                    extractorInput.advancePeek(peekedId3Bytes);
                    return metadata;
                }
            }
        }
    }
    

    @Override
    public void resetSession() {
        ((FaceCollectTask) this.target).uploadFaceCollect(null, 0);
    }
    
    @Override
    public boolean scrollBy(final float velocity) {
        // Zero velocity neither flings nor stops the current scroll.
        if (velocity == 0.0f) {
            return false;
        }
        // The running scroll is stopped before the new fling starts.
        this.stopScroll();
        ((NestedScrollView) this.target).fling((int) velocity);
        return true;
    }
    

    public TaggedDelegateLibrary(final UUID uuid, final int n, final byte[] array, final UUID[] array2) {
        this.kind = 23;
        this.target = uuid;
    }
}
