/*
 * Bundles several unrelated callback roles into one class, where the final type byte picks the
 * branch each method takes and the target field holds whatever object that branch works on. The
 * one-argument constructor builds a target itself for types 24, 25 and 27, while the other
 * constructors take one from the caller or leave it null. Types 3 and 17, plus a default branch,
 * page lists on a fragment or activity, and createAnimator uses the interpolator built for type
 * 24. The face-verification methods cast target to NetworkEnv, so configureEnv or the two-argument
 * constructor must supply one first. Each of these methods builds a request map, copies the env's
 * host, key and secret into static PopNetHelper fields, picks an action name, logs if enabled, and
 * sends the request with a callback object.
 */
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
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;

public final class MultiTypeHandler5 implements VerifyChannel, LoadMoreListener,
        ZIMCallback, AnimatorFactory,
        Callback3 {
    /**
     * One-element projection array naming the "_data" column.
     */
    public static final String[] dataProjection = {"_data"};
    /**
     * Fixed at construction; every switch in the class dispatches on it.
     */
    public final byte type;
    /**
     * Its runtime class must match the cast used by whichever method is called for this type, or
     * that method throws ClassCastException.
     */
    public Object target;

    /**
     * Only types 24, 25 and 27 get a target here; any other type leaves it null until configureEnv
     * or the field is set.
     */
    public MultiTypeHandler5(byte type) {
        this.type = type;
        switch (type) {
            case 24:
                // A factor of 1.3 makes the deceleration stronger than the default of 1.0;
                // createAnimator relies on this instance.
                this.target = new DecelerateInterpolator(1.3f);
                return;
            case 25:
                try {
                    // If creation fails, the error is reported and the constructor ends with a
                    // NullPointerException from throw null.
                    this.target = XmlPullParserFactory.newInstance();
                    return;
                } catch (XmlPullParserException e) {
                    ErrorReporter.report("Couldn't create XmlPullParserFactory instance", e);
                    throw null;
                }
            case 27:
                // Four bytes, the size of one int.
                this.target = ByteBuffer.allocate(4);
                return;
            default:
                return;
        }
    }

    @Override
    public void loadMoreItems() {
        // Type 3 pages the gift records of a BallFragment and type 17 a JourneyLikeActivity; any
        // other type casts target to WalletActivity.
        switch (this.type) {
            case 3:
                ((BallFragment) this.target).getGiftRecordViewModel().loadMore();
                return;
            case 17:
                ((JourneyLikeViewModel) ((JourneyLikeActivity) this.target).getViewModel()).loadMore();
                return;
            default:
                ((WalletViewModel) ((WalletActivity) this.target).getViewModel()).loadMore();
                return;
        }
    }

    @Override
    public void onActivityResult(Object value) {
        ActivityResult activityResult = (ActivityResult) value;
        // -1 is Activity.RESULT_OK, so the attraction is saved only when the launched screen
        // confirms; cancelled results are ignored.
        if (activityResult.getResultCode() == -1) {
            ((AttractionViewModel) ((AttractionActivity) this.target).getViewModel()).save();
        }
    }

    @Override
    public boolean canLoadMore() {
        // Used with loadMoreItems and onLoadMore to stop paging while a pull-to-refresh is
        // running, so that page requests don't overlap a refresh.
        byte mode = this.type;
        boolean canLoad = false;
        switch (mode) {
            case 3:
                {
                    BaseFragment fragment = (BallFragment) this.target;
                    // For type 3, more items load only when refreshLayout.isRefreshing() is false and the
                    // ball state exists and is receiving.
                    if (!((FragmentBallBinding) fragment.getBinding()).refreshLayout.isRefreshing()) {
                        DirectBallReceiverResponse state = (DirectBallReceiverResponse) ((BallViewModel) fragment
                                .getViewModel()).ballState.getValue();
                        // A null state, meaning not yet loaded, also blocks paging.
                        if (state != null && state.getReceiving()) {
                            canLoad = true;
                        }
                    }
                    return canLoad;
                }
            case 17:
                {
                    BaseActivity activity = (JourneyLikeActivity) this.target;
                    // Type 17 blocks paging only while srlRefresh is refreshing.
                    if (!((ActivityJourneyLikeBinding) activity.getBinding()).srlRefresh.isRefreshing()) {
                        canLoad = true;
                    }
                    return canLoad;
                }
            // The default (wallet) branch never blocks paging.
            default:
                return true;
        }
    }

    @Override
    public Animator createAnimator(View view) {
        // Starts the view one full measured height below its place and slides it up to 0. For
        // example, a height of 300 px goes from 300 to 0 over 400 ms. An unmeasured view has
        // height 0 and does not move.
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, "translationY",
                new float[]{(float) view.getMeasuredHeight(), 0.0f});
        ofFloat.setDuration(400);
        // Valid only for an instance built with type 24; otherwise the cast fails or the
        // interpolator is null.
        ofFloat.setInterpolator((DecelerateInterpolator) this.target);
        return ofFloat;
    }

    @Override
    public void onLoadMore() {
        // Same dispatch as loadMoreItems, so both listener entry points page the same view model.
        switch (this.type) {
            case 3:
                ((BallFragment) this.target).getGiftRecordViewModel().loadMore();
                return;
            case 17:
                ((JourneyLikeViewModel) ((JourneyLikeActivity) this.target).getViewModel()).loadMore();
                return;
            default:
                ((WalletViewModel) ((WalletActivity) this.target).getViewModel()).loadMore();
                return;
        }
    }

    @Override
    public boolean response(ZIMResponse zIMResponse) {
        ((Continuation) this.target).resumeWith(zIMResponse);
        return true;
    }

    public void verifyDevice(VerifyRequest request, ValidateCallback callback) {
        HashMap params = new HashMap<>();
        // The request is a flat map of string fields; only ExtInfo carries nested JSON, serialized
        // to a string.
        params.put("CertifyId", request.certifyId);
        try {
            // If certifyData is not a JSON object holding zimData, the exception is swallowed and
            // CertifyData is simply left out.
            params.put("CertifyData", ((JSONObject) JSON.parse(request.certifyData)).getString("zimData"));
        } catch (Exception e) {}
        JSONObject extInfo = new JSONObject();
        String metaInfo = request.metaInfo;
        if (!TextUtils.isEmpty(metaInfo)) {
            // The config id is merged into metaInfo as zconfigId. If metaInfo is not valid JSON,
            // the original string is sent unchanged.
            String configId = SgomInfoManager.updateSgomInfo(-1910231429, null);
            try {
                JSONObject metaJson = JSON.parseObject(metaInfo);
                metaJson.put("zconfigId", configId);
                metaInfo = metaJson.toJSONString();
            } catch (Exception e) {}
            extInfo.put("metaInfo", metaInfo);
        }
        // ExtInfo is always sent, as "{}" when metaInfo is empty.
        params.put("ExtInfo", extInfo.toJSONString());
        NetworkEnv env = (NetworkEnv) this.target;
        // These are static fields, so every call overwrites them with this instance's env;
        // concurrent calls with different envs share them.
        PopNetHelper.c = env.safHost;
        PopNetHelper.a = env.appKey;
        PopNetHelper.b = env.appSecret;
        String action;
        // When PopNetHelper.c returns false for the certify id, an AppVersion entry is added and
        // the security variant of the action name is used.
        if (!PopNetHelper.c(request.certifyId)) {
            params.put("AppVersion", "2021-07-01");
            action = "VerifyDeviceSecurity";
        } else {
            action = "VerifyDevice";
        }
        // Passed to the callback along with the action name.
        long startTime = System.currentTimeMillis();
        try {
            // Logging failures are swallowed so they can never stop the request.
            if (LogUtils.needLog()) {
                LogUtils.save(request.certifyId, action, params.toString());
            }
        } catch (Throwable e) {}
        PopNetHelper.d((NetworkEnv) this.target, action, "2019-03-07", params,
                new VerifyDeviceCallback(startTime, request, action, callback));
    }

    @Override
    public void configureEnv(Context context, HashMap options) {
        Object env = options.get("networkEnv");
        if (env != null && env instanceof NetworkEnv) {
            this.target = (NetworkEnv) env;
        }
    }

    @Override
    public boolean uploadDeviceInfos(Map params, APICallback callback) {
        // Null params return false without touching the callback.
        if (params == null) {
            return false;
        }
        List logs = (List) params.get("logs");
        try {
            if (LogUtils.needLog()) {
                try {
                    // Each log line is comma-separated and its 16th field (index 15) is the log
                    // key. A shorter line throws, and the error is recorded and skips the
                    // remaining lines, but the upload still proceeds.
                    for (String line : (List<String>) logs) {
                        LogUtils.save(AppContext.getInstance().zimId, line.split(",")[15], line);
                    }
                } catch (Throwable e) {
                    RecordService.getInstance().recordException(e);
                }
            }
        } catch (Throwable e) {}
        // BizType and AppVersion are fixed for this action; no security variant is chosen here.
        HashMap request = MapsKt.hashMapOf(new Pair("BizType", "ALIYUN_CLOUD_AUTH"), new Pair("AppVersion", "2020-11-12"));
        String uploadInfos = "";
        try {
            // If serialization fails, UploadInfos is sent as an empty string.
            uploadInfos = JSON.toJSONString(logs);
        } catch (Throwable e) {}
        request.put("UploadInfos", uploadInfos);
        NetworkEnv networkEnv = (NetworkEnv) this.target;
        PopNetHelper.c = networkEnv.safHost;
        PopNetHelper.a = networkEnv.appKey;
        PopNetHelper.b = networkEnv.appSecret;
        PopNetHelper.d(networkEnv, "UploadDeviceInfos", "2020-11-12", request,
                new UploadCallback(callback, params, (byte) 18));
        return true;
    }

    @Override
    public boolean submitOcr(Map params, APICallback callback) {
        String zimId = (String) params.get("zimId");
        String fileName = (String) params.get("ossFileName");
        // isFront is unboxed at the branch below, so a missing value throws NullPointerException
        // before anything is sent.
        Boolean isFront = (Boolean) params.get("isFront");
        String bitmapBase64 = (String) params.get("ocrBitmap64");
        HashMap request = new HashMap<>();
        // The image is keyed by its OSS file name, so the server can match it to FileName.
        if (bitmapBase64 != null) {
            JSONObject base64Info = new JSONObject();
            base64Info.put(fileName, bitmapBase64);
            request.put("base64Info", base64Info.toJSONString());
        }
        // This value is replaced below when the security action is chosen.
        request.put("AppVersion", "2020-02-07");
        request.put("CertifyId", zimId);
        request.put("FileName", fileName);
        if (isFront) {
            request.put("Side", "OCR_ID_FACE");
        } else {
            request.put("Side", "OCR_ID_NATIONAL_EMBLEM");
        }
        Object data = params.get("data");
        // Reads externParam from the JSON string in data; only a non-empty value is forwarded as
        // ExtInfo.
        String externParam = ((JSONObject) JSON.parse(data != null ? String.valueOf(data) : ""))
                .getString("externParam");
        if (!TextUtils.isEmpty(externParam)) {
            request.put("ExtInfo", externParam);
        }
        NetworkEnv env = (NetworkEnv) this.target;
        PopNetHelper.c = env.safHost;
        PopNetHelper.a = env.appKey;
        PopNetHelper.b = env.appSecret;
        String action;
        if (!PopNetHelper.c(zimId)) {
            request.put("AppVersion", "2021-07-01");
            action = "OcrDeviceSecurity";
        } else {
            action = "OcrDevice";
        }
        System.currentTimeMillis();
        try {
            if (LogUtils.needLog()) {
                LogUtils.save(zimId, action, request.toString());
            }
        } catch (Throwable e) {}
        // Unlike the verify and init calls, no start time is passed to this callback.
        PopNetHelper.d((NetworkEnv) this.target, action, "2019-03-07", request, new OcrCallback(zimId, action, callback));
        return true;
    }

    @Override
    public boolean initDevice(HashMap params, APICallback callback) {
        // Null params return false. A null target returns true without sending anything or calling
        // the callback, so callers must not wait on it.
        if (params == null) {
            return false;
        }
        String zimId = (String) params.get("zimId");
        String metaInfo = (String) params.get("metaInfo");
        String deviceToken = (String) params.get("deviceToken");
        HashMap request = new HashMap<>();
        if ((NetworkEnv) this.target == null) {
            return true;
        }
        // DeviceToken is optional and omitted when empty; CertifyId and MetaInfo are always put,
        // even if null.
        if (!TextUtils.isEmpty(deviceToken)) {
            request.put("DeviceToken", deviceToken);
        }
        request.put("CertifyId", zimId);
        request.put("MetaInfo", metaInfo);
        NetworkEnv env = (NetworkEnv) this.target;
        PopNetHelper.c = env.safHost;
        PopNetHelper.a = env.appKey;
        PopNetHelper.b = env.appSecret;
        String action;
        if (!PopNetHelper.c(zimId)) {
            request.put("AppVersion", "2021-07-01");
            action = "InitDeviceSecurity";
        } else {
            action = "InitDevice";
        }
        long startTime = System.currentTimeMillis();
        try {
            if (LogUtils.needLog()) {
                LogUtils.save(zimId, action, request.toString());
            }
        } catch (Throwable e) {}
        PopNetHelper.d((NetworkEnv) this.target, action, "2019-03-07", request,
                new InitDeviceCallback(zimId, startTime, action, callback));
        return true;
    }

    @Override
    public boolean uploadToOss(HashMap params, APICallback callback) {
        // A missing ossConfig key reports "NULL" only when a callback exists. Either way the
        // method returns false.
        if (!params.containsKey("ossConfig")) {
            if (callback != null) {
                callback.onError(null, "NULL", null);
                return false;
            }
        } else {
            Object configValue = params.get("ossConfig");
            if (configValue instanceof OSSConfig) {
                OSSConfig config = (OSSConfig) configValue;
                String fileName = (String) params.get("fileName");
                byte[] fileContent = (byte[]) params.get("fileContent");
                // The upload result comes back directly, so the callback below runs on the calling
                // thread once upload returns.
                UploadResult result = OssUploader.upload(config.OssEndPoint, config.AccessKeyId,
                        config.AccessKeySecret, config.SecurityToken, config.BucketName, fileName, fileContent);
                if (callback != null) {
                    if (result.success) {
                        callback.onSuccess(null);
                    } else {
                        callback.onError(null, (String) result.errorMessage, null);
                    }
                }
                // Returns true whenever an upload was attempted, even if it failed; failure is
                // signalled only through the callback.
                return true;
            }
            // ossConfig was present but not an OSSConfig.
            if (callback != null) {
                callback.onError(null, "NULL", null);
            }
        }
        return false;
    }

    @Override
    public boolean verifyCertify(Map params, APICallback callback) {
        int i = 0;
        if (params == null) {
            return false;
        }
        // Prepares DeviceSecurityBridge, then reflectively invokes its method when both receiver
        // and method are set. A throw is passed to the crash reporter if one is registered and
        // never stops verification.
        DeviceSecurityBridge.load(-1773006078, null);
        SgomInfoManager.IReport crashReporter = SgomInfoManager.sReportCrash;
        Object receiver = DeviceSecurityBridge.receiver;
        if (receiver != null) {
            Method method = DeviceSecurityBridge.method;
            if (method != null) {
                try {
                    method.invoke(receiver, null);
                } catch (Throwable e) {
                    if (crashReporter != null) {
                        crashReporter.onReport("securityDevcie", "lxError", e);
                    }
                }
            }
        }
        // validateParams must be present; a null request throws NullPointerException at certifyId.
        VerifyRequest request = (VerifyRequest) params.get("validateParams");
        Boolean ossErrorRetry = (Boolean) params.get("ossErrorRetry");
        HashMap body = new HashMap<>();
        body.put("CertifyId", request.certifyId);
        body.put("CertifyData", request.certifyData);
        JSONObject extInfo = new JSONObject();
        OCRInfo ocrInfo = request.ocrInfo;
        // The user-confirmed OCR name and number travel in ExtInfo so the server can check them
        // against the certificate.
        if (ocrInfo != null) {
            extInfo.put("confirmCertName", ocrInfo.name);
            extInfo.put("confirmCertNo", request.ocrInfo.num);
        }
        // The video md5 is sent only alongside a non-empty video file name.
        if (!TextUtils.isEmpty(request.videoFileName)) {
            extInfo.put("videoFileName", request.videoFileName);
            extInfo.put("videoFileMd5", request.videoFileMd5);
        }
        extInfo.put("finalBucket", AppContext.getInstance().finalBucket);
        String metaInfo = request.metaInfo;
        if (!TextUtils.isEmpty(metaInfo)) {
            extInfo.put("metaInfo", metaInfo);
        }
        AndroidClientConfig config = AppContext.getInstance().getAndroidClientConfig();
        // Name and number are copied and then cleared on the shared AppContext, so each value is
        // sent with one verification only.
        if (config != null && config.getNavi() != null && config.getNavi().isNeedRareCharUi()) {
            extInfo.put("cert_name", AppContext.getInstance().certName);
            AppContext.getInstance().certName = "";
            extInfo.put("cert_no", AppContext.getInstance().certNo);
            AppContext.getInstance().certNo = "";
        }
        // On an OSS retry, downloaded files with id 0, 3 or 4 whose saveName ends in ".jpeg" are
        // embedded as base64 keyed by saveName. For example, [0 "a.jpeg", 1 "b.jpeg", 3 "c.png"]
        // sends only a.jpeg. An empty list omits base64Info, while a list with no matches sends
        // "{}".
        if (ossErrorRetry != null && ossErrorRetry) {
            JSONObject base64Info = new JSONObject();
            ArrayList items = FileDownloadManager.INSTANCE.files;
            if (!items.isEmpty()) {
                for (; i < items.size(); i++) {
                    int kind = ((DownloadFile) items.get(i)).id;
                    if (kind == 0 || kind == 3 || kind == 4) {
                        String fileName = ((DownloadFile) items.get(i)).saveName;
                        if (fileName != null && fileName.endsWith(".jpeg")) {
                            base64Info.put(((DownloadFile) items.get(i)).saveName,
                                    Base642.encode(((DownloadFile) items.get(i)).content));
                        }
                    }
                }
                body.put("base64Info", base64Info.toJSONString());
            }
        }
        body.put("ExtInfo", extInfo.toJSONString());
        NetworkEnv env = (NetworkEnv) this.target;
        PopNetHelper.c = env.safHost;
        PopNetHelper.a = env.appKey;
        PopNetHelper.b = env.appSecret;
        String action;
        // Same action choice as verifyDevice: the security variant adds an AppVersion entry.
        if (!PopNetHelper.c(request.certifyId)) {
            body.put("AppVersion", "2021-07-01");
            action = "VerifyDeviceSecurity";
        } else {
            action = "VerifyDevice";
        }
        long startTime = System.currentTimeMillis();
        try {
            if (LogUtils.needLog()) {
                LogUtils.save(request.certifyId, action, body.toString());
            }
        } catch (Throwable e) {}
        PopNetHelper.d((NetworkEnv) this.target, action, "2019-03-07", body,
                new VerifyCertifyCallback(startTime, request, action, callback));
        return true;
    }

    @Override
    public boolean verifyWithCallback(HashMap params, APICallback callback) {
        // Errors, including a failed cast of either map value, are swallowed. The method returns
        // false in every case; results arrive only through the ValidateCallback.
        try {
            verifyDevice((VerifyRequest) params.get("validateParams"),
                    (ValidateCallback) params.get("zimValidateCallback"));
        } catch (Throwable e) {}
        return false;
    }

    /**
     * Sets target directly and skips the per-type setup of the one-argument constructor.
     */
    public MultiTypeHandler5(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    /**
     * The boolean has no effect. Target stays null and no per-type setup runs.
     */
    public MultiTypeHandler5(byte type, boolean unused) {
        this.type = type;
    }
}
