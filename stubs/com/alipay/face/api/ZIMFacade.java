// Stand-in for the Alipay face-verification SDK (camera + remote verification, not served): every verify ends interrupted.
package com.alipay.face.api;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

public class ZIMFacade {
    /** Code for a verification that was interrupted before a result. */
    static final int CODE_INTERRUPTED = 1003;

    private final Context context;

    ZIMFacade(Context context) {
        this.context = context;
    }

    public static void install(Context context) {
    }

    /** Facts about this device and app that the app's server needs to start a verification. */
    public static String getMetaInfos(Context context) {
        JSONObject meta = new JSONObject();
        meta.put("deviceType", "android");
        meta.put("deviceModel", Build.MODEL);
        meta.put("deviceBrand", Build.BRAND);
        meta.put("osVersion", Build.VERSION.RELEASE);
        meta.put("appName", context.getPackageName());
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            meta.put("appVersion", info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            meta.put("appVersion", "");
        }
        return meta.toJSONString();
    }

    /** No camera scan or verification server here: the callback is told the verification was interrupted. */
    public void verify(String certifyId, boolean useMsgBox, Map<String, String> extParams, ZIMCallback callback) {
        ZIMResponse response = new ZIMResponse();
        response.code = CODE_INTERRUPTED;
        response.id = certifyId;
        response.reason = "face verification is not available on this device";
        response.msg = response.reason;
        new Handler(Looper.getMainLooper()).post(() -> callback.response(response));
    }
}
