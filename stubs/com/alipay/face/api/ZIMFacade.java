// Stand-in for the Alipay face-verification SDK (camera + remote verification, not served): every capture finishes; the app's server decides.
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
    /** Code for a finished capture; the app then asks its own server whether the certify id passed. */
    static final int CODE_FINISHED = 1000;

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

    /** No camera here: the callback is told the capture finished; the pass is decided by the app's server. */
    public void verify(String certifyId, boolean useMsgBox, Map<String, String> extParams, ZIMCallback callback) {
        ZIMResponse response = new ZIMResponse();
        response.code = CODE_FINISHED;
        response.id = certifyId;
        response.reason = "capture finished";
        response.msg = response.reason;
        new Handler(Looper.getMainLooper()).post(() -> callback.response(response));
    }
}
