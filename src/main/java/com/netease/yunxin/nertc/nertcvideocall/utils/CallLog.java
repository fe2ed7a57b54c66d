/*
 * Routes the call engine's logging through XKitLog, tagging every message with the module
 * CallKit_Engine. It also builds log directory paths under the NIM SDK storage directory. init
 * points the XKit logger at the xkit path, while the nertc path is only returned here for other
 * code to use.
 */
package com.netease.yunxin.nertc.nertcvideocall.utils;

import android.content.Context;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.yunxin.kit.alog.ParameterMap;
import com.netease.yunxin.kit.corekit.ALogLogger;
import com.netease.yunxin.kit.corekit.XKitLog;

public class CallLog {

  private static final String MODULE = "CallKit_Engine";

  public static String getNERtcRootPath() {
    // The relative path is concatenated directly onto the SDK storage directory path, with no
    // separator inserted here.
    return NIMClient.getSdkStorageDirPath() + "extra_log/nertc";
  }

  public static String getXKitRootPath() {
    return NIMClient.getSdkStorageDirPath() + "extra_log/xkit";
  }

  public static void init(Context context) {
    XKitLog.INSTANCE.initLogger(context, ALogLogger.INSTANCE, getXKitRootPath());
  }
  public static void flush(boolean sync) {
    XKitLog.flush(sync);
  }

  public static void d(String tag, String content) {
    XKitLog.d(tag, content, MODULE);
  }

  public static void e(String tag, String content) {
    XKitLog.e(tag, content, MODULE);
  }

  public static void e(String tag, String content, Throwable e) {
    XKitLog.e(tag, content, MODULE, e);
  }

  public static void i(String tag, String content) {
    XKitLog.i(tag, content, MODULE);
  }

  public static void w(String tag, String content) {
    XKitLog.w(tag, content, MODULE);
  }

  public static void iApi(String tag, ParameterMap content) {
    // Converts the map with toValue before logging; callers that already hold a string use the
    // overload below.
    XKitLog.iApi(tag, content.toValue(), MODULE);
  }

  public static void iApi(String tag, String apiAndParams) {
    XKitLog.iApi(tag,apiAndParams, MODULE);
  }

}
