/*
 * Bundles many unrelated roles into one class: each constructor fixes kind and fills the three
 * Object slots, and each interface method casts those slots to the types its own role needs, so a
 * method only works on an instance built by the matching constructor. Methods shared by several
 * roles, such as the image-header readers, branch on kind instead. The loader-registry methods
 * share a set of entries under construction, the state-store methods keep a token-to-key map
 * beside the store's reference counts, and the GL frame link forwards calls to a consumer holder
 * while posting producer work to a thread runner.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.metrics.LogSessionId;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.ui.R;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.EOFException;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import kotlinx.coroutines.BuildersKt;

// The library roles of MultiTypeHandler4Library (media3's encoder factory, extractor and GL frame chain, Glide's
// loader registry, image header readers and drawable transforms, lottie's masks and image assets, emoji2's
// glyph checks and span deletion, CameraX's sessions and state store, the transport runtime's backends):
// they copy those libraries' private code and no app job launches them. They stand here unchanged, beside
// the class that keeps the app's message-send callback (kind 18).
public final class MultiTypeHandler4Library implements EncoderFactory, FrameInputListener, FrameOutputListener, FutureSource,
        DrawableTransformer, ObjectPool, StateHolder, CompleterResolver, ImageHeaderSource,
        ListenerRegistry, ViewResultCallback, EncodedDataCallback, Provider2, SurfaceHandler {

    public static MultiTypeHandler4Library instance;
    public static final Object LOCK = new Object();
    /**
     * Shared loader that buildLoader returns when nothing was built because every skipped entry
     * was already being built further up the same call chain.
     */
    public static final NoOpHandler EMPTY_LOADER = new NoOpHandler((byte) 2);

    /**
     * Chosen by the constructor and never changed; readImageType, hasAlpha, getOrientation,
     * decodeBitmap and toString branch on it, while the other methods assume the right kind
     * without checking.
     */
    public final byte kind;
    /**
     * What each slot holds depends on the constructor that filled it, and the two image
     * constructors keep the byte pool in different slots, so every cast must follow that kind's
     * constructor.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * Kind 22: for each Mask, index i of tertiary gets a ShapeAnimation over its path keyframes
     * and index i of primary its opacity animation, keeping both lists aligned with the masks;
     * secondary keeps the original list, and an empty list leaves both lists empty.
     */
    public MultiTypeHandler4Library(List list) {
        this.kind = 22;
        this.secondary = list;
        this.tertiary = new ArrayList<>(list.size());
        this.primary = new ArrayList<>(list.size());
        for (int i = 0; i < list.size(); i++) {
            ArrayList maskAnimations = (ArrayList) this.tertiary;
            ShapeValue maskPath = ((Mask) list.get(i)).maskPath;
            maskAnimations.add(new ShapeAnimation((List) maskPath.keyframes));
            IntegerValue opacity = ((Mask) list.get(i)).opacity;
            ((ArrayList) this.primary).add(opacity.createAnimation());
        }
    }

    /**
     * Kind 0 with every slot null; the argument is not read.
     */
    public MultiTypeHandler4Library(ny3Holder ignored) {
        this((byte) 0, false);
    }

    /**
     * Kind 28 keeps the source in primary and the values from ActivityTracker.counterOf(1) and
     * ActivityTracker.stateOf(DefaultState.VALUE) in secondary and tertiary.
     */
    public MultiTypeHandler4Library(StateSource source) {
        this.kind = 28;
        this.primary = source;
        this.secondary = ActivityTracker.counterOf(1);
        this.tertiary = ActivityTracker.stateOf(DefaultState.VALUE);
    }

    private final void reserveSlotA() {
    }

    private final void reserveSlotB() {
    }

    /**
     * Kind 2, the loader registry: tertiary holds LoaderEntry objects in the order they are
     * consulted, primary the entries whose factories are currently running, and secondary the pool
     * handed to each MultiLoader that buildLoader creates.
     */
    public MultiTypeHandler4Library(MultiTypeHandler4Library pool) {
        this.kind = 2;
        this.tertiary = new ArrayList<>();
        this.primary = new HashSet<>();
        this.secondary = pool;
    }

    /**
     * Kind 29: requireNonNull makes a config without a handler fail at construction; the executor
     * in secondary is where submitSurfaceRequest and submitFrame post their work, and toString
     * names the handler.
     */
    public MultiTypeHandler4Library(TaskConfig taskConfig) {
        this.kind = 29;
        MessageVisitor handler = taskConfig.handler;
        Objects.requireNonNull(handler);
        this.primary = handler;
        this.secondary = taskConfig.executor;
        this.tertiary = taskConfig.config;
    }

    /**
     * Kind 7 links two shader programs: the consumer is wrapped with the GL objects and runner in
     * an EglContextHolder that receives queued frames, flushes and end of stream, while the runner
     * in tertiary posts work for the producer. A producer equal to its consumer would feed its own
     * output back in, so the check rejects it.
     */
    public MultiTypeHandler4Library(GlObjects glObjects, ShaderProgram producer, ShaderProgram consumer, GlThreadRunner runner) {
        this.kind = 7;
        Checks.checkArgument(producer != consumer, "Creating a self loop in the chain: %s", producer);
        this.primary = producer;
        this.secondary = new EglContextHolder(glObjects, consumer, runner);
        this.tertiary = runner;
    }

    /**
     * Kind 12: secondary must be set before the loop because segmentEmoji reads its root node.
     * Each int[] in set becomes a string segmented with a limit of one emoji and processAll true,
     * so hasGlyph is never consulted and the ExclusionCallback receives at most one match per
     * string; an empty set skips the work.
     */
    public MultiTypeHandler4Library(CodecListener listener, BitmapTranscoder transcoder, GlyphChecker glyphChecker, Set set) {
        this.kind = 12;
        this.primary = transcoder;
        this.secondary = listener;
        this.tertiary = glyphChecker;
        if (!set.isEmpty()) {
            for (int[] codePoints : (Set<int[]>) set) {
                String str = new String(codePoints, 0, codePoints.length);
                ExclusionCallback callback = new ExclusionCallback(str);
                segmentEmoji(str, 0, str.length(), 1, true, callback);
            }
        }
    }

    /**
     * Kind 9: the chain runs the caller's stages first, then silence skipping, then speed; with
     * three stages the array has five slots, the SilenceSkipper at index 3 and the SpeedProcessor
     * at 4. The skipper starts with zero sizes and empty buffers.
     */
    public MultiTypeHandler4Library(AudioStage[] stages) {
        this.kind = 9;
        SilenceSkipper silenceSkipper = new SilenceSkipper();
        silenceSkipper.state = 0;
        silenceSkipper.maybeSilenceSize = 0;
        silenceSkipper.paddingSize = 0;
        silenceSkipper.paddingBuffer = silenceSkipper.maybeSilenceBuffer = Bytes.EMPTY;
        SpeedProcessor speedProcessor = new SpeedProcessor(false);
        AudioStage[] allStages = new AudioStage[stages.length + 2];
        this.primary = allStages;
        System.arraycopy(stages, 0, allStages, 0, stages.length);
        this.secondary = silenceSkipper;
        this.tertiary = speedProcessor;
        allStages[stages.length] = silenceSkipper;
        allStages[stages.length + 1] = speedProcessor;
    }

    /**
     * Kind 19 reads headers and bitmaps from the ByteBuffer in primary, with the readers in
     * tertiary and the byte pool in secondary.
     */
    public MultiTypeHandler4Library(ByteBuffer byteBuffer, ArrayList arrayList, BytePool bytePool) {
        this.kind = 19;
        this.primary = byteBuffer;
        this.tertiary = arrayList;
        this.secondary = bytePool;
    }

    /**
     * Kind 20 reads from a file descriptor; wrapping it in a ParcelFileDescriptorRewinder lets
     * each reader start at offset 0. Here the byte pool sits in primary and the rewinder in
     * secondary, the reverse of kind 19.
     */
    public MultiTypeHandler4Library(ParcelFileDescriptor parcelFileDescriptor, ArrayList arrayList, BytePool bytePool) {
        this.kind = 20;
        AppRestarter.checkNotNull(bytePool, "Argument must not be null");
        this.primary = bytePool;
        this.tertiary = arrayList;
        this.secondary = new ParcelFileDescriptorRewinder(parcelFileDescriptor);
    }

    /**
     * Kind 10 wraps a StateStore: primary maps each handed-out token to its key, so a token given
     * back later can find the entry whose reference count it holds.
     */
    public MultiTypeHandler4Library(StateStore store, StateKey key) {
        this.kind = 10;
        this.tertiary = store;
        this.primary = new HashMap<>();
        this.secondary = key;
    }

    public MultiTypeHandler4Library(Object obj, byte b) {
        this.kind = b;
        this.primary = obj;
    }

    public MultiTypeHandler4Library(byte b, boolean z) {
        this.kind = b;
    }

    /**
     * Kind 21 gets a CallbackTarget and one map; every other kind passed here gets two maps and a
     * list.
     */
    public MultiTypeHandler4Library(byte b) {
        this.kind = b;
        switch (b) {
            case 21:
                this.secondary = new CallbackTarget();
                this.primary = new HashMap<>();
                return;
            default:
                this.primary = new HashMap<>();
                this.secondary = new HashMap<>();
                this.tertiary = new ArrayList<>();
                return;
        }
    }

    /**
     * The slots rotate: the first object lands in tertiary, the second in primary, the third in
     * secondary; z is not read.
     */
    public MultiTypeHandler4Library(byte b, Object obj, Object obj2, Object obj3, boolean z) {
        this.kind = b;
        this.tertiary = obj;
        this.primary = obj2;
        this.secondary = obj3;
    }

    /**
     * Kind 1 stores the folder in secondary with a trailing slash so names can be appended
     * directly: "images" becomes "images/", while "images/", null and the empty string stay as
     * they are. primary gets the application context only when the callback is a View, otherwise
     * null.
     */
    public MultiTypeHandler4Library(Drawable.Callback callback, String str, Map map) {
        this.kind = 1;
        if (!TextUtils.isEmpty(str) && str.charAt(str.length() - 1) != '/') {
            this.secondary = str.concat("/");
        } else {
            this.secondary = str;
        }
        this.tertiary = map;
        if (!(callback instanceof View)) {
            this.primary = null;
        } else {
            this.primary = ((View) callback).getContext().getApplicationContext();
        }
    }

    /**
     * Throws any Throwable without a throws clause: the cast to T is unchecked and erased, so
     * checked exceptions pass through methods whose signatures do not declare them. The return
     * type lets callers write throw rethrow(e) to satisfy flow analysis; it never actually
     * returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Deletes a whole EmojiSpan at a collapsed cursor when no modifier keys are held. A span
     * matches when the cursor sits strictly inside it, at its start when z is true, or at its end
     * when z is false; the first match is removed and true returned. For a span at 4..6 and the
     * cursor at 6 with z false, chars 4 to 6 go. Any other case returns false and leaves the text
     * alone.
     */
    public static boolean deleteSpanOnKey(Editable editable, KeyEvent keyEvent, boolean z) {
        if (KeyEvent.metaStateHasNoModifiers(keyEvent.getMetaState())) {
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                EmojiSpan[] spanArr = editable.getSpans(selectionStart, selectionEnd, EmojiSpan.class);
                if (spanArr != null && spanArr.length > 0) {
                    for (EmojiSpan span : spanArr) {
                        int spanStart = editable.getSpanStart(span);
                        int spanEnd = editable.getSpanEnd(span);
                        if (z && spanStart == selectionStart || !z && spanEnd == selectionStart
                                || selectionStart > spanStart && selectionStart < spanEnd) {
                            editable.delete(spanStart, spanEnd);
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Widens a delete of beforeLength units before and afterLength after a collapsed cursor so no
     * EmojiSpan is cut in half, counting units as code points when inCodePoints is set, otherwise
     * as chars. It deletes and returns true only when a span overlaps the range; a null editable,
     * a negative length, a non-collapsed selection, a broken surrogate pair or no overlapping span
     * returns false with the text untouched.
     */
    public static boolean deleteSpanAroundSelection(EditConnection connection, Editable editable, int beforeLength,
            int afterLength, boolean inCodePoints) {
        if (editable != null && beforeLength >= 0 && afterLength >= 0) {
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                int end;
                if (inCodePoints) {
                    // Walk back the requested number of code points; -1 marks a broken surrogate pair.
                    int remaining = Math.max(beforeLength, 0);
                    int textLength = editable.length();
                    findStart:
                    {
                        if (selectionStart >= 0 && textLength >= selectionStart && remaining >= 0) {
                            invalidStart:
                            while (true) {
                                // Walking back, a low surrogate must be preceded by its high
                                // surrogate, and the pair counts once. With "a" then a surrogate
                                // pair and the cursor at 3, beforeLength 1 steps over index 2
                                // (low, now pending) and index 1 (high), leaving the start at 1.
                                boolean pendingLowSurrogate = false;
                                while (true) {
                                    if (remaining == 0) {
                                        break findStart;
                                    }
                                    if (--selectionStart < 0) {
                                        if (pendingLowSurrogate) {
                                            break invalidStart;
                                        }
                                        // Running past the text start with count left clamps to 0,
                                        // unless half a pair is pending.
                                        selectionStart = 0;
                                        break findStart;
                                    }
                                    char charAt = editable.charAt(selectionStart);
                                    if (pendingLowSurrogate) {
                                        if (!Character.isHighSurrogate(charAt)) {
                                            break invalidStart;
                                        }
                                        remaining--;
                                        break;
                                    }
                                    if (!Character.isSurrogate(charAt)) {
                                        remaining--;
                                        continue;
                                    }
                                    if (Character.isHighSurrogate(charAt)) {
                                        // A high surrogate met with no pending low one is
                                        // unpaired, so the start is invalid.
                                        break invalidStart;
                                    }
                                    pendingLowSurrogate = true;
                                }
                            }
                        }
                        // Reached through the invalid breaks or when the initial range check
                        // fails; -1 makes the method return false.
                        selectionStart = -1;
                    }
                    // Walk forward the requested number of code points; -1 marks a broken surrogate pair.
                    int remainingAfter = Math.max(afterLength, 0);
                    end = editable.length();
                    findEnd:
                    {
                        if (selectionEnd >= 0 && end >= selectionEnd && remainingAfter >= 0) {
                            invalidEnd:
                            while (true) {
                                // Forward mirror of the walk above: a high surrogate must be
                                // followed by a low one, and the pair counts once.
                                boolean pendingHighSurrogate = false;
                                while (true) {
                                    if (remainingAfter == 0) {
                                        end = selectionEnd;
                                        break findEnd;
                                    }
                                    if (selectionEnd >= end) {
                                        if (pendingHighSurrogate) {
                                            break invalidEnd;
                                        }
                                        // Running past the text end keeps end at the length set
                                        // above, clamping instead of failing, unless a high
                                        // surrogate is left unpaired.
                                        break findEnd;
                                    }
                                    char charAt = editable.charAt(selectionEnd);
                                    if (pendingHighSurrogate) {
                                        if (!Character.isLowSurrogate(charAt)) {
                                            break invalidEnd;
                                        }
                                        remainingAfter--;
                                        selectionEnd++;
                                        break;
                                    }
                                    if (!Character.isSurrogate(charAt)) {
                                        remainingAfter--;
                                        selectionEnd++;
                                        continue;
                                    }
                                    if (Character.isLowSurrogate(charAt)) {
                                        break invalidEnd;
                                    }
                                    selectionEnd++;
                                    pendingHighSurrogate = true;
                                }
                            }
                        }
                        end = -1;
                    }
                    if (selectionStart == -1 || end == -1) {
                        return false;
                    }
                } else {
                    // Char mode only clamps: cursor 3 with beforeLength 5 gives start 0, and end
                    // stops at the text length.
                    selectionStart = Math.max(selectionStart - beforeLength, 0);
                    end = Math.min(selectionEnd + afterLength, editable.length());
                }
                EmojiSpan[] spanArr = editable.getSpans(selectionStart, end, EmojiSpan.class);
                if (spanArr != null && spanArr.length > 0) {
                    for (EmojiSpan span : spanArr) {
                        int spanStart = editable.getSpanStart(span);
                        int spanEnd = editable.getSpanEnd(span);
                        // The range grows to its union with every overlapping span: range 2..5 and
                        // a span at 4..7 delete 2..7, so the requested chars go as well as each
                        // whole span.
                        selectionStart = Math.min(spanStart, selectionStart);
                        end = Math.max(spanEnd, end);
                    }
                    int deleteStart = Math.max(selectionStart, 0);
                    int deleteEnd = Math.min(end, editable.length());
                    // Bracketing the delete in a batch edit lets the connection see it as one
                    // change.
                    connection.beginBatchEdit();
                    editable.delete(deleteStart, deleteEnd);
                    connection.endBatchEdit();
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean audioNeedsEncoding() {
        return ((EncoderFactory) this.primary).audioNeedsEncoding();
    }

    /**
     * Delegates creation to the factory in primary and records the codec name in secondary; the
     * video path records its name in tertiary, so after both calls each slot holds the latest
     * encoder name.
     */
    @Override
    public EncoderCodec createForAudioEncoding(androidx.media3.common.Format format, LogSessionId logSessionId)
            throws ExportFailure {
        EncoderCodec codec = ((EncoderFactory) this.primary).createForAudioEncoding(format, logSessionId);
        this.secondary = codec.getName();
        return codec;
    }

    /**
     * Links a completer to the scheduled task: a CancelTask is registered as a cancellation
     * listener on the direct executor, the completer is stored in the task's completerRef so the
     * task can reach it, and the returned label is built from the callable's toString.
     */
    @Override
    public Object attachCompleter(FutureCompleter completer) {
        completer.addCancellationListener(new CancelTask(this, (byte) 21), DirectExecutors.directExecutor());
        ((ScheduledTask) this.tertiary).completerRef.set(completer);
        return "HandlerScheduledFuture-" + ((Callable) this.secondary).toString();
    }

    @Override
    public ImageHeaderParser.ImageType readImageType() throws IOException {
        switch (this.kind) {
            case 19:
                // Kind 19 hands the readers and the rewound buffer to CameraLog.getType.
                return CameraLog.getType((ArrayList) this.tertiary, IoBuffers.rewind((ByteBuffer) this.primary));
            default:
                {
                    // Each reader gets a new pooled stream over a FileInputStream on the freshly
                    // rewound descriptor; the stream is released and the descriptor rewound after
                    // every reader, whether it returned or threw, so the next reader and later
                    // calls start at offset 0. The first type other than UNKNOWN wins; no readers,
                    // or all UNKNOWN, gives UNKNOWN, and an exception from a reader ends the
                    // search.
                    ArrayList list = (ArrayList) this.tertiary;
                    ParcelFileDescriptorRewinder rewinder = (ParcelFileDescriptorRewinder) this.secondary;
                    BytePool bytePool = (BytePool) this.primary;
                    int size = list.size();
                    int i = 0;
                    while (true) {
                        ImageHeaderParser.ImageType type;
                        if (i >= size) {
                            type = ImageHeaderParser.ImageType.UNKNOWN;
                            return type;
                        }
                        ImageHeaderReader reader = (ImageHeaderReader) list.get(i);
                        RecyclableInputStream stream = null;
                        try {
                            stream = new RecyclableInputStream(
                                    new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), bytePool);
                            type = reader.getType(stream);
                        } catch (Throwable th) {
                            if (stream != null) {
                                stream.release();
                            }
                            rewinder.rewindAndGet();
                            throw th;
                        }
                        stream.release();
                        rewinder.rewindAndGet();
                        if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                            return type;
                        }
                        i++;
                    }
                }
        }
    }

    /**
     * Confirms under the lock that the store's delegate is set, throwing NullPointerException if
     * not, then returns the fixed 65536.
     */
    @Override
    public int getChunkSize() {
        synchronized (this) {
            Objects.requireNonNull(((StateStore) this.tertiary).delegate);
        }
        return 65536;
    }

    /**
     * Collects the names of unset required properties, backendName in primary and priority in
     * tertiary, each with a leading space: with both unset the message reads "Missing required
     * properties: backendName priority". The byte array in secondary is optional and may be null.
     */
    public BackendContext build() {
        String missing;
        if ((String) this.primary == null) {
            missing = " backendName";
        } else {
            missing = "";
        }
        if ((SendPriority) this.tertiary == null) {
            missing = missing.concat(" priority");
        }
        if (missing.isEmpty()) {
            return new BackendContext((String) this.primary, (byte[]) this.secondary, (SendPriority) this.tertiary);
        }
        MultiTypeHandler.throwIllegalState("Missing required properties:".concat(missing));
        return null;
    }

    /**
     * Builds a loader from every entry whose model and data classes equal or are supertypes of the
     * requested ones, in entry order; an entry for Object matches a String model. Two or more
     * loaders are combined in a MultiLoader with the pool from secondary, one is returned as is,
     * and none throws NoLoaderAvailableException unless some entry was skipped as in progress, in
     * which case EMPTY_LOADER is returned.
     */
    public synchronized DataLoader buildLoader(Class modelClass, Class dataClass) {
        // Any throwable below clears the whole in-progress set before rethrowing; otherwise
        // entries marked when a factory threw would stay marked and be skipped by every later
        // call.
        try {
            ArrayList loaders = new ArrayList<>();
            ArrayList entries = (ArrayList) this.tertiary;
            int size = entries.size();
            boolean skippedInProgress = false;
            int i = 0;
            while (true) {
                if (i < size) {
                    LoaderEntry entry = (LoaderEntry) entries.get(i);
                    i++;
                    if (((HashSet) this.primary).contains(entry)) {
                        skippedInProgress = true;
                        continue;
                    }
                    if (entry.modelClass.isAssignableFrom(modelClass) && entry.dataClass.isAssignableFrom(dataClass)) {
                        ((HashSet) this.primary).add(entry);
                        loaders.add(entry.factory.build(this));
                        ((HashSet) this.primary).remove(entry);
                    }
                    continue;
                }
                if (loaders.size() > 1) {
                    MultiTypeHandler4Library pool = (MultiTypeHandler4Library) this.secondary;
                    return new MultiLoader(loaders, pool, (byte) 2);
                }
                if (loaders.size() == 1) {
                    return (DataLoader) loaders.get(0);
                }
                if (!skippedInProgress) {
                    throw new NoLoaderAvailableException(
                            "Failed to find any ModelLoaders for model: " + modelClass + " and data: " + dataClass);
                }
                return EMPTY_LOADER;
            }
        } catch (Throwable e) {
            ((HashSet) this.primary).clear();
            throw e;
        }
    }

    /**
     * Like buildLoader but matches on the model class alone and returns every built loader in
     * entry order, possibly none, without throwing for an empty result; in-progress entries are
     * skipped and the set is cleared on failure in the same way.
     */
    public synchronized ArrayList getLoadersForModel(Class cls) {
        try {
            ArrayList loaders = new ArrayList<>();
            ArrayList entries = (ArrayList) this.tertiary;
            int size = entries.size();
            int i = 0;
            while (i < size) {
                LoaderEntry entry = (LoaderEntry) entries.get(i);
                i++;
                if (((HashSet) this.primary).contains(entry) || !entry.modelClass.isAssignableFrom(cls)) {
                    continue;
                }
                ((HashSet) this.primary).add(entry);
                loaders.add(entry.factory.build(this));
                ((HashSet) this.primary).remove(entry);
            }
            return loaders;
        } catch (Throwable e) {
            ((HashSet) this.primary).clear();
            throw e;
        }
    }

    /**
     * Returns -1 until init has created the input.
     */
    public long getCurrentInputPosition() {
        BufferedExtractorInput input = (BufferedExtractorInput) this.tertiary;
        if (input != null) {
            return input.position;
        }
        return -1L;
    }

    /**
     * Lists each distinct data class of the entries whose model class accepts modelClass, in
     * first-seen order, without building any loader.
     */
    public synchronized ArrayList getDataClasses(Class modelClass) {
        ArrayList dataClasses = new ArrayList<>();
        ArrayList entries = (ArrayList) this.tertiary;
        int size = entries.size();
        int i = 0;
        while (i < size) {
            LoaderEntry entry = (LoaderEntry) entries.get(i);
            i++;
            if (!dataClasses.contains(entry.dataClass) && entry.modelClass.isAssignableFrom(modelClass)) {
                dataClasses.add(entry.dataClass);
            }
        }
        return dataClasses;
    }

    /**
     * Reports whether the checker's paint has a glyph for sequence[start, end), measuring only
     * while the cached bits are unset. The chars are copied into a per-thread StringBuilder,
     * cleared first because it still holds the previous call's text on that thread.
     */
    public boolean hasGlyph(CharSequence sequence, int start, int end, EmojiMetadata metadata) {
        // Bits 0-1 cache whether the glyph is known to be missing (1) or present (2).
        if ((metadata.glyphStatus & 3) == 0) {
            GlyphChecker checker = (GlyphChecker) this.tertiary;
            MetadataTable table = metadata.getMetadataItem();
            int offset = table.offset(8);
            if (offset != 0) {
                ((ByteBuffer) table.buffer).getShort(offset + table.position);
            }
            Objects.requireNonNull(checker);
            ThreadLocal builderHolder = GlyphChecker.BUILDER;
            if (builderHolder.get() == null) {
                builderHolder.set(new StringBuilder());
            }
            StringBuilder builder = (StringBuilder) builderHolder.get();
            builder.setLength(0);
            for (; start < end; start++) {
                builder.append(sequence.charAt(start));
            }
            boolean hasGlyph = checker.paint.hasGlyph(builder.toString());
            // Only bits 0-1 are replaced and the bit of value 4 is kept: status 4 becomes 6 when
            // the glyph exists and 5 when it does not.
            int otherBits = metadata.glyphStatus & 4;
            metadata.glyphStatus = hasGlyph ? otherBits | 2 : otherBits | 1;
        }
        return (metadata.glyphStatus & 3) == 2;
    }

    /**
     * Creates the buffered input and stores it in tertiary, where getCurrentInputPosition reads
     * it. Once an extractor has been chosen, later calls only replace the input and return before
     * init, so sniffing and extractor.init run on the first call alone.
     */
    public void init(DataSourceReader reader, Uri uri, Map map, long position, long length,
            ExtractorOutputSink output) throws UnrecognizedFormatException {
        BufferedExtractorInput input = new BufferedExtractorInput(reader, position, length);
        this.tertiary = input;
        if ((ContainerExtractor) this.secondary != null) {
            return;
        }
        ContainerExtractor[] extractors = ((ExtractorsProvider) this.primary).createExtractors(uri, map);
        int expectedSize = extractors.length;
        SeqIterator emptyIterator = ImmutableSeq.EMPTY_ITERATOR;
        SizeChecks.checkNonnegative(expectedSize, "expectedSize");
        SeqBuilder sniffFailures = new SeqBuilder(expectedSize);
        ContainerExtractor extractor;
        // A single extractor is used without sniffing; with several, each sniffs in turn from the
        // same start and the first to accept the stream is kept.
        if (extractors.length != 1) {
            for (int i = 0; i < extractors.length; i++) {
                ContainerExtractor candidate = extractors[i];
                try {
                    if (candidate.sniff(input)) {
                        this.secondary = candidate;
                        input.peekPosition = 0;
                        break;
                    }
                    sniffFailures.add(candidate.getSniffFailures());
                } catch (EOFException e) {
                    // Not enough data to sniff; try the next extractor.
                } catch (Throwable e) {
                    Checks.checkState((ContainerExtractor) this.secondary != null || input.position == position);
                    input.peekPosition = 0;
                    throw e;
                }
                // Peeking is undone after every attempt so the next candidate sees the stream from
                // its start, and the state check asserts that a sniff that chose nothing did not
                // move the read position.
                Checks.checkState((ContainerExtractor) this.secondary != null || input.position == position);
                input.peekPosition = 0;
            }
            // With no acceptor, the error names every extractor joined by ", " and carries the
            // sniff failures of those that returned false; those that hit end of input add none.
            extractor = (ContainerExtractor) this.secondary;
            if (extractor == null) {
                TextJoiner joiner = new TextJoiner(", ", (byte) 1);
                Iterator iterator = ListTransforms.transform(ImmutableSeq.copyOf(extractors),
                        new ExtractorNameFunction((byte) 0)).iterator();
                StringBuilder builder = new StringBuilder();
                joiner.appendTo(builder, iterator);
                String message = "None of the available extractors (" + builder.toString()
                        + ") could read the stream.";
                Objects.requireNonNull(uri);
                RegularSeq failures = sniffFailures.build();
                throw new UnrecognizedFormatException(message, failures);
            }
        } else {
            extractor = extractors[0];
            this.secondary = extractor;
        }
        extractor.init(output);
    }

    /**
     * Walks code points through the emoji trie rooted at the listener's node, reporting matches to
     * callback until end, maxEmojiCount matches or a false answer from the callback. emojiStart
     * marks the current candidate; a reset restarts one code point after it, so a failed match
     * consumes a single code point, while a found match leaves start on the code point that ended
     * it, which then begins the next candidate.
     */
    public Object segmentEmoji(CharSequence sequence, int start, int end, int maxEmojiCount, boolean processAll,
            EmojiCallback callback) {
        EmojiStateMachine machine = new EmojiStateMachine((EmojiNode) ((CodecListener) this.secondary).rootNode);
        // start must be a valid index, because the first code point is read before the loop checks
        // start < end.
        int codePoint = Character.codePointAt(sequence, start);
        int emojiCount = 0;
        boolean keepGoing = true;
        outer:
        while (true) {
            int emojiStart = start;
            while (start < end && emojiCount < maxEmojiCount && keepGoing) {
                EmojiNode child = (EmojiNode) machine.currentNode.children.get(codePoint);
                // 1: reset, 2: keep walking, 3: emoji found
                int action;
                if (machine.state != 2) {
                    if (child == null) {
                        machine.reset();
                        action = 1;
                    } else {
                        machine.state = 2;
                        machine.currentNode = child;
                        machine.depth = 1;
                        action = 2;
                    }
                } else if (child != null) {
                    machine.currentNode = child;
                    machine.depth++;
                    action = 2;
                } else if (codePoint == 65038) {
                    machine.reset();
                    action = 1;
                } else if (codePoint != 65039) {
                    EmojiNode current = machine.currentNode;
                    if (current.metadata != null) {
                        // A match one code point deep counts only when usesEmojiStyle() agrees;
                        // deeper nodes with metadata always count, and a node without metadata
                        // resets.
                        if (machine.depth == 1) {
                            if (!machine.usesEmojiStyle()) {
                                machine.reset();
                                action = 1;
                            } else {
                                machine.flushNode = machine.currentNode;
                                machine.reset();
                                action = 3;
                            }
                        } else {
                            machine.flushNode = current;
                            machine.reset();
                            action = 3;
                        }
                    } else {
                        machine.reset();
                        action = 1;
                    }
                } else {
                    action = 2;
                }
                machine.lastCodepoint = codePoint;
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            continue;
                        }
                        // With processAll false, a sequence the paint can already draw is skipped
                        // with no callback and no count.
                        if (!processAll && hasGlyph(sequence, emojiStart, start, machine.flushNode.metadata)) {
                            continue outer;
                        }
                        // The callback's answer decides whether segmentation continues, and the
                        // count is capped by maxEmojiCount.
                        keepGoing = callback.handleEmoji(sequence, emojiStart, start, machine.flushNode.metadata);
                        emojiCount++;
                        continue outer;
                    }
                    start = Character.charCount(codePoint) + start;
                    if (start < end) {
                        codePoint = Character.codePointAt(sequence, start);
                    }
                    continue;
                }
                start = Character.charCount(Character.codePointAt(sequence, emojiStart)) + emojiStart;
                if (start < end) {
                    codePoint = Character.codePointAt(sequence, start);
                }
                continue outer;
            }
            // A candidate still open at end is reported under the same depth, style, count and
            // glyph rules, though the callback's answer is no longer used.
            if (machine.state == 2 && machine.currentNode.metadata != null
                    && (machine.depth > 1 || machine.usesEmojiStyle()) && emojiCount < maxEmojiCount && keepGoing
                    && (processAll || !hasGlyph(sequence, emojiStart, start, machine.currentNode.metadata))) {
                callback.handleEmoji(sequence, emojiStart, start, machine.currentNode.metadata);
            }
            return callback.getResult();
        }
    }

    /**
     * Forgets a token handed out by getState and drops one reference from its entry under the
     * entry's lock. requireNonNull throws when the token is unknown or already removed; a key
     * whose entry is gone is simply forgotten.
     */
    public void removeBitmapRef(StateToken token) {
        StateKey key = (StateKey) ((HashMap) this.primary).remove(token);
        Objects.requireNonNull(key);
        StateEntry entry = (StateEntry) ((StateStore) this.tertiary).entries.get(key);
        if (entry != null) {
            synchronized (entry) {
                entry.refCount--;
            }
            return;
        }
    }

    /**
     * Removes and returns the factories of every entry able to load an InputStream from a
     * UrlModel, using the iterator's remove so the list is not changed behind the loop.
     */
    public ArrayList takeStreamLoaders() {
        ArrayList factories;
        synchronized (this) {
            factories = new ArrayList<>();
            Iterator it = ((ArrayList) this.tertiary).iterator();
            while (it.hasNext()) {
                LoaderEntry entry = (LoaderEntry) it.next();
                if (entry.modelClass.isAssignableFrom(UrlModel.class)
                        && entry.dataClass.isAssignableFrom(InputStream.class)) {
                    it.remove();
                    factories.add(entry.factory);
                }
            }
        }
        return factories;
    }

    /**
     * A null name is reported through ErrorReporter.report and leaves primary as it was.
     */
    public void setBackendName(String str) {
        if (str != null) {
            this.primary = str;
            return;
        }
        ErrorReporter.report("Null backendName");
    }

    @Override
    public void onOutputConfigUpdate(OutputConfig outputConfig) {
        ((PlayerCore) this.tertiary).videoOutputConfig = outputConfig;
    }

    /**
     * Reuses an object from the pool in tertiary or, when the pool gives none, creates one through
     * the factory in primary and logs it at verbose level. Objects with a state verifier are
     * marked live so release can mark them released again.
     */
    @Override
    public Object acquire() {
        Object acquired = ((SyncPool) this.tertiary).acquire();
        if (acquired == null) {
            acquired = ((InstanceFactory) this.primary).create();
            if (Log.isLoggable("FactoryPools", 2)) {
                Log.v("FactoryPools", "Created new " + String.valueOf(acquired.getClass()));
            }
        }
        if (acquired instanceof HashSinkInterface) {
            ((HashSinkInterface) acquired).getStateVerifier().isReleased = false;
        }
        return acquired;
    }

    @Override
    public boolean videoNeedsEncoding() {
        return ((EncoderFactory) this.primary).videoNeedsEncoding();
    }

    /**
     * Hands out the delegate's token, records it against the key in secondary and adds a reference
     * to that key's entry, if any; setState and releaseChain remove the reference again through
     * removeBitmapRef.
     */
    @Override
    public synchronized StateToken getState() {
        StateToken token = ((StateStore) this.tertiary).delegate.getState();
        ((HashMap) this.primary).put(token, (StateKey) this.secondary);
        StateEntry entry = (StateEntry) ((StateStore) this.tertiary).entries.get((StateKey) this.secondary);
        if (entry != null) {
            synchronized (entry) {
                entry.refCount++;
            }
        }
        return token;
    }

    @Override
    public PendingFuture createPlayerSource() {
        return PendingTask.getFuture(new FutureResolver(this, (byte) 23));
    }

    @Override
    public void hideOnError(Throwable th) {
        ((View) this.primary).setVisibility(8);
    }

    /**
     * Kind 19 decodes through a stream over the rewound buffer; any other kind decodes from the
     * rewound file descriptor.
     */
    @Override
    public Bitmap decodeBitmap(BitmapFactory.Options options) {
        try {
            switch (this.kind) {
                case 19:
                    {
                        ByteBuffer buffer = IoBuffers.rewind((ByteBuffer) this.primary);
                        return ViewClickUtils.decodeStream(new ByteBufferInputStream(buffer), options, this);
                    }
                default:
                    {
                        FileDescriptor fileDescriptor =
                                ((ParcelFileDescriptorRewinder) this.secondary).rewindAndGet().getFileDescriptor();
                        int sdkInt = Build.VERSION.SDK_INT;
                        Bitmap bitmap = null;
                        // Only on SDK level 34, when a hardware bitmap is requested and
                        // needsSoftwareDecode agrees, the image is decoded as ARGB_8888, copied to
                        // a hardware bitmap and the software copy recycled.
                        // options.inPreferredConfig is set back to HARDWARE on every path,
                        // failures included, so the caller's options end unchanged; a failed
                        // decode returns null.
                        if (sdkInt == 34 && ThreadChecks.isHardwareRequested(options)
                                && ViewClickUtils.needsSoftwareDecode(this)) {
                            // Decode in software first, then convert to a hardware bitmap.
                            Bitmap.Config inPreferredConfig = options.inPreferredConfig;
                            Bitmap.Config config = Bitmap.Config.HARDWARE;
                            AppRestarter.checkArgument(inPreferredConfig == config, "");
                            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                            Bitmap decoded;
                            try {
                                decoded = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);
                            } catch (Throwable e) {
                                options.inPreferredConfig = Bitmap.Config.HARDWARE;
                                throw e;
                            }
                            if (decoded == null) {
                                if (decoded != null) {
                                    decoded.recycle();
                                }
                            } else {
                                try {
                                    bitmap = ViewClickUtils.toHardwareBitmap(decoded);
                                } catch (Throwable e) {
                                    decoded.recycle();
                                    options.inPreferredConfig = Bitmap.Config.HARDWARE;
                                    throw e;
                                }
                                decoded.recycle();
                            }
                            options.inPreferredConfig = config;
                            return bitmap;
                        }
                        bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);
                        return bitmap;
                    }
            }
        } catch (Throwable undeclared) {
            // Checked exceptions leave undeclared through rethrow.
            throw rethrow(undeclared);
        }
    }

    @Override
    public boolean hasAlpha() throws IOException {
        switch (this.kind) {
            case 19:
                {
                    // The buffer position is reset after each reader so the next one reads from
                    // the start; the first reader reporting alpha returns true, and a null buffer
                    // or no such reader gives false.
                    ArrayList list = (ArrayList) this.tertiary;
                    ByteBuffer buffer = IoBuffers.rewind((ByteBuffer) this.primary);
                    BytePool bytePool = (BytePool) this.secondary;
                    if (buffer != null) {
                        int size = list.size();
                        for (int i = 0; i < size; i++) {
                            ImageHeaderReader reader = (ImageHeaderReader) list.get(i);
                            boolean result;
                            try {
                                result = reader.hasAlpha(buffer, bytePool);
                            } finally {
                                ((Buffer) buffer).position(0);
                            }
                            if (result) {
                                return true;
                            }
                        }
                        return false;
                    }
                    return false;
                }
            default:
                {
                    // Same pattern as readImageType: a new pooled stream per reader, released and
                    // rewound after each, stopping at the first true.
                    ArrayList list = (ArrayList) this.tertiary;
                    ParcelFileDescriptorRewinder rewinder = (ParcelFileDescriptorRewinder) this.secondary;
                    BytePool bytePool = (BytePool) this.primary;
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ImageHeaderReader reader = (ImageHeaderReader) list.get(i);
                        RecyclableInputStream stream = null;
                        boolean result;
                        try {
                            stream = new RecyclableInputStream(
                                    new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), bytePool);
                            result = reader.hasAlpha(stream, bytePool);
                        } catch (Throwable th) {
                            if (stream != null) {
                                stream.release();
                            }
                            rewinder.rewindAndGet();
                            throw th;
                        }
                        stream.release();
                        rewinder.rewindAndGet();
                        if (result) {
                            return true;
                        }
                    }
                    return false;
                }
        }
    }

    /**
     * Each call reads the three providers anew and builds a new EglHolder, so nothing is cached.
     */
    @Override
    public Object get() {
        Context context = (Context) ((Provider2) this.primary).get();
        EventQueue eventQueue = (EventQueue) ((Provider2) this.secondary).get();
        TimeSource timeSource = (TimeSource) ((Supplier2) this.tertiary).get();
        return new EglHolder((byte) 20, context, eventQueue, timeSource, false);
    }

    @Override
    public void rewind() {
        byte currentKind = this.kind;
    }

    @Override
    public void cancelCallback() {
        ((FutureCompleter) this.primary).set(null);
    }

    /**
     * A BitmapDrawable's bitmap is wrapped with the decoder in primary and handed to the
     * transcoder in secondary; an AnimatedDrawable goes to tertiary unchanged; any other drawable
     * yields null.
     */
    @Override
    public DecodedResource transformDrawable(DecodedResource resource, DecodeOptions options) {
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            BitmapTranscoder transcoder = (BitmapTranscoder) this.secondary;
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            return transcoder.transformDrawable(
                    PooledBitmap.obtain((FileDescriptorBitmapDecoder) this.primary, bitmap), options);
        }
        if (drawable instanceof AnimatedDrawable) {
            return ((ConversationItemClickListener) this.tertiary).transformDrawable(resource, options);
        }
        return null;
    }

    /**
     * Runs the request on the executor in secondary; if the executor rejects it, the error is
     * logged and the request is dropped.
     */
    @Override
    public void submitSurfaceRequest(InputSurfaceRequest request) {
        try {
            ((Executor) this.secondary).execute(new DispatchRunnable3Library(this, request, (byte) 10));
            return;
        } catch (RejectedExecutionException e) {
            CameraLog.error("SurfaceProcessor", "SurfaceProcessor failed due to executor shutdown");
            return;
        }
    }

    /**
     * Frame, flush, pause and end-of-stream calls are synchronized on this, so they reach the
     * consumer holder one at a time.
     */
    @Override
    public synchronized void onFrameAvailable(ResultCallback5 frame, long presentationTimeUs) {
        ((EglContextHolder) this.secondary).queueFrame(frame, presentationTimeUs);
    }

    /**
     * Under the map's lock, removing the last listener posts a Runnable2 built with 0 to the
     * shared scheduler, while addListener posts one built with 1 for the first listener, so the
     * two tasks bracket the time the map holds listeners. Removing an unknown listener from an
     * empty map posts the 0 task again.
     */
    @Override
    public void removeListener(Listener listener) {
        synchronized ((HashMap) this.primary) {
            ((HashMap) this.primary).remove(listener);
            if (((HashMap) this.primary).isEmpty()) {
                ScheduledExecutorService scheduler = AppUtils.getScheduler();
                Runnable2 task = new Runnable2(this, (byte) 0);
                ((HandlerScheduler) scheduler).execute(task);
            }
            return;
        }
    }

    /**
     * The delegate releases the chain first; then each node's token is dropped from the map and
     * its entry, in order, stopping at the end or at the first later node without a token. The
     * first node, if any, must hold a token.
     */
    @Override
    public synchronized void releaseChain(StateNode node) {
        ((StateStore) this.tertiary).delegate.releaseChain(node);
        while (node != null) {
            StateToken token = (StateToken) node.value;
            Objects.requireNonNull(token);
            removeBitmapRef(token);
            node = (StateNode) node.next;
            if (node != null && (StateToken) node.value != null) {
                continue;
            }
            node = null;
        }
    }

    /**
     * Until the muxer exists, a stopping recording drops every frame, and otherwise any cached
     * keyframe is closed. A new keyframe is cached and waits there if audio is enabled and
     * pendingAudioBuffer is empty; otherwise the muxer starts. A non-keyframe is closed and a
     * KeyFrameRequest is posted to the encoder's executor. Once the muxer exists the frame is
     * written and closed, a close failure being added as suppressed.
     */
    @Override
    public void onVideoFrame(EncodedFrame frame) {
        try {
            Pipeline pipeline = (Pipeline) this.secondary;
            PlayerCore recorder = (PlayerCore) this.tertiary;
            if (recorder.mediaMuxer == null) {
                if (!recorder.stopping) {
                    AutoCloseable cached = recorder.pendingFirstVideoData;
                    boolean replacedCached;
                    if (cached != null) {
                        cached.close();
                        recorder.pendingFirstVideoData = null;
                        replacedCached = true;
                    } else {
                        replacedCached = false;
                    }
                    // A cached keyframe stays with the recorder and is not closed here; a later
                    // call closes it when it is replaced.
                    if (frame.isKeyFrame()) {
                        recorder.pendingFirstVideoData = frame;
                        if (recorder.isAudioEnabled() && recorder.pendingAudioBuffer.isEmpty()) {
                            if (replacedCached) {
                                CameraLog.debug("Recorder", "Replaced cached video keyframe with newer keyframe.");
                                return;
                            }
                            CameraLog.debug("Recorder",
                                    "Cached video keyframe while we wait for first audio sample before starting muxer.");
                            return;
                        }
                        CameraLog.debug("Recorder", "Received video keyframe. Starting muxer...");
                        recorder.startMuxer(pipeline);
                        return;
                    }
                    if (replacedCached) {
                        CameraLog.debug("Recorder",
                                "Dropped cached keyframe since we have new video data and have not yet received audio data.");
                    }
                    CameraLog.debug("Recorder",
                            "Dropped video data since muxer has not yet started and data is not a keyframe.");
                    VideoEncoderHandle encoder = recorder.videoEncoder;
                    encoder.executor.execute(new KeyFrameRequest(encoder, (byte) 3));
                    frame.close();
                    return;
                }
                CameraLog.debug("Recorder", "Drop video data since recording is stopping.");
                frame.close();
                return;
            }
            try {
                recorder.writeVideoData(frame, pipeline);
            } catch (Throwable e) {
                try {
                    frame.close();
                } catch (Throwable e1) {
                    e.addSuppressed(e1);
                }
                throw e;
            }
            frame.close();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Flushes the consumer side now and posts the producer's flush to the GL runner.
     */
    @Override
    public synchronized void onFlush() {
        ((EglContextHolder) this.secondary).onFlush();
        GlThreadRunner runner = (GlThreadRunner) this.tertiary;
        ShaderProgram producer = (ShaderProgram) this.primary;
        Objects.requireNonNull(producer);
        runner.post(new FlushTask(producer, (byte) 0), true);
    }

    /**
     * Swaps the placeholder for the given view in the same parent slot: the view takes the
     * placeholder id and layout params, is inserted at the placeholder's index and shown, then
     * passed to the visibility controller. Without layout params nothing is swapped and the
     * message goes to MultiTypeHandler.throwIllegalState.
     */
    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            default:
                {
                    View view = (View) obj;
                    ViewGroup viewGroup = (ViewGroup) this.secondary;
                    View placeholder = (View) this.primary;
                    ViewGroup.LayoutParams layoutParams = placeholder.getLayoutParams();
                    if (layoutParams != null) {
                        view.setId(R.id.exo_media_route_button_placeholder);
                        view.setLayoutParams(layoutParams);
                        // The index is read before removal so the new view lands where the
                        // placeholder was.
                        int indexOfChild = viewGroup.indexOfChild(placeholder);
                        viewGroup.removeView(placeholder);
                        viewGroup.addView(view, indexOfChild);
                        view.setVisibility(0);
                        ((RouteButtonHost) this.tertiary).visibilityController.update(view, true);
                    } else {
                        MultiTypeHandler.throwIllegalState("The media route button placeholder missing layout params.");
                    }
                    return;
                }
        }
    }

    /**
     * A repeated listener replaces its executor. The first listener triggers the Runnable2 built
     * with 1; later ones get an immediate DispatchRunnable9 on their own executor.
     */
    @Override
    public void addListener(Executor executor, Listener listener) {
        synchronized ((HashMap) this.primary) {
            boolean isEmpty = ((HashMap) this.primary).isEmpty();
            ((HashMap) this.primary).put(listener, executor);
            if (isEmpty) {
                ScheduledExecutorService scheduler = AppUtils.getScheduler();
                Runnable2 task = new Runnable2(this, (byte) 1);
                ((HandlerScheduler) scheduler).execute(task);
            } else {
                executor.execute(new DispatchRunnable9(this, listener, (byte) 23));
            }
            return;
        }
    }

    /**
     * Builds a capture session for the camera in primary with the config in tertiary, then blocks
     * the calling thread in runBlocking until the CoroutineTask yields its Boolean.
     */
    @Override
    public boolean addListener(SessionRequest request) {
        SessionConfigBuilder configBuilder = new SessionConfigBuilder();
        CaptureConfigBuilder captureBuilder = new CaptureConfigBuilder();
        CameraHandle camera;
        CameraHandle cameraHandle = camera = (CameraHandle) this.primary;
        String cameraId = ((CameraMetadataImpl) camera).cameraId;
        InstallIdHolder idHolder = new InstallIdHolder(cameraId, (byte) 1);
        CameraConfig cameraConfig = (CameraConfig) this.tertiary;
        FeatureSet featureSet = new FeatureSet();
        SessionParams sessionParams = cameraConfig.getSessionParams();
        ParamsWrapper paramsWrapper = new ParamsWrapper(sessionParams);
        CoroutineStart startMode;
        CameraSession session = new SessionFactory(configBuilder, captureBuilder, idHolder, cameraConfig, featureSet,
                paramsWrapper, cameraHandle, null, null)
                .createSession(0, request, true, null, null, startMode = CoroutineStart.DEFAULT, startMode);
        CoroutineTask coroutineTask = new CoroutineTask((byte) 17, this, session);
        return (Boolean) BuildersKt.runBlocking(EmptyContext.INSTANCE, coroutineTask);
    }

    @Override
    public synchronized void pauseOutput() {
        ((EglContextHolder) this.secondary).onReadyForInput();
    }

    /**
     * Marks verifier-carrying objects released, resets the object through secondary before it
     * returns to the pool, and returns the pool's answer.
     */
    @Override
    public boolean release(Object obj) {
        if (obj instanceof HashSinkInterface) {
            ((HashSinkInterface) obj).getStateVerifier().isReleased = true;
        }
        ((Resetter) this.secondary).reset(obj);
        return ((SyncPool) this.tertiary).release(obj);
    }

    @Override
    public int getOrientation() throws IOException {
        switch (this.kind) {
            case 19:
                {
                    // Kind 19 resets the buffer position after each reader; the first orientation
                    // other than -1 wins, and -1 means none was found or the buffer is null.
                    ArrayList list = (ArrayList) this.tertiary;
                    ByteBuffer buffer = IoBuffers.rewind((ByteBuffer) this.primary);
                    BytePool bytePool = (BytePool) this.secondary;
                    if (buffer != null) {
                        int size = list.size();
                        for (int i = 0; i < size; i++) {
                            ImageHeaderReader reader = (ImageHeaderReader) list.get(i);
                            int orientation;
                            try {
                                orientation = reader.getOrientation(buffer, bytePool);
                            } finally {
                                ((Buffer) buffer).position(0);
                            }
                            if (orientation != -1) {
                                return orientation;
                            }
                        }
                        return -1;
                    }
                    return -1;
                }
            default:
                {
                    // Kind 20 uses the same per-reader stream, release and rewind steps as
                    // readImageType.
                    ArrayList list = (ArrayList) this.tertiary;
                    ParcelFileDescriptorRewinder rewinder = (ParcelFileDescriptorRewinder) this.secondary;
                    BytePool bytePool = (BytePool) this.primary;
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ImageHeaderReader reader = (ImageHeaderReader) list.get(i);
                        RecyclableInputStream stream = null;
                        int orientation;
                        try {
                            stream = new RecyclableInputStream(
                                    new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), bytePool);
                            orientation = reader.getOrientation(stream, bytePool);
                        } catch (Throwable th) {
                            if (stream != null) {
                                stream.release();
                            }
                            rewinder.rewindAndGet();
                            throw th;
                        }
                        stream.release();
                        rewinder.rewindAndGet();
                        if (orientation != -1) {
                            return orientation;
                        }
                    }
                    return -1;
                }
        }
    }

    @Override
    public void submitFrame(OutputRequest request) {
        try {
            ((Executor) this.secondary).execute(new DispatchRunnable3Library(this, request, (byte) 9));
            return;
        } catch (RejectedExecutionException e) {
            CameraLog.error("SurfaceProcessor", "SurfaceProcessor failed due to executor shutdown");
            return;
        }
    }

    @Override
    public String toString() {
        // Kind 24 prints only the parts that are set, so a uri alone gives "NavDeepLinkRequest{
        // uri=... }"; kind 29 names the handler; other kinds use Object.toString.
        switch (this.kind) {
            case 24:
                {
                    String mimeType = (String) this.tertiary;
                    String action = (String) this.secondary;
                    StringBuilder sb = new StringBuilder("NavDeepLinkRequest{");
                    Uri uri = (Uri) this.primary;
                    if (uri != null) {
                        sb.append(" uri=");
                        sb.append(String.valueOf(uri));
                    }
                    if (action != null) {
                        sb.append(" action=");
                        sb.append(action);
                    }
                    if (mimeType != null) {
                        sb.append(" mimetype=");
                        sb.append(mimeType);
                    }
                    return sb.append(" }").toString();
                }
            case 29:
                return "SurfaceProcessorWithExecutor(" + (MessageVisitor) this.primary + ")";
            default:
                return super.toString();
        }
    }

    @Override
    public synchronized void stopPlayback() {
        ((EglContextHolder) this.secondary).signalEndOfStream();
    }

    /**
     * The release is posted to the GL runner rather than done on the calling thread.
     */
    @Override
    public void onCloseRequest(ResultCallback5 frame) {
        ((GlThreadRunner) this.tertiary).post(new FrameReleaseTask(this, frame, (byte) 0), true);
    }

    /**
     * Passes the token to the delegate, then drops its reference through removeBitmapRef, which
     * throws if the token did not come from getState.
     */
    @Override
    public synchronized void setState(StateToken token) {
        ((StateStore) this.tertiary).delegate.setState(token);
        removeBitmapRef(token);
    }

    @Override
    public void onEncodeError(EncodeError error) {
        ((FutureCompleter) this.primary).setException(error);
    }

    @Override
    public EncoderCodec createForVideoEncoding(androidx.media3.common.Format format, LogSessionId logSessionId)
            throws ExportFailure {
        EncoderCodec codec = ((EncoderFactory) this.primary).createForVideoEncoding(format, logSessionId);
        this.tertiary = codec.getName();
        return codec;
    }

    @Override
    public synchronized void close() {
        ((StateStore) this.tertiary).delegate.close();
    }

    @Override
    public void release() {
    }
}
