package unnamed;

import androidx.core.view.WindowInsetsCompat;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.media.MediaCodec;
import android.os.Build;
import android.os.Looper;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Range;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.camera.core.internal.compat.quirk.ImageCaptureFailedForSpecificCombinationQuirk;
import androidx.camera.core.internal.compat.quirk.PreviewGreenTintQuirk;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.r;

import com.alipay.android.phone.mrpc.core.ab;
import com.alipay.android.phone.mrpc.core.h;
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.teltezo.aircraft.ui.home_tab.journey.page.JourneyView;
import com.teltezo.aircraft.ui.home_tab.swipe.SwipeFragment;

import java.io.File;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import androidx.core.view.OnApplyWindowInsetsListener;

/**
 * The library cases R8 merged into VariantHolder2: the camera-pipe zoom, backend, flow and
 * openCamera cases, CameraX's dual surface processor and video encoder future callbacks, the
 * media3 source and representation cases, the Alipay web pay data download, the Markwon builder,
 * CardView's content padding, material's insets listener, the retrofit value type and the
 * kotlinx flow collector. No app job builds any of them, so they wait here, lines unchanged.
 * VariantHolder2 keeps the app cases (the avatar check result, the journey drag, the camera
 * permission callback).
 * They stay: they call PayLog, WebPayDataManager, TaggedHolder and PluginConfig, which no file or
 * served library declares.
 */
class VariantHolder2Library implements ValueTyped, JsonValueParser, FlowProvider, FlowSource, BackendFactory, ScrollHelper, ItemHolder, ResultCallback, OnApplyWindowInsetsListener {
  public static final VariantHolder2 UNIT_RANGE;
  public final byte type;
  public Object first;
  public Object second;

  static {
    // spans from (0, 0) to (1, 1)
    Float one = 1.0F;
    Float zero = 0.0F;
    ValuePair start = new ValuePair(zero, zero);
    ValuePair end = new ValuePair(one, one);
    UNIT_RANGE = new VariantHolder2(start, end, (byte) 1);
  }

  public VariantHolder2Library(byte type) {
    this.type = type;
    switch (this.type) {
      case 18:
        this.first = new AtomicReference<>();
        this.second = new Counter(0);
        break;
      case 24:
        this.first = QuirkRegistry.quirks.get(ImageCaptureFailedForSpecificCombinationQuirk.class);
        this.second = QuirkRegistry.quirks.get(PreviewGreenTintQuirk.class);
        break;
    }
  }

  public VariantHolder2Library(SourceHolder writer) {
    this.type = 22;
    this.first = writer;
    this.second = new ArrayList<>();
    ((ArrayList) this.second).add(new SourceWrapper(writer, new int[] {1}));
  }

  public VariantHolder2Library(Provider2 cameraManager, CxcpTaskRunner threadConfig) {
    this.type = 5;
    // These calls make a null argument throw here rather than at first use.
    cameraManager.getClass();
    threadConfig.getClass();
    this.first = cameraManager;
    this.second = threadConfig;
  }

  public VariantHolder2Library(FutureList source, int[] is) {
    this.type = 19;
    this.first = FrameLists.snapshot(source);
    this.second = is;
  }

  /**
   * The zip is unpacked only when its SHA-256 matches the expected value. The old data directory
   * is then deleted and the download directory renamed in its place. Any throwable is logged and
   * reported. The updating flag is cleared on every path, even when info is null.
   */
  public void onDownloadSuccess() {
    PayLog.debug("LocalWebPayManager", "checkAndUpdateLocalData downloadListener onSuccess");
    WebPayDataManager manager = (WebPayDataManager) this.second;
    UpdateInfo info = (UpdateInfo) this.first;
    if (info != null) {
      String expectedSha256 = (String) info.value;
      PayLog.debug("LocalWebPayManager", "unzipAndCheckSHA256 dataSHA256:" + expectedSha256);
      try {
        File[] files = new File(manager.downloadDir).listFiles();
        File zipFile = null;
        // When several .zip files exist, the last one in listing order wins. File.listFiles
        // guarantees no order.
        for (int i = 0; i < files.length; i++) {
          if (files[i].getName().endsWith(".zip")) {
            zipFile = files[i];
          }
        }
        String fileSha256 = HashUtils.sha256(zipFile);
        PayLog.debug("LocalWebPayManager", "unzipAndCheckSHA256 fileSha256:" + fileSha256);
        if (TextUtils.equals(fileSha256, expectedSha256)) {
          PayLog.debug("LocalWebPayManager", "unzipAndCheckSHA256 unzip");
          ZipUtils.unzip(zipFile.getAbsolutePath(), manager.downloadDir);
          File dataDir = new File(manager.dataDir);
          File downloadDir = new File(manager.downloadDir);
          if (dataDir.exists()) {
            DirUtils.deleteDir(manager.dataDir);
          }
          // The rename's result is logged, not checked.
          PayLog.debug("LocalWebPayManager", "unzipAndCheckSHA256 resultReNameTo:" + downloadDir.renameTo(dataDir));
        }
      } catch (Throwable e) {
        PayLog.error(e);
        EventReporter.reportError(manager.context, "biz", "LocalWebPayManager.unzipAndCheckSHA256Error", e);
      }
    }
    ((WebPayDataManager) this.second).updating = false;
  }

  /**
   * second ends up holding the result for the last type-1 entry. It is null if that entry's
   * HeaderFlags constructor threw. Earlier matches are overwritten.
   */
  public void convertWrappers(ArrayList representations) {
    for (int i = 0; i < representations.size(); i++) {
      if (((ImageHeader) representations.get(i)).type == 1) {
        final ImageHeader avRep = (ImageHeader) representations.get(i);
        HeaderFlags reps = null;
        try {
          reps = new HeaderFlags(avRep);
        } catch (UnsupportedHeaderException e) {
          reps = null;
        }
        this.second = reps;
      }
    }
  }

  public void addPlugin(TextStyleCallback plugin) {
    ((ArrayList) this.second).add(plugin);
  }

  @Override
  public void onChanged(r oldList, r newList) {
    oldList.getClass();
  }

  @Override
  public float getMinZoom() {
    Range range = (Range) this.second;
    Comparable element = range.getLower();
    element.getClass();
    return ((Number) element).floatValue();
  }

  @Override
  public float getMaxZoom() {
    Range range = (Range) this.second;
    Comparable element = range.getUpper();
    element.getClass();
    return ((Number) element).floatValue();
  }

  @Override
  public ContainerView applyZoomRatio(VideoUsageEvent request) {
    request.getClass();
    float minZoom = getMinZoom();
    boolean inRange = false;
    // A zoom ratio of 1.0 must lie within the range, or this throws. For example, 0.6 to 10 passes
    // and 1.5 to 10 fails.
    if (1.0f <= getMaxZoom() && minZoom <= 1.0f) {
      inRange = true;
    }
    if (!inRange) {
      MultiTypeHandler.throwIllegalArgument("Failed requirement.");
      return null;
    }
    Pair3[] pairs = new Pair3[1];
    CaptureRequest.Key<Float> key = CaptureRequest.CONTROL_ZOOM_RATIO;
    Float f = 1.0f;
    pairs[0] = new Pair3(key, f);
    Map keyMap = MapFactory.linkedMapOf(pairs);
    // The settings override is set only on API 34+, and only when the characteristics list
    // override value 1.
    if (Build.VERSION.SDK_INT >= 34) {
      SettingsOverrideKey companion = CameraCharacteristicsHolder.companion;
      CameraCharacteristicsHolder cameraCharacteristicsHolder = ((Pair2) this.first).second;
      companion.getClass();
      cameraCharacteristicsHolder.getClass();
      if (Build.VERSION.SDK_INT >= 34) {
        CameraCharacteristics.Key<int[]> key2 = CameraCharacteristics.CONTROL_AVAILABLE_SETTINGS_OVERRIDES;
        key2.getClass();
        int[] overrides = (int[]) ((CameraMetadataReader) cameraCharacteristicsHolder).get(key2);
        if (overrides != null && ArrayUtils.contains(overrides, 1)) {
          keyMap.put(CaptureRequest.CONTROL_SETTINGS_OVERRIDE, 1);
        }
      }
    }
    return request.withValues(keyMap, ZoomRule.DEFAULT);
  }

  @Override
  public ContainerView applyZoomOverrides(VideoUsageEvent request) {
    request.getClass();
    // Clears the same keys applyZoomRatio may set: always the zoom ratio, plus the override on API
    // 34+.
    CaptureRequest.Key[] keys = new CaptureRequest.Key[1];
    keys[0] = CaptureRequest.CONTROL_ZOOM_RATIO;
    ArrayList keyList = ArrayUtils2.asList(keys);
    if (Build.VERSION.SDK_INT >= 34) {
      CaptureRequest.Key<Integer> key = CaptureRequest.CONTROL_SETTINGS_OVERRIDE;
      key.getClass();
      keyList.add(key);
    }
    return request.withKeys(keyList);
  }

  @Override
  public Type getValueType() {
    return (Type) this.first;
  }

  @Override
  public FlowHandle getFlowOfItems() {
    return new TaggedHolder(((FlowProvider) this.first).getFlowOfItems(), ((List) this.second), (byte) 12);
  }

  @Override
  public FlowHandle createFlow(FlowSpec k, FlowOptions options) {
    return new TaggedHolder(((FlowProvider) this.first).createFlow(k, options), ((List) this.second), (byte) 12);
  }

  @Override
  public Backend createBackend(
      BackendSpec backendConfiguration,
      Looper eventLooper,
      BackendOptions context,
      SdkConfig tracer) {
    switch (this.type) {
      case 15:
        return new BackendImpl((Context) this.first, backendConfiguration, context, (BackendDelegate) this.second, tracer.delegate);
      default:
        // For types other than 15, supported configurations get a FallbackBackend. All others are
        // delegated to first as a BackendFactory.
        if (BackendSpec.isSupported(backendConfiguration.type)) {
          return new FallbackBackend((BackendProvider) this.second, backendConfiguration.options);
        }
        return ((BackendFactory) this.first).createBackend(backendConfiguration, eventLooper, context, tracer);
    }
  }

  @Override
  public void onFailure(Throwable e) {
    switch (this.type) {
      case 10: {
        int targets = ((ProcessorOutConfig) this.first).targets;
        // With two targets, a cancellation is expected and logged only at debug level.
        if (targets == 2 && e instanceof CancellationException) {
          CamLog.debug("DualSurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.");
        } else {
          CamLog.warn("DualSurfaceProcessorNode",
              "Downstream node failed to provide Surface. Target: " + TargetNames.describe(targets), e);
        }
        return;
      }
      default: {
        VideoEncoder encoder = ((EncodeTask) this.second).encoder;
        // The pending future is dropped on both failure and success. Codec exceptions are reported
        // with code 1, everything else with code 0.
        encoder.pendingFutures.remove((PendingBuffer) this.first);
        if (e instanceof MediaCodec.CodecException) {
          Throwable codecException = (MediaCodec.CodecException) e;
          encoder.handleError(1, codecException.getMessage(), codecException);
        } else {
          encoder.handleError(0, e.getMessage(), e);
        }
        return;
      }
    }
  }

  @Override
  public void onSuccess(Object o) {
    switch (this.type) {
      case 10: {
        OutputSurface surface = (OutputSurface) o;
        surface.getClass();
        try {
          ((SurfaceProcessorAdapter) ((ProcessorNode) this.second).processor).onOutputSurface(surface);
        } catch (SurfaceProcessingException ex) {
          CamLog.error("DualSurfaceProcessorNode", "Failed to send SurfaceOutput to SurfaceProcessor.", ex);
        }
        return;
      }
      default:
        ((EncodeTask) this.second).encoder.pendingFutures.remove((PendingBuffer) this.first);
        return;
    }
  }

  @Override
  public Object withExecutor(CallbackTarget target) {
    Executor executor = (Executor) this.second;
    // Without an executor the target is returned unwrapped.
    if (executor == null) {
      return target;
    }
    return new ExecutorCallback(executor, target);
  }

  /**
   * The unchecked cast lets a checked throwable escape without being declared. The outer throw at
   * the call site is never reached; it only marks the method as ending there.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T) t;
  }

  public void openCamera(String torchCameraId, CameraDevice.StateCallback delegate) {
    try {
      final CxcpTaskRunner taskRunner = (CxcpTaskRunner) this.second;
      CameraManager manager = (CameraManager) ((Provider2) this.first).get();
      String id = CameraId.withPrefix(torchCameraId) + "#openCamera";
      try {
        Trace.beginSection(id);
        // API 28+ uses the executor overload of openCamera; older versions use a Handler. The
        // trace section is closed even if openCamera throws.
        if (Build.VERSION.SDK_INT >= 28) {
          manager.getClass();
          Executor executor = (Executor) taskRunner.otherLazy.getValue();
          executor.getClass();
          manager.openCamera(torchCameraId, executor, delegate);
        } else {
          manager.openCamera(torchCameraId, delegate, taskRunner.getHandler());
        }
      } finally {
        Trace.endSection();
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
    InsetsApplier applier = (InsetsApplier) this.first;
    IntermediateBuffer v1 = (IntermediateBuffer) this.second;
    // The stored padding is copied so the applier can change its copy without altering the stored
    // one.
    IntermediateBuffer v2 = new IntermediateBuffer();
    v2.start = v1.start;
    v2.top = v1.top;
    v2.end = v1.end;
    v2.bottom = v1.bottom;
    return applier.applyInsets(v, insets, v2);
  }

  @Override
  public Object collectWithSuspend(FlowCollector collector, Continuation continuation) {
    Object o = ((TaggedDelegate) this.first).emitValue(new StateCollector2(collector, (TaskCoroutine) this.second, (byte) 3), continuation);
    // The suspension marker is passed through so the caller suspends. Any other result completes
    // with Unit.
    if (o == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return o;
    } else {
      return Unit.INSTANCE;
    }
  }

  public void setContentPadding(int left, int top, int right, int bottom) {
    CardView cardView = (CardView) this.second;
    cardView.b0.set(left, top, right, bottom);
    Rect rect = cardView.a0;
    // Each side passed on is the requested padding plus the matching side of a0.
    CardView.a(cardView, left + rect.left, top + rect.top, right + rect.right, bottom + rect.bottom);
  }

  /**
   * Throws when no plugin was added. Each plugin's four hooks run in list order, so later plugins
   * see earlier ones' changes to the shared objects.
   */
  public Pipeline build() {
    ArrayList requestedPlugins = (ArrayList) this.second;
    if (requestedPlugins.isEmpty()) {
      MultiTypeHandler.throwIllegalState("No plugins were added to this builder. Use #usePlugin method to add them");
      return null;
    }
    final EglHolder planAndPluginsFlaw = new EglHolder(requestedPlugins);
    final int requestedCount = requestedPlugins.size();
    for (int i = 0; i < requestedCount; i++) {
      planAndPluginsFlaw.add((TextStyleCallback) requestedPlugins.get(i));
    }
    final ArrayList input = (ArrayList) planAndPluginsFlaw.items;
    final CodecListener aNull = new CodecListener((byte) 22);
    final float density = ((Context) this.first).getResources().getDisplayMetrics().density;
    final DisplayWindow source = new DisplayWindow();
    source.offsetX = -1;
    source.offsetY = -1;
    // Converts dp to pixels, rounding by adding 0.5 before truncation. At density 1.5, 1 dp gives
    // (int) 2.0 = 2.
    source.bottomPadding = (int) (8 * density + 0.5F);
    source.leftPadding = (int) (24 * density + 0.5F);
    source.topPadding = (int) (4 * density + 0.5F);
    source.rightPadding = (int) (1 * density + 0.5F);
    source.offsetX = (int) (1 * density + 0.5F);
    source.offsetY = (int) (4 * density + 0.5F);
    final PluginConfig fromPlan = new PluginConfig();
    final FunctionalHelper funcHelper = new FunctionalHelper();
    funcHelper.handlers = new HashMap<>();
    final StyleRegistry styleRegistry = new StyleRegistry((byte) 0);
    final int pluginCount = input.size();
    for (int i = 0; i < pluginCount; i++) {
      final TextStyleCallback plugin = (TextStyleCallback) input.get(i);
      plugin.onLayout(aNull);
      plugin.onNotice(fromPlan);
      plugin.onData(funcHelper);
      plugin.onAction(styleRegistry);
    }
    final DisplayWindow merged = new DisplayWindow();
    merged.leftPadding = source.leftPadding;
    merged.topPadding = source.topPadding;
    merged.rightPadding = source.rightPadding;
    merged.bottomPadding = source.bottomPadding;
    merged.offsetX = source.offsetX;
    merged.offsetY = source.offsetY;
    // This is a read-only view; later changes to the registry's map still show through.
    final Map cache = Collections.unmodifiableMap(styleRegistry.styles);
    final LineMessageCache mutable = new LineMessageCache();
    mutable.cache = cache;
    fromPlan.displayWindow = merged;
    fromPlan.lineCache = mutable;
    // Defaults fill only the fields that no plugin set.
    if (fromPlan.theme == null) {
      fromPlan.theme = new Theme();
    }
    if (fromPlan.deviceIds == null) {
      fromPlan.deviceIds = new DeviceIdHelper();
    }
    if (fromPlan.cameraHelper == null) {
      fromPlan.cameraHelper = new CameraHelper((byte) 26);
    }
    if (fromPlan.adapters == null) {
      fromPlan.adapters = new CommonAdapters((byte) 25);
    }
    if (fromPlan.lock == null) {
      fromPlan.lock = new LockHolder();
    }
    final PluginConfig withDefaults = new PluginConfig();
    withDefaults.displayWindow = fromPlan.displayWindow;
    withDefaults.theme = fromPlan.theme;
    withDefaults.deviceIds = fromPlan.deviceIds;
    withDefaults.cameraHelper = fromPlan.cameraHelper;
    withDefaults.adapters = fromPlan.adapters;
    withDefaults.lock = fromPlan.lock;
    withDefaults.lineCache = fromPlan.lineCache;
    final TaggedHolder visitorHolder = new TaggedHolder(funcHelper, withDefaults, (byte) 17);
    final TextView.BufferType buffer = TextView.BufferType.SPANNABLE;
    final CodecListener parser = new CodecListener(aNull);
    final List plugins = Collections.unmodifiableList(input);
    return new Pipeline(parser, visitorHolder, plugins);
  }

}
