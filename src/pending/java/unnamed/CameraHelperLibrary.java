package unnamed;

import kotlin.collections.CollectionsKt;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.params.OutputConfiguration;
import android.media.MediaCodec;
import android.media.MediaRecorder;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldavan.face.api.IDTUIListener;
import com.veldavan.face.baseverify.R;
import com.veldavan.face.config.AndroidClientConfig;
import com.veldavan.face.config.AndroidDocConfig;
import com.veldavan.face.config.ProtocolContent;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.verify.IFlowCheck;
import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;
import com.teltezo.aircraft.common.data.entity.UserEntity;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import okhttp3.ResponseBody;

/**
 * The library roles R8 merged into CameraHelper, lines unchanged: firebase datatransport's encoder
 * configurator, Glide's request transform, empty disk cache and candidate filter, retrofit's
 * platform executors, the face SDK's flow check and permission toast, a plain GET opener and
 * CameraX camera-pipe output configurations. No app job builds them; CameraHelper keeps the gift
 * price view and the pass-through roles that compile.
 * Each library case stays because it calls classes or members that neither the first commit nor
 * the served library (or a stand-in) declares under those names.
 */
class CameraHelperLibrary implements Configurator, IdSupplier, ResponseConverter, CandidateFilter, FileCache, IFlowCheck, ProtocolListener {

    public final byte type;

    /**
     * Type 27 has no case in toString, so it prints in the default Object form.
     */
    public CameraHelperLibrary() {
        this.type = 27;
        DefaultProvider defaultProvider = Providers.DEFAULT;
        DefaultState defaultState = DefaultState.INSTANCE;
    }

    /**
     * Pairs each data class with its singleton encoder. A class not listed here gets no encoder
     * from this configurator.
     */
    @Override
    public void configure(
            EncoderConfig encoderConfig) {
        encoderConfig.registerEncoder(SessionMetrics.class,
                SessionMetricsEncoder.INSTANCE);
        encoderConfig.registerEncoder(LoadResult.class,
                LoadResultEncoder.INSTANCE);
        encoderConfig.registerEncoder(Clock.class,
                ClockEncoder.INSTANCE);
        encoderConfig.registerEncoder(EventBatch.class,
                EventBatchEncoder.INSTANCE);
        encoderConfig.registerEncoder(EventEntry.class,
                EventEntryEncoder.INSTANCE);
        encoderConfig.registerEncoder(
                StorageMetrics.class,
                StorageMetricsEncoder.INSTANCE);
        encoderConfig.registerEncoder(PageStats.class,
                PageStatsEncoder.INSTANCE);
    }

    @Override
    public DecodedResource transformRequest(DecodedResource decodedResource,
                                            DecodeOptions decodeOptions) {
        return decodedResource;
    }

    /**
     * This cache stores nothing. getFile always returns null, so every lookup misses.
     */
    @Override
    public void put(
            CacheKey cacheKey, MultiTypeHandler4Library adImpl) {
    }

    @Override
    public void clear() {

    }

    @Override
    public File getFile(CacheKey cacheKey) {
        return null;
    }

    /**
     * Rejects every candidate.
     */
    @Override
    public boolean accepts(Candidate candidate) {
        return false;
    }

    public List createExecutors(Executor executor) {
        return Collections.singletonList(new ExecutorHolder(executor));
    }

    /**
     * Returns the current protocol name, or null when there is no protocol.
     */
    @Override
    public String getCurrentFlow() {
        ProtocolContent dtfProtocol =
                AppContext.getInstance().getProtocolContent();
        if (dtfProtocol != null) {
            return dtfProtocol.getCurrentProtocolName();
        }
        return null;
    }

    /**
     * Returns false when there is no protocol, when nothing remains, or when a document step comes
     * up while the document flow is off. An unknown next-step type, or a missing step while
     * hasMore is true, reports Z1025 and returns true.
     */
    @Override
    public boolean gotoNextFlow(
            Context context,
            String code, String msg, Map extras) {
        ProtocolContent protocolContent =
                AppContext.getInstance().getProtocolContent();

        if (protocolContent != null) {
            boolean hasMore = protocolContent.hasNextProtocol();
            Object nextConfig =
                    protocolContent.getNextProtocol();
            String flowName = protocolContent.getCurrentProtocolName();
            // Only these two config types hand off to the next flow. Any other type is treated as
            // an error.
            if (nextConfig != null) {

                RecordService.getInstance().recordEvent(2,
                        "nextFlowRight",
                        "name", flowName, "code", code);
                if (nextConfig instanceof AndroidDocConfig) {
                    AppContext appContext =
                            AppContext.getInstance();
                    boolean hasDoc = appContext.hasDocFlow();
                    if (hasDoc) {
                        return com.veldavan.face.baseverify.d.b(context, extras);
                    }
                    return false;
                } else if (nextConfig instanceof AndroidClientConfig) {
                    return com.veldavan.face.baseverify.d.a(context, extras);
                } else {
                    RecordService.getInstance().recordEvent(2,
                            "nextFlowError", "name",
                            flowName, "code", code);
                    AppContext.getInstance()
                            .handleError("Z1025", code);
                    return true;
                }
            } else if (hasMore) {
                RecordService.getInstance().recordEvent(2,
                        "nextFlowError", "name",
                        flowName, "code", code);

                AppContext.getInstance()
                        .handleError("Z1025", code);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onPermissionRequest(
            Activity activity, List list, String str) {
        // Returns false, showing nothing, when there is no activity or the feature flag is off.
        if (activity == null || !EmptyStateUtil.ENABLED) {
            return false;
        }
        AppContext appContext = AppContext.getInstance();
        Context context = appContext.getContext();
        String listLabel;
        // Any failure while reading the app label is recorded, and the label falls back to "".
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                listLabel = packageManager.getApplicationLabel(
                        packageManager.getApplicationInfo(context.getPackageName(), 0)).toString();
            } else {
                listLabel = "";
            }

        } catch (Throwable th) {
            RecordService.getInstance().recordException(th);
            listLabel = "";
        }
        String pageType = FaceTexts.getText(
                -1, "authPermissionAPPName", activity);

        // A configured name replaces the app label only if it is non-empty and at most 10
        // characters long.
        if (!TextUtils.isEmpty(pageType) && pageType.length() <= 10) {
            listLabel = pageType;
        }
        // Joins the permission names with "、" in a fixed order: audio, camera, screen. The
        // trailing separator is cut below, so audio plus camera gives "A、C".
        StringBuilder sb = new StringBuilder();
        if (list.contains("android.permission.RECORD_AUDIO")) {
            String audioAuthDescribe =
                    FaceTexts.getText(
                            R.string.dtf_permission_audio,
                            "authPermissionAudio", activity);

            sb.append(audioAuthDescribe);
            sb.append("、");
        }
        if (list.contains("android.permission.CAMERA")) {
            String cameraAuthDescribe =
                    FaceTexts.getText(
                            R.string.dtf_permission_camera,
                            "authPermissionCamera", activity);
            sb.append(cameraAuthDescribe);
            sb.append("、");
        }
        if (list.contains("media_projection")) {
            String screenAuthDescribe =
                    FaceTexts.getText(
                            R.string.dtf_permission_screen_record,
                            "authPermissionScreenEvidence", activity);
            sb.append(screenAuthDescribe);
            sb.append("、");
        }
        String str8 = FaceTexts.getText(
                -1, "authPermissionToastTitle", activity);
        // If the title or message is not configured, the list must hold at least one of the three
        // permissions. With an empty builder, length - 1 is -1 and substring throws.
        if (TextUtils.isEmpty(str8)) {
            str8 = String.format(activity.getString(R.string.dtf_permission_title),
                    sb.substring(0, sb.length() - 1));
        }
        String toast = FaceTexts.getText(
                -1, "authPermissionToastMsg", activity);
        if (TextUtils.isEmpty(toast)) {
            Object[] objArr = new Object[3];
            String sdkNameAuth =
                    FaceTexts.getText(
                            R.string.dtf_permission_sdk_name,
                            "authPermissionSDKName", activity);
            objArr[0] = sdkNameAuth;

            objArr[1] = listLabel;
            String contentFormat = activity.getString(R.string.dtf_permission_content);
            objArr[2] = sb.substring(0, sb.length() - 1);

            toast = String.format(contentFormat, objArr);
        }

        ViewHideable toastLayout =
                new ViewHideable(activity, null);

        LayoutInflater inflater =
                LayoutInflater.from(activity);

        inflater.inflate(
                R.layout.dtf_custom_toast, toastLayout);

        View findViewById =
                toastLayout.findViewById(R.id.rl_permission_toast);
        RelativeLayout rl = (RelativeLayout) findViewById;

        if (rl != null) {
            int toastBgColor =
                    ThemeUtils.INSTANCE.getPermissionToastBgColor(toastLayout.getContext(),
                            com.veldavan.face.baseverify.R.color.dtf_guide_permission_toast_bg);
            rl.setBackgroundColor(toastBgColor);

            // 12 dp corners. Clipping is turned on only for a positive pixel radius.
            int cornerRadius =
                    ScreenUtils2.dp2px(
                            activity, 12.0F);

            if (cornerRadius >= 0) {
                rl.setClipToOutline(cornerRadius > 0);
                rl.setOutlineProvider(new CornerOutlineProvider(cornerRadius));
            }
        }

        TextView tvTitle =
                (TextView) toastLayout.findViewById(R.id.txt_title);

        TextView tvContent = (TextView) toastLayout.findViewById(R.id.txt_content);

        if (tvTitle != null) {
            tvTitle.setTextColor(
                    ThemeUtils.INSTANCE.getPermissionToastTitleColor(toastLayout.getContext(),
                            com.veldavan.face.baseverify.R.color.dtf_guide_permission_toast_title_color));
            tvTitle.setText(str8);
        }

        if (tvContent != null) {
            int value = ThemeUtils.INSTANCE.getPermissionToastMsgColor(toastLayout.getContext(),
                    com.veldavan.face.baseverify.R.color.dtf_guide_permission_toast_msg_color);

            tvContent.setTextColor(value);
            tvContent.setText(toast);
        }

        // -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height. The view is added over the
        // activity's content.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -2);

        activity.getWindow().addContentView(toastLayout, params);
        toastLayout.postDelayed(
                new DispatchRunnable(toastLayout,
                        (byte) 6), EmptyStateUtil.TOAST_DELAY);
        RecordService.getInstance().recordEvent(2, "showPermission", "title", str8,
                "msg", toast);
        return true;
    }

    /**
     * Opens and connects a plain GET. A malformed URL or a connect failure surfaces as
     * IOException.
     */
    public static ResponseWrapper openConnection2(String s) throws IOException {
        HttpURLConnection con =
                (HttpURLConnection) new URL(s).openConnection();
        con.setRequestMethod("GET");

        con.connect();
        return new ResponseWrapper(con, (byte) 0);
    }

    /**
     * Flag bits replace arguments: 2 drops deferredId, 4 forces SURFACE, 512 turns sharing off,
     * 1024 resets the group id to -1.
     */
    public static OutputWrapper createOutputConfiguration(
            Surface surface, Integer deferredId, ConversationItemClickListener type, MirrorMode mirrorMode,
            DynamicRange dynamicRange, StreamUseCase streamUseCase,
            List sensorPixelModes, Size size, boolean enableSurfaceSharing,
            int surfaceGroupId, String physicalCameraId, int flags
    ) {
        deferredId = (flags & 2) != 0 ? null : deferredId;
        type = (flags & 4) != 0 ? ConversationItemClickListener.SURFACE : type;
        enableSurfaceSharing = (flags & 512) != 0 ? false : enableSurfaceSharing;
        surfaceGroupId = (flags & 1024) != 0 ? -1 : surfaceGroupId;

        OutputConfiguration configuration;

        // A deferred config by id needs API 35, an id and a size. Below 35, DEFERRED falls to the
        // size branch and is reported unsupported there, or fails the size check if size is null.
        if (type == ConversationItemClickListener.DEFERRED &&
                Build.VERSION.SDK_INT >= 35) {
            if (deferredId == null) {
                MultiTypeHandler.throwIllegalState("Required value was null.");
                return null;
            }
            if (size == null) {
                MultiTypeHandler.throwIllegalState("Required value was null.");
                return null;
            }
            configuration = OutputConfigFactory.create(deferredId, size);
        } else if (type == ConversationItemClickListener.SURFACE) {
            if (surface == null) {
                MultiTypeHandler.throwIllegalState("non-null surface!");
                return null;
            }
            try {
                // -1 means no surface group.
                configuration = surfaceGroupId != -1
                        ? new OutputConfiguration(surfaceGroupId, surface)
                        : new OutputConfiguration(surface);
            } catch (Throwable th) {
                // A constructor failure is logged and yields null instead of propagating.
                Log.w("CXCP", "Failed to create an OutputConfiguration for " + surface + "!", th);
                return null;
            }
        } else if (size != null) {
            Class cls = type == ConversationItemClickListener.SURFACE_TEXTURE
                    ? SurfaceTexture.class
                    : type == ConversationItemClickListener.SURFACE_HOLDER
                    ? SurfaceHolder.class
                    : (type == ConversationItemClickListener.MEDIA_CODEC && Build.VERSION.SDK_INT >= 35)
                    ? MediaCodec.class
                    : (type == ConversationItemClickListener.MEDIA_RECORDER && Build.VERSION.SDK_INT >= 35)
                    ? MediaRecorder.class
                    : null;
            if (cls != null) {
                configuration = new OutputConfiguration(size, cls);
            } else if (type == ConversationItemClickListener.MEDIA_CODEC) {
                MultiTypeHandler.throwIllegalState("OutputType.MEDIA_CODEC requires API 35 or higher.");
                return null;
            } else if (type == ConversationItemClickListener.MEDIA_RECORDER) {
                MultiTypeHandler.throwIllegalState("OutputType.MEDIA_RECORDER requires API 35 or higher.");
                return null;
            } else {
                ErrorReporter.fail(type, "Unsupported OutputType: ");
                return null;
            }
        } else {
            MultiTypeHandler.throwIllegalState("Size must defined when creating a deferred OutputConfiguration.");
            return null;
        }

        if (enableSurfaceSharing) {
            configuration.enableSurfaceSharing();
        }

        // A physical camera id below API 28 discards the whole configuration and returns null.
        if (physicalCameraId != null) {
            if (Build.VERSION.SDK_INT >= 28) {
                configuration.setPhysicalCameraId(physicalCameraId);
            } else {
                CodecFactory2.logError(MiscUtils.appendIntToString(Build.VERSION.SDK_INT, "physicalCameraId is not supported on API ", " (requires API 28)"));
                return null;
            }
        }

        if (mirrorMode != null) {
            byte mirrorValue = mirrorMode.value;
            // Below API 33, mirror mode and dynamic range are not applied. A non-default request
            // (mirror not 0, range not 1) only logs a warning, and the configuration is still
            // returned.
            if (Build.VERSION.SDK_INT >= 33) {
                configuration.setMirrorMode(mirrorValue);
            } else if (mirrorValue != 0) {
                Log.w("CXCP", StringFormatter.startBuilder(
                        "Cannot set mirrorMode to a non-default value on API ",
                        Build.VERSION.SDK_INT,
                        ". This may result in unexpected behavior. Requested ").append(
                        (Object) MirrorMode.nameOf(mirrorValue)).toString());
            }
        }

        if (dynamicRange != null) {
            long drValue = dynamicRange.value;
            if (Build.VERSION.SDK_INT >= 33) {
                configuration.setDynamicRangeProfile(drValue);
            } else if (drValue != 1L) {
                Log.w("CXCP", StringFormatter.startBuilder(
                        "Cannot set dynamicRangeProfile to a non-default value on API ",
                        Build.VERSION.SDK_INT,
                        ". This may result in unexpected behavior. Requested ").append(
                        (Object) DynamicRange.nameOf(drValue)).toString());
            }
        }

        // Below API 33 the stream use case is dropped without a warning.
        if (streamUseCase != null && Build.VERSION.SDK_INT >= 33) {
            configuration.setStreamUseCase(streamUseCase.value);
        }

        // sensorPixelModes must not be null, since it is checked for emptiness directly.
        if (!((Collection) sensorPixelModes).isEmpty()) {
            if (Build.VERSION.SDK_INT >= 31) {
                Iterator iterator = sensorPixelModes.iterator();
                if (iterator.hasNext()) {
                    throw ContinuationUtils.createException(iterator);
                }
            } else {
                Log.w("CXCP", "Cannot add sensorPixelModeUsed value on API " + Build.VERSION.SDK_INT + ". This may result in unexpected behavior. Requested " + sensorPixelModes);
            }
        }

        if (Build.VERSION.SDK_INT >= 28) {
            configuration.getMaxSharedSurfaceCount();
        }

        return new OutputWrapper(configuration);
    }

    /**
     * Same bit scheme as above: 8 forces SURFACE, and 64, 128 and 256 drop the dynamic range,
     * stream use case and extra config.
     */
    public static CameraOutput createCameraOutput(int outputId, int flags, DynamicRange dynamicRangeArg, MirrorMode mirrorMode,
                                                  StreamUseCase streamUseCaseArg, ExtraConfig extraConfigArg, Size size, ConversationItemClickListener outputType, String physicalCameraId) {
        ConversationItemClickListener byteBuffer2 = (flags & 8) != 0 ? ConversationItemClickListener.SURFACE : outputType;
        DynamicRange dynamicRange = (flags & 64) != 0 ? null : dynamicRangeArg;
        StreamUseCase streamUseCase = (flags & 128) != 0 ? null : streamUseCaseArg;
        ExtraConfig extraConfig = (flags & 256) != 0 ? null : extraConfigArg;
        // Class-backed types become deferred outputs, with MEDIA_CODEC and MEDIA_RECORDER allowed
        // only from API 35. Any other non-SURFACE type, including those two on older APIs, fails
        // the check.
        if (byteBuffer2 == ConversationItemClickListener.SURFACE_TEXTURE || byteBuffer2 == ConversationItemClickListener.SURFACE_HOLDER || ((byteBuffer2 == ConversationItemClickListener.MEDIA_CODEC || byteBuffer2 == ConversationItemClickListener.MEDIA_RECORDER) && Build.VERSION.SDK_INT >= 35)) {
            return new DeferredOutput(size, outputId, physicalCameraId, byteBuffer2, mirrorMode, dynamicRange, streamUseCase, extraConfig, CollectionsKt.emptyList());
        } else if (byteBuffer2 == ConversationItemClickListener.SURFACE) {
            return new SurfaceOutput(size, outputId, physicalCameraId, mirrorMode, dynamicRange, streamUseCase, extraConfig, CollectionsKt.emptyList());
        } else {
            MultiTypeHandler.throwIllegalState("Check failed.");
            return null;
        }
    }
}
