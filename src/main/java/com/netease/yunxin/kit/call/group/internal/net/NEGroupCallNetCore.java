/*
 * Sends any `BaseRequest` as an HTTP call through the IM SDK passthrough proxy and delivers a
 * typed response to an observer. The request builds its own proxy data. When the SDK answers, the
 * response class is created by reflection from the result code, exception and raw data, then asked
 * to parse itself before the observer sees it. The service object is fetched once and kept in a
 * static field shared by all callers.
 */
package com.netease.yunxin.kit.call.group.internal.net;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.passthrough.PassthroughService;
import com.netease.nimlib.sdk.passthrough.model.PassthroughProxyData;
import com.netease.yunxin.kit.alog.ParameterMap;
import com.netease.yunxin.kit.call.NEResultObserver;
import com.netease.yunxin.kit.call.group.internal.net.request.BaseRequest;
import com.netease.yunxin.kit.call.group.internal.net.response.BaseResponse;
import com.netease.yunxin.nertc.nertcvideocall.utils.CallLog;

public final class NEGroupCallNetCore {

  private static final String TAG = "NEGroupCallNetCore";

  public static PassthroughService passthroughService;

  /**
   * Null-safe formatting used only for logging both the outgoing and the returned proxy data.
   */
  private static String getDataContent(PassthroughProxyData data) {
    if (data == null) {
      return "PassthroughProxyData{}";
    } else {
      return "PassthroughProxyData{"
          + "path:"
          + data.getPath()
          + ",header:"
          + data.getHeader()
          + ",method:"
          + data.getMethod()
          + ",body:"
          + data.getBody()
          + "}";
    }
  }

  /**
   * Synchronized so that concurrent first calls fetch the service once; a service already placed
   * in the public field is used as is.
   */
  private static synchronized PassthroughService getService() {
    if (passthroughService == null) {
      passthroughService = NIMClient.getService(PassthroughService.class);
    }
    return passthroughService;
  }

  /**
   * `clazz` must declare a public constructor taking `(int, Throwable, PassthroughProxyData)`. The
   * request is sent even when `observer` is null, and its result is then only logged.
   */
  public static <T extends BaseResponse> void sendRequest(
      final BaseRequest request,
      final Class<T> clazz,
      final NEResultObserver<T> observer) {
    CallLog.d(TAG, new ParameterMap("sendRequest")
        .append("request", request)
        .append("clazz", clazz)
        .append("observer", observer)
        .toValue());
    PassthroughProxyData data = request.toProxyData();
    CallLog.d(TAG, new ParameterMap("sendRequest").append("data", getDataContent(data)).toValue());
    getService()
        .httpProxy(data)
        .setCallback(
            new RequestCallbackWrapper<PassthroughProxyData>() {
              @Override
              public void onResult(int code, PassthroughProxyData result, Throwable exception) {
                CallLog.d(TAG, new ParameterMap("sendRequest-result")
                    .append("code", code)
                    .append("result", getDataContent(result))
                    .append("exception", exception)
                    .toValue());
                if (observer == null) {
                  return;
                }
                // Any failure in construction, `parse`, or the observer itself is logged and
                // swallowed, so a response class without the expected constructor leaves the
                // observer silently uncalled.
                try {
                  T t =
                      clazz.getConstructor(int.class, Throwable.class, PassthroughProxyData.class)
                          .newInstance(code, exception, result);
                  t.parse(result);
                  observer.onResult(t);
                } catch (Throwable throwable) {
                  CallLog.e(TAG, "sendRequest error.", throwable);
                }
              }
            });
  }
}
