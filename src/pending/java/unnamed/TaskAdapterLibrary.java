package unnamed;

import com.google.common.base.Preconditions;
import kotlin.collections.CollectionsKt;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import androidx.activity.result.ActivityResult;
import com.amap.api.services.core.PoiItemV2;
import com.autonavi.aps.amapapi.trans.HttpRequest;
import com.autonavi.aps.amapapi.utils.CoreUtil;
import com.veldavan.face.nfc.ui.NfcReadActivity;
import com.teltezo.aircraft.WaitsAircraftApp;
import com.teltezo.aircraft.common.base.BaseFragment;
import com.teltezo.aircraft.common.http.response.DirectBallReceiverResponse;
import com.teltezo.aircraft.databinding.FragmentBallBinding;
import com.teltezo.aircraft.databinding.FragmentLikeBinding;
import com.teltezo.aircraft.ui.home_tab.profile.attraction.AttractionActivity;
import com.teltezo.aircraft.ui.home_tab.profile.attraction.AttractionViewModel;
import com.teltezo.aircraft.ui.home_tab.profile.like.LikeViewModel;
import com.teltezo.aircraft.ui.home_tab.profile.like.page.LikePageFragment;
import com.teltezo.aircraft.ui.home_tab.stage.ball.BallFragment;
import com.teltezo.aircraft.ui.home_tab.stage.ball.BallViewModel;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import kotlin.ResultKt;
import static unnamed.TaskAdapter.LANGUAGE_CODES;

/**
 * The library cases R8 merged into TaskAdapter, lines unchanged: CameraX's image capture config
 * builder (17), the AMap POI search delegate, its request params and geofence post, media3's
 * merging cues resolver (26), DASH manifest load callbacks, the retrofit future call adapter, a
 * guava async transform (15), the recorder's encoder future callbacks, the media encoder factory,
 * the face SDK's NFC countdown, and the (byte) constructor's capture/default targets. No app job
 * builds any of them; TaskAdapter keeps the app cases (load more, activity results, the OAID
 * fallback id, the slide-in animator).
 * They stay: they call ManifestLoadTask, MutableOptions, StreamManifest and the face SDK's
 * NfcReadController, which no file or stand-in declares.
 */
final class TaskAdapterLibrary implements JsonValueParser, FutureTransform, ImageCache, OaidListener, ConfigBuilder, CallbackResultListener, LoadCallback, FaceScanHook {

    public byte kind;
    public Object target;

    public TaskAdapterLibrary(byte b) {
        this.kind = b;
        switch (b) {
            case 17:
                initCaptureOptions(MutableOptions.create());
                return;
            case 29:
                this.target = new DefaultState();
                return;
            // Kinds without their own case get a DefaultHandler target.
            default:
                this.target = new DefaultHandler();
                return;
        }
    }

    public TaskAdapterLibrary(MutableOptions options) {
        initCaptureOptions(options);
    }

    private void initCaptureOptions(MutableOptions options) {
        // Set before the class check so the instance is tagged even when configuration is
        // rejected.
        this.kind = 17;
        this.target = options;
        ConfigOption targetClassOption = TargetOptions.TARGET_CLASS;
        Class targetClass = (Class) options.get(targetClassOption, null);
        // A target class already present must be CaptureUseCase; an absent one is filled in below.
        if (targetClass != null && !targetClass.equals(CaptureUseCase.class)) {
            // fail always throws
            ErrorHelper.fail("Invalid target class configuration for ", this, ": ", targetClass);
            throw null;
        }
        CaptureKind captureKind = CaptureKind.IMAGE_CAPTURE;
        options.put(UseConfig.CAPTURE_KIND, captureKind);
        options.put(targetClassOption, CaptureUseCase.class);
        ConfigOption targetNameOption = TargetOptions.TARGET_NAME;
        // A caller-supplied name is kept; otherwise the random suffix makes each configuration's
        // name unique.
        if (options.get(targetNameOption, null) == null) {
            options.put(targetNameOption, CaptureUseCase.class.getCanonicalName() + "-" + UUID.randomUUID());
        }
    }

    public TaskAdapterLibrary(Context context, SearchQuery query) {
        try {
            this.kind = 24;
            this.target = null;
            try {
                // Exceptions other than SearchException are printed and swallowed, leaving target
                // null; SearchException is rethrown unchecked through sneakyThrow.
                this.target = new PoiSearchDelegate(context, query);
            } catch (Exception e) {
                e.printStackTrace();
                if (e instanceof SearchException) {
                    throw (SearchException) e;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static HashMap buildSearchParams(Context context, String keywords, String types, String city,
            String offset, String latitude, String longitude, String radius) {
        HashMap params = new HashMap<>(16);
        params.put("key", ServiceSettings.getApiKey(context));
        if (!TextUtils.isEmpty(keywords)) {
            params.put("keywords", keywords);
        }
        if (!TextUtils.isEmpty(types)) {
            params.put("types", types);
        }
        // Location is sent only when both coordinates are present, ordered longitude first.
        if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
            params.put("location", longitude + "," + latitude);
        }
        if (!TextUtils.isEmpty(city)) {
            params.put("city", city);
        }
        if (!TextUtils.isEmpty(offset)) {
            params.put("offset", offset);
        }
        if (!TextUtils.isEmpty(radius)) {
            params.put("radius", radius);
        }
        int languageIndex = ServiceSettings.getLanguageIndex();
        // Net effect: only an index in 0..21 is used, and index 0 only when hasLanguage() is true.
        if ((ServiceSettings.hasLanguage() || languageIndex != 0 && languageIndex >= 0 && languageIndex < 22)
                && languageIndex >= 0 && languageIndex < 22) {
            params.put("langCode", LANGUAGE_CODES[languageIndex]);
        }
        return params;
    }

    @Override
    public UseConfig buildConfig() {
        return new CaptureUseCaseConfig(ImmutableOptions.from((MutableOptions) this.target));
    }

    @Override
    public Object create() {
        MediaEncoderTask task = (MediaEncoderTask) this.target;
        return new EncoderJob((EncoderInput) task.input, (MultiTypeHandler4Library) task.handler);
    }

    @Override
    public void clear() {
        ((ArrayList) this.target).clear();
    }

    @Override
    public boolean insertPeriod(TimedEntry entry, long positionUs) {
        ArrayList arrayList = (ArrayList) this.target;
        long startTime = entry.startTime;
        // The sentinel value means an open end, so it is not allowed as a start.
        Asserts.checkArgument(startTime != -9223372036854775807L);
        long endTime = entry.endTime;
        boolean active = true;
        if (startTime <= positionUs) {
            if (!(endTime == -9223372036854775807L || positionUs < endTime)) {
                active = false;
            }
        } else {
            active = false;
        }
        for (int index = arrayList.size() - 1; index >= 0; index--) {
            // Example: starts [0, 100], inserting start 50 at position 120 lands at index 1 and
            // returns false, because the entry starting at 100 has already begun by 120.
            if (startTime >= ((TimedEntry) arrayList.get(index)).startTime) {
                arrayList.add(index + 1, entry);
                return active;
            }
            if (((TimedEntry) arrayList.get(index)).startTime <= positionUs) {
                active = false;
            }
        }
        arrayList.add(0, entry);
        return active;
    }

    @Override
    public PendingTask apply(Object obj) {
        return FutureCallbacks.immediateFuture(((ValueMapper) this.target).transform(obj));
    }

    @Override
    public FrameLists getAdGroupsAt(long positionUs) {
        int periodIndex = findPeriodIndex(positionUs);
        if (periodIndex == 0) {
            WrappingListIterator wrapper = FrameLists.EMPTY_ITERATOR;
            return ResultType.EMPTY;
        }
        ArrayList arrayList = (ArrayList) this.target;
        TimedEntry entry = (TimedEntry) arrayList.get(periodIndex - 1);
        long endTime = entry.endTime;
        if (endTime == -9223372036854775807L || positionUs < endTime) {
            return entry.items;
        }
        WrappingListIterator wrapper2 = FrameLists.EMPTY_ITERATOR;
        return ResultType.EMPTY;
    }

    /**
     * Returns the number of leading entries with startTime <= positionUs. Example: starts [0, 100,
     * 200], position 100 gives 2.
     */
    public int findPeriodIndex(long positionUs) {
        ArrayList arrayList = (ArrayList) this.target;
        for (int i = 0; i < arrayList.size(); i++) {
            if (positionUs < ((TimedEntry) arrayList.get(i)).startTime) {
                return i;
            }
        }
        return arrayList.size();
    }

    @Override
    public long getNextPeriodStartUs(long positionUs) {
        ArrayList arrayList = (ArrayList) this.target;
        if (!arrayList.isEmpty()) {
            if (positionUs < ((TimedEntry) arrayList.get(0)).startTime) {
                return ((TimedEntry) arrayList.get(0)).startTime;
            }
            for (int i = 1; i < arrayList.size(); i++) {
                long startTime = ((TimedEntry) arrayList.get(i)).startTime;
                if (positionUs < startTime) {
                    long previousEnd = ((TimedEntry) arrayList.get(i - 1)).endTime;
                    // An open, already passed or overlapping previous end is not a change point,
                    // so the next start wins.
                    if (previousEnd == -9223372036854775807L || previousEnd <= positionUs || previousEnd >= startTime) {
                        return startTime;
                    }
                    return previousEnd;
                }
            }
            long lastEnd = ((TimedEntry) CollectionsKt.last(arrayList)).endTime;
            if (lastEnd != -9223372036854775807L && positionUs < lastEnd) {
                return lastEnd;
            }
        }
        return Long.MIN_VALUE;
    }

    @Override
    public long getPeriodStartUs(long positionUs) {
        ArrayList arrayList = (ArrayList) this.target;
        if (arrayList.isEmpty() || positionUs < ((TimedEntry) arrayList.get(0)).startTime) {
            return -9223372036854775807L;
        }
        for (int i = 1; i < arrayList.size(); i++) {
            long startTime = ((TimedEntry) arrayList.get(i)).startTime;
            if (positionUs == startTime) {
                return startTime;
            }
            if (positionUs < startTime) {
                TimedEntry entry = (TimedEntry) arrayList.get(i - 1);
                long endTime = entry.endTime;
                if (endTime == -9223372036854775807L || endTime > positionUs) {
                    return entry.startTime;
                }
                return endTime;
            }
        }
        TimedEntry lastEntry = (TimedEntry) CollectionsKt.last(arrayList);
        long lastEnd = lastEntry.endTime;
        if (lastEnd == -9223372036854775807L || positionUs < lastEnd) {
            return lastEntry.startTime;
        }
        return lastEnd;
    }

    @Override
    public void removePeriodsBefore(long positionUs) {
        ArrayList arrayList = (ArrayList) this.target;
        int periodIndex = findPeriodIndex(positionUs);
        if (periodIndex != 0) {
            long endTime = ((TimedEntry) arrayList.get(periodIndex - 1)).endTime;
            if (endTime == -9223372036854775807L || endTime >= positionUs) {
                periodIndex--;
            }
            arrayList.subList(0, periodIndex).clear();
        }
    }

    @Override
    public void onResult(PoiSearchResult searchResult) {
        ArrayList pois;
        PoiItemV2 poiItemV2 = null;
        // A null result, a null list or an empty list all resume the continuation with a failure.
        if (!(searchResult == null || (pois = searchResult.pois) == null)) {
            poiItemV2 = (PoiItemV2) CollectionsKt.firstOrNull(pois);
        }
        SuspendedContinuation continuation = (SuspendedContinuation) this.target;
        if (poiItemV2 == null) {
            IllegalStateException exception = new IllegalStateException("位置信息获取失败");
            continuation.resumeWith(ResultKt.createFailure(exception));
            return;
        }
        continuation.resumeWith(poiItemV2.Z);
    }

    @Override
    public void onRecordingError(Throwable th) {
        PlayerCore recorder = (PlayerCore) this.target;
        Preconditions.checkState(recorder.activeRecording != null, "In-progress recording shouldn't be null");
        recorder.activeRecording.getClass();
        CameraLog.debug("Recorder", "Encodings end with error: " + th);
        // The finish code depends on whether a pending error was already recorded.
        recorder.finishRecording(recorder.pendingError == null ? 8 : 6, th);
    }

    @Override
    public void onManifestLoadCompleted(LoadableTask loadable, long elapsedMs, long loadDurationMs) {
        ManifestLoadTask task = (ManifestLoadTask) loadable;
        PlayerController controller = (PlayerController) this.target;
        IdSource loadEventInfo = new IdSource(task.taskId, task.spec, elapsedMs);
        ByteCountingDataSource dataSource = task.dataSource;
        loadEventInfo.uri = dataSource.uri;
        loadEventInfo.responseHeaders = dataSource.responseHeaders;
        loadEventInfo.loadDuration = loadDurationMs;
        loadEventInfo.bytesLoaded = dataSource.bytesRead;
        SequencedId loadEventInfo2 = new SequencedId(loadEventInfo);

        controller.errorPolicy.getClass();
        controller.eventDispatcher.loadCompleted(loadEventInfo2, task.dataType);

        StreamManifest manifest = (StreamManifest) task.result;
        StreamManifest oldManifest = controller.manifest;
        int oldPeriodCount = oldManifest == null ? 0 : oldManifest.periods.size();
        long firstPeriodStart = manifest.getPeriod(0).startMs;
        int removedPeriods = 0;
        // Counts old periods starting before the new first period; they have dropped out of the
        // window and are added to removedPeriodCount.
        while (removedPeriods < oldPeriodCount && controller.manifest.getPeriod(removedPeriods).startMs < firstPeriodStart) {
            removedPeriods++;
        }
        if (manifest.dynamic) {
            boolean accepted = false;
            // A dynamic update with fewer periods than the old ones still in the window is out of
            // sync. One whose publish time is not newer is stale. Neither is applied.
            if (oldPeriodCount - removedPeriods > manifest.periods.size()) {
                ToastUtils2.warn("DashMediaSource", "Loaded out of sync manifest");
            } else {
                long lastPublishTime = controller.lastPublishTimeUs;
                // publishTime is scaled by 1000 to compare with the microsecond field.
                if (lastPublishTime == -9223372036854775807L || manifest.publishTime * 1000L > lastPublishTime) {
                    controller.staleRetryCount = 0;
                    accepted = true;
                } else {
                    ToastUtils2.warn("DashMediaSource", "Loaded stale dynamic manifest: " + manifest.publishTime + ", " + controller.lastPublishTimeUs);
                }
            }
            if (!accepted) {
                // Retry with a growing delay until the policy's retry count is used up
                if (controller.staleRetryCount++ < controller.errorPolicy.getMinRetryCount(task.dataType)) {
                    // The delay uses the count before the increment, capped at 5000 ms. Example:
                    // count 0 retries at once, count 3 after 3000 ms, count 7 after 5000 ms.
                    long delayMs = Math.min((controller.staleRetryCount - 1) * 1000, 5000);
                    controller.handler.postDelayed(controller.refreshRunnable, delayMs);
                    return;
                }
                controller.loadException = new StaleManifestException();
                return;
            }
        }
        controller.manifest = manifest;
        // Once a manifest is not dynamic, manifestDynamic stays false for later loads.
        controller.manifestDynamic &= manifest.dynamic;
        controller.manifestLoadStartMs = elapsedMs - loadDurationMs;
        controller.manifestLoadEndMs = elapsedMs;
        controller.removedPeriodCount += removedPeriods;
        Uri manifestUri = task.spec.uri;
        synchronized (controller.lock) {
            ListCursor it = controller.locations.listIterator(0);
            while (it.hasNext()) {
                // Locations are replaced only when the loaded URI is one of the current locations.
                // An empty location list in the new manifest falls back to the data source's URI.
                if (!manifestUri.equals(((ManifestUrl) it.next()).uri)) {
                    continue;
                }
                if (!manifest.locations.isEmpty()) {
                    controller.locations = manifest.locations;
                } else {
                    controller.locations = FrameLists.of(new ManifestUrl(Navigator.normalize(task.dataSource.uri)));
                }
                break;
            }
        }
        StreamManifest currentManifest = controller.manifest;
        // The clock offset is resolved only once, and only for dynamic manifests; every other case
        // processes the manifest right away.
        if (!currentManifest.dynamic || controller.clockOffsetMs != -9223372036854775807L) {
            controller.processManifest(true);
            return;
        }
        VariantHolder2 utcTiming = currentManifest.utcTiming;
        if (utcTiming != null) {
            String scheme = (String) utcTiming.scheme;
            if (Objects.equals(scheme, "urn:mpeg:dash:utc:direct:2014") || Objects.equals(scheme, "urn:mpeg:dash:utc:direct:2012")) {
                try {
                    // Offset is the server time carried in the manifest minus the local time the
                    // load ended.
                    controller.clockOffsetMs = MathUtil.parseDateTime((String) utcTiming.value) - controller.manifestLoadEndMs;
                    controller.processManifest(true);
                    return;
                } catch (ParserException2 e) {
                    controller.onTimingError(e);
                    return;
                }
            } else if (Objects.equals(scheme, "urn:mpeg:dash:utc:http-iso:2014") || Objects.equals(scheme, "urn:mpeg:dash:utc:http-iso:2012")) {
                controller.resolveTimingViaHttp(utcTiming, new IsoDateParser());
                return;
            } else if (Objects.equals(scheme, "urn:mpeg:dash:utc:http-xsdate:2014") || Objects.equals(scheme, "urn:mpeg:dash:utc:http-xsdate:2012")) {
                controller.resolveTimingViaHttp(utcTiming, new Dispatcher2());
                return;
            } else if (Objects.equals(scheme, "urn:mpeg:dash:utc:ntp:2014") || Objects.equals(scheme, "urn:mpeg:dash:utc:ntp:2012")) {
                controller.resolveTimingViaNtp();
                return;
            } else {
                controller.onTimingError(new IOException("Unsupported UTC timing scheme"));
                return;
            }
        } else {
            controller.resolveTimingViaNtp();
            return;
        }
    }

    @Override
    public Object read(RequestCallbacks requestCallbacks) {
        FutureRequest futureRequest = new FutureRequest(requestCallbacks);
        requestCallbacks.attach(new MultiTypeHandler5(futureRequest, (byte) 6));
        return futureRequest;
    }

    @Override
    public void releaseMediaChunk(LoadableTask loadable, long elapsedMs, long loadDurationMs, boolean released) {
        ManifestLoadTask task = (ManifestLoadTask) loadable;
        ((PlayerController) this.target).onManifestLoadCanceled(task, elapsedMs, loadDurationMs);
    }

    @Override
    public MutableOptions getConfig() {
        return (MutableOptions) this.target;
    }

    @Override
    public Type getValueType() {
        return (Type) this.target;
    }

    @Override
    public void discardChunk(LoadableTask loadable, long elapsedMs, long loadDurationMs, int retryCount) {
        ManifestLoadTask task = (ManifestLoadTask) loadable;
        PlayerController controller = (PlayerController) this.target;
        IdSource loadEventInfo = new IdSource(task.taskId, task.spec, elapsedMs);
        // Data source details are filled in only for retries, where retryCount is non-zero.
        if (retryCount != 0) {
            ByteCountingDataSource dataSource = task.dataSource;
            loadEventInfo.uri = dataSource.uri;
            loadEventInfo.responseHeaders = dataSource.responseHeaders;
            loadEventInfo.loadDuration = loadDurationMs;
            loadEventInfo.bytesLoaded = dataSource.bytesRead;
        }
        controller.eventDispatcher.loadStarted(new SequencedId(loadEventInfo), task.dataType, retryCount);
    }

    @Override
    public FailureResult1 handleLoadError(LoadableTask loadable, long elapsedMs, long loadDurationMs, IOException iOException, int errorCount) {
        ManifestLoadTask task = (ManifestLoadTask) loadable;
        PlayerController controller = (PlayerController) this.target;
        IdSource loadEventInfo = new IdSource(task.taskId, task.spec, elapsedMs);
        ByteCountingDataSource dataSource = task.dataSource;
        loadEventInfo.uri = dataSource.uri;
        loadEventInfo.responseHeaders = dataSource.responseHeaders;
        loadEventInfo.loadDuration = loadDurationMs;
        loadEventInfo.bytesLoaded = dataSource.bytesRead;
        SequencedId loadEventInfo2 = new SequencedId(loadEventInfo);
        VariantHolder holder = new VariantHolder(iOException, errorCount, (byte) 3);
        int size;
        int excludedCount;
        synchronized (controller.lock) {
            size = controller.locations.size();
            ListCursor it = controller.locations.listIterator(0);
            excludedCount = 0;
            while (it.hasNext()) {
                ManifestUrl location = (ManifestUrl) it.next();
                Long excludedUntil = (Long) controller.excludedUntil.get(location.serviceKey);
                // A location counts as excluded only while its exclusion time is still after
                // elapsedMs.
                if (excludedUntil != null && excludedUntil > elapsedMs) {
                    excludedCount++;
                }
            }
        }
        DiffMidSnake snake = new DiffMidSnake(size, excludedCount, 1, 0, false);
        controller.errorPolicy.getClass();
        SizedPriority selection = Dispatcher2.getFallbackSelection(snake, holder);
        // Type 1 selects location fallback. It takes effect only if the failing URI is still among
        // the current locations.
        if (selection != null && selection.type == 1) {
            Uri manifestUri = task.spec.uri;
            ManifestUrl match;
            synchronized (controller.lock) {
                ListCursor it = controller.locations.listIterator(0);
                match = null;
                while (it.hasNext()) {
                    ManifestUrl candidate = (ManifestUrl) it.next();
                    if (manifestUri.equals(candidate.uri)) {
                        match = candidate;
                        break;
                    }
                }
                if (match != null) {
                    // Excludes the failing location for the policy's duration and refreshes at
                    // once, so the next load picks another location.
                    long excludedUntil = selection.durationMs + elapsedMs;
                    controller.excludedUntil.put(match.serviceKey, excludedUntil);
                }
            }
            if (match != null) {
                controller.handler.postDelayed(controller.refreshRunnable, 0L);
                controller.eventDispatcher.loadError(loadEventInfo2, task.dataType, iOException, true);
                controller.errorPolicy.getClass();
                return EglHolder.RETRY_IMMEDIATELY;
            }
        }
        controller.errorPolicy.getClass();
        long retryDelay = Dispatcher2.getRetryDelay(holder);
        FailureResult1 action;
        if (retryDelay == -9223372036854775807L) {
            action = EglHolder.NO_RETRY;
        } else {
            action = new FailureResult1(0, retryDelay);
        }
        boolean retry = action.isRetry();
        // The last argument is true only when no retry will happen.
        controller.eventDispatcher.loadError(loadEventInfo2, task.dataType, iOException, !retry);
        if (!retry) {
            controller.errorPolicy.getClass();
        }
        return action;
    }

    public String postGeoFenceRequest(Context context, String url, HashMap map) {
        try {
            HashMap<String, String> hashMap = new HashMap<>(16);
            HttpRequest request = new HttpRequest();
            hashMap.clear();
            hashMap.put("Content-Type", "application/x-www-form-urlencoded");
            hashMap.put("Connection", "Keep-Alive");
            hashMap.put("User-Agent", "AMAP_Location_SDK_Android 11.3.000");
            String ts = CameraLog.currentTimestamp();
            // The signature is computed over the caller's params before ts and scode are added,
            // and both are then written into the caller's map.
            String encryptData = CameraLog.computeScode(context, ts, StringUtils3.joinParams(map));
            map.put("ts", ts);
            map.put("scode", encryptData);
            request.setParams(map);
            request.setHead(hashMap);
            request.setUrl(url);
            request.setProxy(FutureCallbacks.getProxy(context));
            request.setConnectionTimeout(CoreUtil.iTo);
            request.setSoTimeout(CoreUtil.iTo);
            try {
                ((ResponseDecoder) this.target).getClass();
                ResourceContent response = ResponseDecoder.post(request);
                return new String(response.body, "utf-8");
            } catch (Throwable e) {
                CoreUtil.reportError(e, "GeoFenceNetManager", "post");
                // Any failure yields null rather than an exception.
                return null;
            }
        } catch (Throwable ignored) {
        }
        return null;
    }

    @Override
    public void onCountdownCompleted() {
        NfcReadController controller = (NfcReadController) this.target;
        NfcReadActivity nfcReadActivity = controller.activity;
        // The UI work is posted to the UI thread; the activity's i() call below runs on the
        // calling thread.
        nfcReadActivity.runOnUiThread(new DispatchRunnable(this, (byte) 28));
        int stateCode = NfcReadActivity.v1;
        nfcReadActivity.i(-1, false);
    }

    @Override
    public void onCountDownUpdate(int i) {
    }

    @Override
    public void onSuccess(Object obj) {
        List imageCutList = (List) obj;
        CameraLog.debug("Recorder", "Encodings end successfully.");
        PlayerCore recorder = (PlayerCore) this.target;
        recorder.finishRecording(recorder.endReason, recorder.endCause);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
