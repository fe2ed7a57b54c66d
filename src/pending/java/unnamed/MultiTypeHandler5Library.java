package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.common.base.Preconditions;
import androidx.core.view.WindowInsetsCompat;
import com.google.gson.Gson;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import androidx.activity.result.ActivityResult;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.face.api.ZIMCallback;
import com.alipay.face.api.ZIMResponse;
import com.alipay.face.network.PopNetHelper;
import com.alipay.zoloz.toyger.SgomInfoManager;
import com.veldavan.face.config.AndroidClientConfig;
import com.veldavan.face.config.OSSConfig;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.network.APICallback;
import com.veldavan.face.network.model.NetworkEnv;
import com.veldavan.face.network.model.OCRInfo;
import com.veldavan.face.utils.LogUtils;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.teltezo.aircraft.common.base.BaseActivity;
import com.teltezo.aircraft.common.base.BaseFragment;
import com.teltezo.aircraft.common.http.response.DirectBallReceiverResponse;
import com.teltezo.aircraft.databinding.ActivityJourneyLikeBinding;
import com.teltezo.aircraft.databinding.FragmentBallBinding;
import com.teltezo.aircraft.ui.home_tab.journey.like.JourneyLikeActivity;
import com.teltezo.aircraft.ui.home_tab.journey.like.JourneyLikeViewModel;
import com.teltezo.aircraft.ui.home_tab.profile.attraction.AttractionActivity;
import com.teltezo.aircraft.ui.home_tab.profile.attraction.AttractionViewModel;
import com.teltezo.aircraft.ui.home_tab.profile.wallet.WalletActivity;
import com.teltezo.aircraft.ui.home_tab.profile.wallet.WalletViewModel;
import com.teltezo.aircraft.ui.home_tab.stage.ball.BallFragment;
import com.teltezo.aircraft.ui.home_tab.stage.ball.BallViewModel;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.regex.Pattern;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * The library cases R8 merged into MultiTypeHandler5, lines unchanged: concurrent-futures and guava callbacks, media3's
 * subtitle parser, cue timeline and DASH manifest parser, Glide's stream rewinder, thumbnail query
 * and digest update, gson's converter, OkHttp callbacks of a future request, material's
 * bottom-sheet and coordinator insets and swipe-dismiss, a log session delegate, and the recorder's
 * encode callbacks. No app job builds them; MultiTypeHandler5 keeps the app cases (load more of the
 * ball, journey-like and wallet lists, the attraction page's result, the slide-up animator and
 * the face-verify continuation and the face SDK's network service).
 * They stay: they call MarkableStream, WebvttCueBuilder, ExtendedListener and material's private
 * fields, which no public API declares.
 */
final class MultiTypeHandler5Library implements ResultCallback, InsetsListener, CueTimeline, ResponseCallback, ExtendedListener, Resolver, ThumbnailQuery,
        Converter, SubtitleParser, StreamRewinder, Callback, FutureListener, Provider2, DigestUpdater, ManifestParser,
        SwipeDismissHandler, LoadMoreChecker {
    public static final String[] dataProjection = {"_data"};
    public final byte type;
    public Object target;

    public MultiTypeHandler5Library(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    public MultiTypeHandler5Library(byte type) {
        this.type = type;
        switch (type) {
            default:
                // Any other type gets a ByteReader, which parseSubtitle reuses for every sample.
                this.target = new ByteReader();
                return;
        }
    }

    public static void setDelegate(MultiTypeHandler5Library handler, ExtendedListener delegate) {
        // The delegate can be set only once. A second call reports through Diagnostics and keeps
        // the first delegate.
        if ((ExtendedListener) handler.target == null) {
            handler.target = delegate;
            return;
        }
        Diagnostics.report();
    }

    @Override
    public Object accept(FutureCompleter completer) {
        ChainFuture future = (ChainFuture) this.target;
        // A chain result may be set only once; a second accept fails this check.
        KotlinIntrinsics.check(future.result == null, "The result can only set once!");
        future.result = completer;
        StringBuilder sb = new StringBuilder("FutureChain[");
        sb.append(future);
        sb.append("]");
        return sb.toString();
    }

    @Override
    public int getKind() {
        return 2;
    }

    @Override
    public int getNextEventIndex(long timeUs) {
        // The timeline has one event, at time 0. Before 0 the next event index is 0; from 0 onward
        // this returns -1.
        if (timeUs < 0L) {
            return 0;
        }
        return -1;
    }

    @Override
    public void cleanup() {
        ((MarkableStream) this.target).release();
    }

    @Override
    public void update(byte[] keyBytes, Object value, MessageDigest digest) {
        // A null value adds nothing to the digest, not even the key bytes.
        Integer integer = (Integer) value;
        if (integer == null) {
            return;
        }
        digest.update(keyBytes);
        // The 4-byte buffer is shared by every update call on this handler. Resetting the position
        // to 0 under the lock makes each putInt overwrite the same four bytes, so concurrent calls
        // can't interleave. For example, the value 1 feeds keyBytes and then 00 00 00 01 to the
        // digest, since ByteBuffer is big-endian by default.
        synchronized ((ByteBuffer) this.target) {
            ((Buffer) (ByteBuffer) this.target).position(0);
            digest.update(((ByteBuffer) this.target).putInt(integer.intValue()).array());
            return;
        }
    }

    @Override
    public Object convert(Object value) {
        ResponseBody body = (ResponseBody) value;
        Reader reader = body.charStream();
        JsonTokenReader jsonReader = new JsonTokenReader(reader);
        jsonReader.setStrictness(2);
        Object result;
        try {
            result = ((TypeAdapter) this.target).read(jsonReader);
            // Exactly one JSON value may be present. Trailing content throws even though a value
            // was read, and the finally block closes the body in every case.
            if (jsonReader.peek() != JsonTokenType.END_DOCUMENT) {
                throw new JsonIoException("JSON document was not fully consumed.");
            }
        } finally {
            body.close();
        }
        return result;
    }

    @Override
    public void reportError(Throwable error) {
        switch (this.type) {
            case 15:
                ((RecorderState) this.target).callback.onError(SessionException.create(2000, error));
                return;
            default:
                // A failure to release the audio source is only logged, tagged with the source's
                // hash code in hex.
                CameraLog.log("Recorder",
                        String.format("An error occurred while attempting to release audio source: 0x%x",
                        Integer.valueOf(((AudioSource) this.target).hashCode())));
                return;
        }
    }

    @Override
    public void uncaughtException(RequestCall call, Throwable error) {
        ((FutureRequest) this.target).completeExceptionally(error);
    }

    @Override
    public Object rewindAndGet() {
        MarkableStream stream = (MarkableStream) this.target;
        stream.reset();
        return stream;
    }

    @Override
    public Object get() {
        switch (this.type) {
            case 10:
                {
                    // With no delegate set yet, the failure is reported and null is returned
                    // instead of throwing.
                    Provider2 delegate = (ExtendedListener) this.target;
                    Object value;
                    if (delegate != null) {
                        value = delegate.get();
                    } else {
                        Diagnostics.report();
                        value = null;
                    }
                    return value;
                }
            default:
                {
                    Context context = (Context) ((Provider2) this.target).get();
                    int version = Integer.valueOf(EventStoreSchema.SCHEMA_VERSION);
                    return new EventStoreSchema(context, "com.google.android.datatransport.events", version);
                }
        }
    }

    @Override
    public List getList(long timeUs) {
        // The whole cue list applies from time 0 on. Earlier times get an empty list.
        if (timeUs >= 0L) {
            return (List) this.target;
        }
        return Collections.EMPTY_LIST;
    }

    @Override
    public Object parse(Uri uri, DataSourceStream stream) throws IOException {
        try {
            XmlPullParser parser = ((XmlPullParserFactory) this.target).newPullParser();
            // A null encoding lets the pull parser take the encoding from the stream itself.
            parser.setInput(stream, null);
            return (ParsedManifest) new XmlElementParser(uri.toString()).parse(parser);
        } catch (XmlPullParserException e) {
            // The parser wraps stream errors. Unwrapping them means callers see the original
            // IOException instead of a parse error.
            if (e.getDetail() instanceof IOException) {
                throw (IOException) e.getDetail();
            }
            throw ParserException2.createForDecoder(e, null);
        }
    }

    @Override
    public Cursor queryVideoThumbnail(Uri uri) {
        // The last path segment of the URI is used as the video id.
        String[] selectionArgs = {uri.getLastPathSegment()};
        return ((ContentResolver) this.target).query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, dataProjection,
                "kind = 1 AND video_id = ?", selectionArgs, null);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        switch (this.type) {
            case 4:
                {
                    BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.target;
                    // The old callback is removed before a new one is made. Together with the
                    // contains check below, this keeps one edge-to-edge callback per dialog in the
                    // behavior's list.
                    if (bottomSheetDialog.edgeToEdgeCallback != null) {
                        BottomSheetBehavior behavior = bottomSheetDialog.behavior;
                        EdgeToEdgeCallback oldCallback = bottomSheetDialog.edgeToEdgeCallback;
                        behavior.a0.remove(oldCallback);
                    }
                    bottomSheetDialog.edgeToEdgeCallback = new EdgeToEdgeCallback(bottomSheetDialog.bottomSheet,
                            windowInsetsCompat);
                    bottomSheetDialog.edgeToEdgeCallback.e(bottomSheetDialog.getWindow());
                    BottomSheetBehavior behavior = bottomSheetDialog.behavior;
                    EdgeToEdgeCallback newCallback = bottomSheetDialog.edgeToEdgeCallback;
                    ArrayList callbacks = behavior.a0;
                    if (!callbacks.contains(newCallback)) {
                        callbacks.add(newCallback);
                    }
                    return windowInsetsCompat;
                }
            default:
                {
                    InsetsCompat insetsImpl = windowInsetsCompat.a;
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
                    // Identical insets are ignored, so a layout pass is requested only when the
                    // insets change.
                    if (!Objects.equals(coordinatorLayout.A0, windowInsetsCompat)) {
                        coordinatorLayout.A0 = windowInsetsCompat;
                        int inset = windowInsetsCompat.d();
                        int i = 0;
                        boolean willNotDraw = true;
                        boolean hasInset;
                        if (inset > 0) {
                            hasInset = true;
                        } else {
                            hasInset = false;
                        }
                        coordinatorLayout.V0 = hasInset;
                        // Drawing stays enabled while d() is positive or a background is set.
                        coordinatorLayout.setWillNotDraw(
                                hasInset || coordinatorLayout.getBackground() != null ? false : willNotDraw);
                        if (!insetsImpl.isConsumed()) {
                            int childCount = coordinatorLayout.getChildCount();
                            for (; i < childCount; i++) {
                                View childAt = coordinatorLayout.getChildAt(i);
                                CoordinatorLayout.Behavior behavior = ((CoordinatorParams) childAt.getLayoutParams()).behavior;
                                // Each fitting child's behavior gets the insets in turn; once one
                                // consumes them, the rest get none.
                                if (childAt.getFitsSystemWindows() && behavior != null) {
                                    windowInsetsCompat = behavior.onApplyWindowInsets(coordinatorLayout, childAt, windowInsetsCompat);
                                    if (windowInsetsCompat.a.isConsumed()) {
                                        break;
                                    }
                                }
                            }
                        }
                        coordinatorLayout.requestLayout();
                    }
                    return windowInsetsCompat;
                }
        }
    }

    @Override
    public void onFailure(Call call, IOException iOException) {
        ((EmptyDialogHost) this.target).onFailed(iOException);
    }

    @Override
    public void onResponse(Call call, Response response) {
        ((EmptyDialogHost) this.target).onResponded(response);
    }

    @Override
    public void onSuccess(Object result) {
        switch (this.type) {
            case 15:
                {
                    Bitmap bitmap = (Bitmap) result;
                    ((RecorderState) this.target).quality = 50;
                    FormatBuilder builder = new FormatBuilder();
                    builder.height = bitmap.getHeight();
                    builder.width = bitmap.getWidth();
                    builder.sampleMimeType = StringUtils2.normalize("image/raw");
                    builder.colorInfo = VideoFrameInfo.DEFAULT_COLOR;
                    androidx.media3.common.Format format = new androidx.media3.common.Format(builder);
                    androidx.media3.common.Format encodedFormat;
                    // The gainmap format is used only when enabled, on API 34 or later (where
                    // Bitmap.hasGainmap exists), and when the bitmap has one. The plain format is
                    // still the one reported to the callback.
                    if (((RecorderState) this.target).gainmapEnabled && Build.VERSION.SDK_INT >= 34
                            && bitmap.hasGainmap()) {
                        FormatBuilder gainmapBuilder = format.a();
                        gainmapBuilder.sampleMimeType = StringUtils2.normalize("image/jpeg_r");
                        encodedFormat = new androidx.media3.common.Format(gainmapBuilder);
                    } else {
                        encodedFormat = format;
                    }
                    // A runtime failure while reporting the format or queueing the task goes to
                    // the callback as an error instead of being thrown.
                    try {
                        ((RecorderState) this.target).callback.onFormatReady(2, format);
                        ((RecorderState) this.target).executor
                                .submit(new TaskDispatchRunnableLibrary(this, bitmap, encodedFormat, (byte) 29));
                    } catch (RuntimeException e) {
                        ((RecorderState) this.target).callback.onError(SessionException.create(1000, e));
                    }
                    return;
                }
            default:
                CameraLog.log("Recorder", String.format("Released audio source successfully: 0x%x",
                        Integer.valueOf(((AudioSource) this.target).hashCode())));
                return;
        }
    }

    @Override
    public void completeWithResult(RequestCall call, CallResponse response) {
        ((FutureRequest) this.target).complete(response);
    }

    @Override
    public boolean slideOutView(View view) {
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.target;
        boolean canSwipe = behavior.w();
        int isRtl = 0;
        if (canSwipe) {
            if (view.getLayoutDirection() == 1) {
                isRtl = 1;
            }
            int swipeDirection = behavior.d;
            // The view is pushed out by its full width. It moves left when d is 0 in RTL or 1 in
            // LTR, and right otherwise. For example, a 300 px view shifts by -300 or +300.
            int offset = swipeDirection == 0 && isRtl != 0 || swipeDirection == 1 && isRtl == 0
                    ? -view.getWidth() : view.getWidth();
            view.offsetLeftAndRight(offset);
            view.setAlpha(0.0F);
            return true;
        }
        return false;
    }

    @Override
    public long priority(int index) {
        // Only index 0 exists, and it has priority 0.
        Preconditions.checkState(index == 0);
        return 0L;
    }

    @Override
    public void parseSubtitle(byte[] data, int offset, int length, OutputOptions options, CueConsumer output) {
        ByteReader reader = (ByteReader) this.target;
        // The limit is offset + length, so reading stops at the end of this sample. For example,
        // offset 10 and length 100 read bytes 10 through 109.
        reader.reset(length + offset, data);
        reader.setPosition(offset);
        ArrayList cues = new ArrayList<>();
        while (reader.bytesLeft() > 0) {
            // Every top-level box starts with an 8-byte header (size, then type). A shorter
            // remainder is rejected rather than read past.
            Preconditions.checkArgument(reader.bytesLeft() >= 8, "Incomplete Mp4Webvtt Top Level box header found.");
            // The box size counts its own 8-byte header. That is why both branches subtract 8
            // before using the size as the remaining byte count.
            int boxSize = reader.readInt();
            // "vttc" cue box
            if (reader.readInt() == 1987343459) {
                boxSize -= 8;
                CharSequence cueText = null;
                CueBuilder cueBuilder = null;
                while (boxSize > 0) {
                    Preconditions.checkArgument(boxSize >= 8, "Incomplete vtt cue box header found.");
                    int childSize = reader.readInt();
                    int childType = reader.readInt();
                    boxSize -= 8;
                    // The child payload is its size minus its 8-byte header. For example, a child
                    // size of 20 leaves 12 bytes of UTF-8 text.
                    int payloadLength = childSize - 8;
                    byte[] bytes = reader.data;
                    int position = reader.position;
                    String device = PlatformInfo.DEVICE;
                    String payload = new String(bytes, position, payloadLength, StandardCharsets.UTF_8);
                    reader.skipBytes(payloadLength);
                    boxSize -= payloadLength;
                    // "sttg" settings box
                    if (childType == 1937011815) {
                        WebvttCueBuilder cueInfo = new WebvttCueBuilder();
                        WebvttParser.parseCueSettings(payload, cueInfo);
                        cueBuilder = cueInfo.build();
                        // The loop goes on to the remaining children of the same cue. If several
                        // settings boxes appear, the last one wins.
                        continue;
                    }
                    // "payl" payload box
                    if (childType == 1885436268) {
                        cueText = WebvttParser.parseCueText(null, payload.trim(), Collections.EMPTY_LIST);
                    }
                }
                // A cue box with no payload child still yields a cue, with empty text.
                if (cueText == null) {
                    cueText = "";
                }
                SubtitleCue cue;
                if (cueBuilder != null) {
                    cueBuilder.text = cueText;
                    cueBuilder.bitmap = null;
                    cue = cueBuilder.build();
                } else {
                    Pattern pattern = WebvttParser.PATTERN;
                    WebvttCueBuilder cueInfo = new WebvttCueBuilder();
                    cueInfo.text = cueText;
                    cue = cueInfo.build().build();
                }
                cues.add(cue);
                continue;
            }
            boxSize -= 8;
            // Boxes of any other type are skipped whole, using their declared size.
            reader.skipBytes(boxSize);
        }
        // All cues of the sample go out in a single list. Both timing arguments are Long.MIN_VALUE
        // + 1.
        output.accept(new TimedCueList(-9223372036854775807L, -9223372036854775807L, cues));
    }

    @Override
    public int getSize() {
        return 1;
    }

    public MultiTypeHandler5Library(InputStream inputStream, ArrayPool arrayPool) {
        this.type = 16;
        MarkableStream stream = new MarkableStream(inputStream, arrayPool);
        this.target = stream;
        // The start is marked so rewindAndGet can reset to it, with a read limit of 5,242,880
        // bytes (5 × 1024 × 1024).
        stream.mark(5242880);
    }

    public MultiTypeHandler5Library(Gson gson, TypeAdapter typeAdapter) {
        this.type = 14;
        this.target = typeAdapter;
    }
}
