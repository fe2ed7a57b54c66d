package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaCodec;
import android.util.Base64;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import androidx.camera.view.PreviewView;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.netease.yunxin.kit.call.NEResultObserver;
import com.netease.yunxin.kit.call.group.NEGroupCallInfo;
import com.netease.yunxin.kit.call.group.internal.NEGroupCallImpl;
import com.netease.yunxin.kit.call.group.internal.net.response.InviteResponse;
import com.netease.yunxin.kit.call.group.internal.net.response.QueryMemberResponse;
import com.netease.yunxin.kit.call.group.internal.net.response.UpdateResponse;
import com.netease.yunxin.kit.call.group.param.GroupCallParam;
import com.netease.yunxin.kit.call.group.param.GroupHangupParam;
import com.netease.yunxin.kit.call.group.param.GroupInviteParam;
import com.netease.yunxin.kit.call.group.param.GroupQueryMembersParam;
import com.netease.yunxin.kit.call.group.result.GroupAcceptResult;
import com.netease.yunxin.kit.call.group.result.GroupCallResult;
import com.netease.yunxin.nertc.ui.group.GroupCallActivity;
import com.autonavi.base.ae.gmap.GLMapEngine;
import com.veldavan.face.nfc.ui.NfcReadActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;
import org.json.JSONObject;

/**
 * The library cases R8 merged into DispatchTask, lines unchanged: CameraX's video encoder
 * session and PreviewView transform/stream callbacks, media3 track records, the datatransport
 * SQLite event store (12, 13 and its dropped-events batch, and the store-event task), and the
 * call kit's group call result lambdas (7, 8 and hang-up). No app job builds any of them;
 * DispatchTask keeps the app cases (one-click login page clicks, group call screen results, the
 * map and NFC runnables, the IM SDK transform).
 * Each library case stays because it calls classes or members that neither the first commit nor
 * the served library (or a stand-in) declares under those names.
 */
final class DispatchTaskLibrary implements Listener4, Observer2, NEResultObserver, Listener2, Session, Handler2, Listener {

    public final byte kind;

    public final Object first;

    public final Object second;

    public final Object third;

    public DispatchTaskLibrary(Object field, Object field2, Object field3, byte kind) {
        this.kind = kind;
        this.first = field;
        this.second = field2;
        this.third = field3;
    }

    @Override
    public Object configureVideoEncoder(ResultContinuation completer) {
        MediaEncoder encoder;
        var task = (EncoderState) this.first;
        var frame = (Frame) this.second;
        var config = (EncoderConfig2) this.third;
        try {
            encoder = task.d = new MediaEncoder(task.a, config, frame.g);
        } catch (EncoderException ee) {
            CameraLog.o("VideoEncoderSession", "Unable to initialize video encoder.", ee);
            completer.d(ee);
            return "ConfigureVideoEncoderFuture " + task;
        }

        EncoderInput input = encoder.encoderInput;
        if (!(input instanceof SurfaceInput)) {
            completer.d(new AssertionError("The EncoderInput of video isn't a SurfaceInput."));
            return "ConfigureVideoEncoderFuture " + task;
        }
        SurfaceInput surfaceInput = (SurfaceInput) input;

        Surface persistentSurface;
        // Holding the lock makes concurrent callers share one persistent surface instead of each
        // creating one.
        synchronized (surfaceInput.V) {
            persistentSurface = surfaceInput.W;
            // Lazily instantiate the persistent Surface.
            if (persistentSurface == null) {
                persistentSurface = MediaCodec.createPersistentInputSurface();
                surfaceInput.W = persistentSurface;
            }
        }
        task.e = persistentSurface;

        CameraLog.m("VideoEncoderSession", "provide surface: " + persistentSurface);

        // Hand the surface to the request.
        frame.a(persistentSurface, task.b, new ReleaseCallback2(task, (byte) 9));
        // State 4 is set only after the surface is handed to the frame, and before the completer
        // sees the encoder.
        task.g = 4;
        completer.b(task.d);
        return "ConfigureVideoEncoderFuture " + task;
    }

    @Override
    public ResultType buildRecords(int i, TrackGroup trackGroup, int[] supports) {
        ObjectArrayBuilder builder = IndexedList.q();
        var sdkInfo = (SampleContext) this.first;
        var sdkAdvertiserId = (String) this.second;
        var adPlacementId = (String) this.third;

        int index2;
        for (index2 = 0; index2 < trackGroup.a; ++index2) {
            builder.b(new IndexedKey(i, trackGroup, index2, sdkInfo, supports[index2], sdkAdvertiserId, adPlacementId));
        }
        return builder.g();
    }

    @Override
    public void accept(Object obj) {
        var innerClass = (Ctx) this.first;
        var tableType = (VersionedKey) this.second;
        var cursor = (Options) this.third;
        ((Consumer2) obj).f(innerClass.a, tableType, cursor);
    }

    @Override
    public Object apply_2(Object obj) {
        switch (this.kind) {
        case 12:  {
            EventStore eventStore = (EventStore) this.first;
            StoredEvent storedEvent = (StoredEvent) this.second;
            EventPayload storedEventEventPayload = storedEvent.c;
            String storedEventTransport = storedEvent.a;
            TransportContext transportContext = (TransportContext) this.third;
            SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
            // Database size is page_count times page_size, e.g. 1000 pages of 4096 bytes =
            // 4,096,000 bytes. At or above the limit the event is dropped, one CACHE_FULL drop is
            // recorded, and -1 is returned instead of a row id.
            long pageCount = eventStore.a().compileStatement("PRAGMA page_count").simpleQueryForLong();
            long pageSize = eventStore.a().compileStatement("PRAGMA page_size").simpleQueryForLong();
            if (pageCount * pageSize >= eventStore.Y.a) {
                eventStore.g(1L, DropReason.CACHE_FULL, storedEventTransport);
                return -1L;
            }
            // Reuse the stored transport context, or insert it if missing
            Long contextId = EventStore.b(sQLiteDatabase, transportContext);
            if (contextId == null) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("backend_name", transportContext.a);
                contentValues.put("priority", Integer.valueOf(PriorityMapper.a(transportContext.c)));
                // A newly inserted context has no waiting time before its next request.
                contentValues.put("next_request_ms", 0);
                if (transportContext.b != null) {
                    // Extras are stored as Base64 text with default flags.
                    contentValues.put("extras", Base64.encodeToString(transportContext.b, 0));
                }
                contextId = sQLiteDatabase.insert("transport_contexts", null, contentValues);
            }
            int maxBlobByteSizePerRow = eventStore.Y.e;
            boolean inline = storedEventEventPayload.b.length <= maxBlobByteSizePerRow;
            ContentValues contentValues2 = new ContentValues();
            contentValues2.put("context_id", Long.valueOf(contextId));
            contentValues2.put("transport_name", storedEventTransport);
            contentValues2.put("timestamp_ms", Long.valueOf(storedEvent.d));
            contentValues2.put("uptime_ms", Long.valueOf(storedEvent.e));
            contentValues2.put("payload_encoding", storedEventEventPayload.a.a);
            contentValues2.put("code", storedEvent.b);
            contentValues2.put("num_attempts", 0);
            contentValues2.put("inline", Boolean.valueOf(inline));
            // Chunked events keep an empty payload column; their bytes are written to
            // event_payloads.
            contentValues2.put("payload", inline ? storedEventEventPayload.b : new byte[0]);
            long eventId = sQLiteDatabase.insert("events", null, contentValues2);
            if (!inline) {
                // The chunk count rounds up. A 250-byte payload with a 100-byte row limit makes
                // chunks 0-100, 100-200 and 200-250, numbered 1 to 3.
                int ceil = (int) Math.ceil(((double) storedEventEventPayload.b.length) / ((double) maxBlobByteSizePerRow));
                for (int i3 = 1; i3 <= ceil; i3++) {
                    byte[] copyOfRange = Arrays.copyOfRange(storedEventEventPayload.b, (i3 - 1) * maxBlobByteSizePerRow, Math.min(i3 * maxBlobByteSizePerRow, storedEventEventPayload.b.length));
                    ContentValues contentValues3 = new ContentValues();
                    contentValues3.put("event_id", Long.valueOf(eventId));
                    contentValues3.put("sequence_num", Integer.valueOf(i3));
                    // payloads too big to inline are stored in numbered chunks
                    contentValues3.put("bytes", copyOfRange);
                    sQLiteDatabase.insert("event_payloads", null, contentValues3);
                }
            }
            // Writes one metadata row per entry, each pointing at the new event id.
            for (Map.Entry<String, String> entry : Collections.unmodifiableMap(storedEvent.f).entrySet()) {
                ContentValues contentValues4 = new ContentValues();
                contentValues4.put("event_id", Long.valueOf(eventId));
                contentValues4.put("name", entry.getKey());
                contentValues4.put("value", entry.getValue());
                sQLiteDatabase.insert("event_metadata", null, contentValues4);
            }
            return Long.valueOf(eventId);
        }
        case 13: {
            EventStore eventStore2 = (EventStore) this.first;
            ArrayList arrayList = (ArrayList) this.second;
            TransportContext transportContext2 = (TransportContext) this.third;
            Cursor cursor = (Cursor) obj;
            // Columns: 0 id, 1 transport name, 2 timestamp, 3 uptime, 4 encoding, 5 inline
            // payload, 6 code, 7 inline flag.
            while (cursor.moveToNext()) {
                long j = cursor.getLong(0);
                boolean inline = cursor.getInt(7) != 0;
                EventBuilder builder = new EventBuilder(0);
                builder.a0 = new HashMap();
                String string = cursor.getString(1);
                // A null transport name ends the loop; later rows are not read.
                if (string == null) {
                    Checks.p("Null transportName");
                    break;
                }
                builder.V = string;
                builder.Y = cursor.getLong(2);
                builder.Z = cursor.getLong(3);
                if (inline) {
                    String string2 = cursor.getString(4);
                    // A null encoding falls back to the store's a0.
                    Encoding encoding = string2 == null ? eventStore2.a0 : new Encoding(string2);
                    byte[] blob = cursor.getBlob(5);
                    builder.X = new EventPayload(encoding, blob);
                } else {
                    String string3 = cursor.getString(4);
                    Encoding encoding2 = string3 == null ? eventStore2.a0 : new Encoding(string3);
                    // Chunks come back ordered by sequence_num, so joining them restores the
                    // original byte order.
                    Cursor query = eventStore2.a().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(j)}, null, null, "sequence_num");
                    try {
                        ArrayList chunks = new ArrayList();
                        int totalLength = 0;
                        while (query.moveToNext()) {
                            byte[] blob2 = query.getBlob(0);
                            chunks.add(blob2);
                            totalLength += blob2.length;
                        }
                        // Lengths are summed first so the payload is allocated once at its exact
                        // size.
                        byte[] payload = new byte[totalLength];
                        int offset = 0;
                        for (int index = 0; index < chunks.size(); index++) {
                            byte[] chunk = (byte[]) chunks.get(index);
                            System.arraycopy(chunk, 0, payload, offset, chunk.length);
                            offset += chunk.length;
                        }
                        builder.X = new EventPayload(encoding2, payload);
                    } finally {
                        query.close();
                    }
                }
                // Code is optional and stays unset when the column is null.
                if (!cursor.isNull(6)) {
                    builder.W = Integer.valueOf(cursor.getInt(6));
                }
                StoredEvent event = builder.h();
                arrayList.add(new EventRecord(j, transportContext2, event));
            }
            return null;
        }
        default: {
            EventStore eventStore = (EventStore) this.first;
            HashMap eventBatchMap = (HashMap) this.second;
            CodecListener codecListener = (CodecListener) this.third;
            ArrayList arrayList3 = (ArrayList) codecListener.X;
            Cursor cursor = (Cursor) obj;
            while (cursor.moveToNext()) {
                // Rows are grouped by column 0. Each row adds one entry holding its column-2 value
                // and its drop reason.
                String string4 = cursor.getString(0);
                int reasonCode = cursor.getInt(1);
                DropReason dropReason = DropReason.REASON_UNKNOWN;
                if (reasonCode == 0) {
                    dropReason = DropReason.REASON_UNKNOWN;
                } else if (reasonCode == 1) {
                    dropReason = DropReason.MESSAGE_TOO_OLD;
                } else if (reasonCode == 2) {
                    dropReason = DropReason.CACHE_FULL;
                } else if (reasonCode == 3) {
                    dropReason = DropReason.PAYLOAD_TOO_BIG;
                } else if (reasonCode == 4) {
                    dropReason = DropReason.MAX_RETRIES_REACHED;
                } else if (reasonCode == 5) {
                    dropReason = DropReason.INVALID_PAYLOD;
                } else if (reasonCode == 6) {
                    dropReason = DropReason.SERVER_ERROR;
                } else {
                    // Codes outside 0 to 6 are logged and kept as REASON_UNKNOWN.
                    ViewModelCoroutine.w("SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", Integer.valueOf(reasonCode));
                }
                long j2 = cursor.getLong(2);
                if (!eventBatchMap.containsKey(string4)) {
                    eventBatchMap.put(string4, new ArrayList());
                }
                ((List) eventBatchMap.get(string4)).add(new EventEntry(j2, dropReason));
            }
            // Iteration follows HashMap order, so batches come out in no defined order.
            for (Map.Entry entry2 : (Set<Map.Entry>) eventBatchMap.entrySet()) {
                arrayList3.add(new EventBatch((String) entry2.getKey(), Collections.unmodifiableList((List) entry2.getValue())));
            }
            // The fields of codecListener are filled first and then copied into the returned
            // StageInfo.
            long lAttemptStartTimeMs = eventStore.W.getTime();
            codecListener.W = (Config) eventStore.e(new SessionMetricsTask(lAttemptStartTimeMs));
            long pageCount = eventStore.a().compileStatement("PRAGMA page_count").simpleQueryForLong();
            // Usage is page_size times page_count, paired with the fixed limit from StoreLimits.f.
            long dbSize = eventStore.a().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
            codecListener.Z = new Source2(new StorageUsage(dbSize, StoreLimits.f.a));
            codecListener.Y = (String) eventStore.Z.get();
            return new StageInfo((Config) codecListener.W, Collections.unmodifiableList(arrayList3), (Source2) codecListener.Z, (String) codecListener.Y);
        }
        }

    }

    @Override
    public void updateTransform(final TransformInfo transformInfo) {
        var coolPreviewHolder = (PreviewHolder) this.first;
        var cameraSessionState = (ItemBase) this.second;
        var frame = (Frame) this.third;

        PreviewView previewView = (PreviewView) coolPreviewHolder.V;

        CameraLog.m("PreviewView", "Preview transformation info updated. " + transformInfo);

        // f is true only when k() returns 0.
        boolean barrelsRolled = cameraSessionState.g().k() == 0;
        PreviewTransform previewTransform = previewView.b0;
        Size sourceSize = frame.b;
        CameraLog.m("PreviewTransform", "Transformation info set: " + transformInfo + " " + sourceSize + " " + barrelsRolled);
        previewTransform.b = transformInfo.a;
        previewTransform.c = transformInfo.b;
        previewTransform.e = transformInfo.c;
        previewTransform.a = sourceSize;
        previewTransform.f = barrelsRolled;
        previewTransform.g = transformInfo.d;
        previewTransform.d = transformInfo.e;
        // c0 is false only when transformInfo.c is not -1 and the current W is not a
        // PreviewSurface.
        if (transformInfo.c != -1) {
            if (previewView.W != null && (previewView.W instanceof PreviewSurface)) {
                previewView.c0 = true;
            } else {
                previewView.c0 = false;
            }
        } else {
            previewView.c0 = true;
        }

        // Runs after every field is stored, so it sees the complete transform.
        previewView.a();
    }

    /**
     * Detaches this stream state: clears the shared reference, cancels pending work, then passes
     * it to b().m.
     */
    public void release() {
        var coolPreviewHolder = (PreviewHolder) this.first;
        var renderFunction = (StreamState) this.second;
        var cameraSessionState = (ItemBase) this.third;

        AtomicReference streamStateRef = ((PreviewView) coolPreviewHolder.V).e0;
        // Clear the reference only while it still points at this stream state
        do {
            // Retries only while the reference still holds this state. If another state has
            // replaced it, that state is left in place and IDLE is not set.
            if (streamStateRef.compareAndSet(renderFunction, null)) {
                renderFunction.b(StreamStatus.IDLE);
                break;
            }
        } while (streamStateRef.get() == renderFunction);

        Future pending = renderFunction.e;
        if (pending != null) {
            // Passing false lets a task that is already running finish without interruption.
            pending.cancel(false);
            renderFunction.e = null;
        }
        cameraSessionState.b().m(renderFunction);
    }

    @Override
    public void onResult(Object obj) {
        switch (this.kind) {
            case 7: {
                NEGroupCallImpl.e((NEGroupCallImpl) this.first, (NEResultObserver) this.second, (GroupQueryMembersParam) this.third, (QueryMemberResponse) obj);
                return;
            }
            case 8: {
                NEGroupCallImpl.d((NEGroupCallImpl) this.first, (GroupInviteParam) this.second, (NEResultObserver) this.third, (InviteResponse) obj);
                return;
            }
            default: {
                NEGroupCallImpl.b((NEGroupCallImpl) this.first, (GroupHangupParam) this.second, (NEResultObserver) this.third, (UpdateResponse) obj);
            }
            }
    }

    @Override
    public Object execute() {
        TaskContext context = (TaskContext) this.first;
        TransportContext transportContext = (TransportContext) this.second;
        StoredEvent storedEvent = (StoredEvent) this.third;

        EventStore eventStore = context.d;
        // Level 3 is DEBUG, so the message is built only when this tag logs at debug.
        if (Log.isLoggable("TRuntime.SQLiteEventStore", 3)) {
            Log.d("TRuntime.SQLiteEventStore", "Storing event with priority=" + transportContext.c + ", name=" + storedEvent.a + " for destination " + transportContext.a);
        }
        eventStore.e(new DispatchTaskLibrary(eventStore, storedEvent, transportContext, (byte) 12));

        context.a.E(transportContext, 1, false);
        return null;
    }
}
