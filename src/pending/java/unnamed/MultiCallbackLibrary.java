/*
 * Holds a key and two objects for seven callback interfaces; each method casts them to the types
 * it needs and runs one step, and only attachCompleter, execute and accept3 read the key. The
 * steps cover surface and encoder futures, subtitle samples, stored event batches, surface
 * producers, pending sessions and DNS queries.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.Surface;


import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.internal.dns.DnsQuery;
import okhttp3.internal.dns.Question;
import okhttp3.internal.dns.RealDnsCache;
import kotlin.ResultKt;

// The library cases of MultiCallback (camera and media3 surface and encoder wiring, media3's subtitle
// writer, the transport runtime's event store, okhttp's DNS cache, the session store): they copy those
// libraries' private code and no app job launches them. They stand here unchanged, beside the class that
// keeps the app's cases.
public final class MultiCallbackLibrary implements ResultCallback2, DnsQuery.Factory, Listener, Handler2, Listener2, ActionConsumer, Listener4 {
    public final byte key;
    public final Object first;
    public final Object second;

    /**
     * Fixes key 13 and stores the handle as first and the exception as second, which is the pair
     * that invoke reads.
     */
    public MultiCallbackLibrary(SessionHandle sessionHandle, SessionRequest sessionRequest, SessionException sessionException) {
        this.key = 13;
        this.first = sessionHandle;
        this.second = sessionException;
    }

    public MultiCallbackLibrary(Object obj, Object obj2, byte b) {
        this.key = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object attachCompleter(final FutureCompleter futureCompleter) {
        byte b = this.key;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (b) {
            // Key 3 runs a task on the player core's executor through its serial task runner, then
            // sets an encoder callback that holds the completer, the surface callback and the
            // pipeline, to run on that same runner.
            case 3:
                final PlayerCore playerCore = (PlayerCore) obj2;
                Pipeline pipeline = (Pipeline) obj;
                final SurfaceCallback surfaceCallback = new SurfaceCallback(playerCore, futureCompleter, (byte) 4);
                ExecutorWrapper executorWrapper = playerCore.executorWrapper;
                SerialTaskRunner serialTaskRunner = playerCore.taskRunner;
                AnimationTarget animationTarget = new AnimationTarget((byte) 21, playerCore, surfaceCallback, false);
                executorWrapper.executor.execute(new TaskDispatchRunnableLibrary(executorWrapper, serialTaskRunner, animationTarget, (byte) 1));
                playerCore.encoder.setEncoderCallback(new CodecListener(playerCore, futureCompleter, surfaceCallback, pipeline, (byte) 27), serialTaskRunner);
                return "audioEncodingFuture";
            case 8:
                Frame frame = (Frame) obj2;
                AtomicReference atomicReference = (AtomicReference) obj;
                // Key 8 stores the completer in the AtomicReference and completes nothing itself;
                // the label carries the frame's hash code.
                atomicReference.set(futureCompleter);
                return "SurfaceRequest-surface-recreation(" + frame.hashCode() + ")";
            default:
                TexturePreview texturePreview = (TexturePreview) obj2;
                Surface surface = (Surface) obj;
                CameraLog.debug("TextureViewImpl", "Surface set on Preview.");
                // Any other key puts the completer into a release callback, which is handed with
                // the surface to the surface request to run on ThreadExecutor's instance.
                texturePreview.surfaceRequest.provideSurface(surface, ThreadExecutor.getInstance(), new ReleaseCallback2(futureCompleter, (byte) 8));
                return "provideSurface[request=" + texturePreview.surfaceRequest + " surface=" + surface + "]";
        }
    }

    @Override
    public final void accept(Object obj) {
        SubtitleSampleWriter sampleWriter = (SubtitleSampleWriter) this.first;
        AtomicLong atomicLong = (AtomicLong) this.second;
        SubtitleResult subtitleResult = (SubtitleResult) obj;
        TimedPayload timedPayload = new TimedPayload(subtitleResult.startTimeUs, OaidHelper.encode(subtitleResult.cues, subtitleResult.durationUs));
        sampleWriter.samples.add(timedPayload);
        long j = subtitleResult.endTimeUs;
        // An end time of -9223372036854775807 is skipped; the first other value is stored as it
        // is, and later ones are stored only if larger.
        if (j != -9223372036854775807L) {
            if (atomicLong.get() == -9223372036854775807L) {
                atomicLong.set(j);
            } else {
                atomicLong.set(Math.max(atomicLong.get(), j));
            }
        }
        long j2 = sampleWriter.seekTimeUs;
        // The sample is written at once when seekTimeUs is -9223372036854775807 or the end time is
        // at or after it: with seek 5000000 and end 4000000, the sample is only kept in the list.
        if (j2 == -9223372036854775807L || j >= j2) {
            sampleWriter.writeSample(timedPayload);
        }
    }

    @Override
    public final Object apply(Object obj) {
        ak4 eventStore = (ak4) this.first;
        wj transportContext = (wj) this.second;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        StoreLimits storeLimits = eventStore.Y;
        ArrayList events = eventStore.f(database, transportContext, storeLimits.maxBatchSize);
        for (m74 priority : m74.values()) {
            if (priority != transportContext.c) {
                // Remaining room goes to the other priorities in enum order: with maxBatchSize 100
                // and 70 events found, the next priority may add up to 30, and the loop stops once
                // no room is left.
                int size = storeLimits.maxBatchSize - events.size();
                if (size <= 0) {
                    break;
                }
                MultiTypeHandler4Library builder = wj.a();
                builder.setBackendName(transportContext.a);
                if (priority == null) {
                    ErrorReporter.report("Null priority");
                    return null;
                }
                // The new context has the same backend and extras as the given one and differs
                // only in priority.
                builder.priority = priority;
                builder.extras = transportContext.b;
                wj otherContext = builder.build();
                events.addAll(eventStore.f(database, otherContext, size));
            }
        }
        HashMap hashMap = new HashMap();
        StringBuilder sb2 = new StringBuilder();
        // Builds a clause such as event_id IN (3,7,9) from the ids in list order, with commas
        // between them but none after the last.
        sb2.append("event_id IN (");
        for (int i = 0; i < events.size(); i++) {
            sb2.append(((EventRecord) events.get(i)).id);
            if (i < events.size() - 1) {
                sb2.append(',');
            }
        }
        sb2.append(')');
        Cursor query = database.query("event_metadata", new String[]{"event_id", "name", "value"}, sb2.toString(), null, null, null, null);
        try {
            while (query.moveToNext()) {
                long j = query.getLong(0);
                // Rows are grouped into one set per event id, so an id with several metadata rows
                // gets all of them.
                Set set = (Set) hashMap.get(Long.valueOf(j));
                if (set == null) {
                    set = new HashSet();
                    hashMap.put(Long.valueOf(j), set);
                }
                set.add(new MetadataEntry(query.getString(1), query.getString(2)));
            }
        } finally {
            query.close();
        }
        ListIterator listIterator = events.listIterator();
        while (listIterator.hasNext()) {
            EventRecord eventRecord = (EventRecord) listIterator.next();
            long j2 = eventRecord.id;
            // Events without metadata stay as they were; the others are replaced in place by a
            // rebuilt copy, so the list order is kept.
            if (hashMap.containsKey(Long.valueOf(j2))) {
                EventBuilder eventBuilder = eventRecord.event.toBuilder();
                for (MetadataEntry metadataEntry : (Set<MetadataEntry>) hashMap.get(Long.valueOf(j2))) {
                    eventBuilder.addMetadata(metadataEntry.name, metadataEntry.value);
                }
                listIterator.set(new EventRecord(j2, eventRecord.context, eventBuilder.build()));
            }
        }
        return events;
    }

    @Override
    public final Object execute() {
        byte b = this.key;
        Object obj = this.second;
        UploaderDependencies dependencies = (UploaderDependencies) this.first;
        switch (b) {
            case 14:
                Iterable iterable = (Iterable) obj;
                ak4 eventStore = (ak4) dependencies.eventStore;
                // Skips the statement entirely when the iterable yields no ids.
                if (iterable.iterator().hasNext()) {
                    String str = "DELETE FROM events WHERE _id in ".concat(ak4.j(iterable));
                    eventStore.a().compileStatement(str).execute();
                }
                return null;
            default:
                // Any other key records each map entry's Integer count under its String key in
                // metricsCounter, as drops with reason INVALID_PAYLOD.
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) obj).entrySet()) {
                    ak4 metricsCounter = (ak4) dependencies.metricsCounter;
                    long intValue = ((Integer) entry.getValue()).intValue();
                    String str2 = (String) entry.getKey();
                    metricsCounter.g(intValue, DropReason.INVALID_PAYLOD, str2);
                }
                return null;
        }
    }

    @Override
    public final void accept3(SurfaceProducer surfaceProducer) {
        byte b = this.key;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (b) {
            case 0:
                DynamicHolder dynamicHolder = (DynamicHolder) obj2;
                ((ResultCallback2) obj).accept3(dynamicHolder);
                return;
            default:
                SurfaceProducerHolder producerHolder = (SurfaceProducerHolder) obj2;
                ((ResultCallback2) obj).accept3(producerHolder);
                return;
        }
    }

    @Override
    public final void invoke(Object obj) {
        SessionHandle sessionHandle = (SessionHandle) this.first;
        SessionException sessionException = (SessionException) this.second;
        PendingSession pendingSession = (PendingSession) obj;
        ((SessionManager) sessionHandle.manager).state.getClass();
        pendingSession.getClass();
        SessionManager sessionManager = pendingSession.manager;
        sessionManager.update();
        sessionManager.pending.remove(pendingSession);
        pendingSession.file.delete();
        // The continuation resumes with the stored exception only while its state is a
        // FailureMarker; otherwise it is left alone.
        if (pendingSession.continuation.getState() instanceof FailureMarker) {
            pendingSession.continuation.resumeWith(ResultKt.createFailure(sessionException));
        }
    }

    @Override // okhttp3.internal.dns.DnsQuery.Factory
    public final DnsQuery newQuery(Question question) {
        return RealDnsCache.b((RealDnsCache) this.first, (DnsQuery.Factory) this.second, question);
    }

}
