/*
 * Template for every group-call request sent through the passthrough proxy. `toProxyData` asks the
 * overridable `prepareFor*` hooks for zone, path, method, header and body. Map-returning hooks are
 * turned into JSON strings here. Subclasses override the path, method and body map, while the
 * common header is built from the static `currentUserAccId` and `appKey`, which must be set before
 * requests are built.
 */
package com.netease.yunxin.kit.call.group.internal.net.request;

import com.netease.lava.nertc.sdk.NERtc;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.passthrough.model.PassthroughProxyData;
import com.netease.yunxin.nertc.nertcvideocall.utils.GsonUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** 用于后续对网络请求的封装 */
public class BaseRequest {

  public static String currentUserAccId;
  public static String appKey;

  /**
   * Joins language and country with an underscore, for example "en_US"; a locale with no country
   * gives "en_".
   */
  private String getLanguageCode() {
    Locale current = Locale.getDefault();
    return current.getLanguage() + "_" + current.getCountry();
  }

  /**
   * 用于构建{@link PassthroughProxyData}的function路径参数
   *
   * @return function路径
   */
  public String prepareForPath() {
    return null;
  }

  /**
   * 用于构建{@link PassthroughProxyData}的body参数
   *
   * @return body参数，已经封装成json字符串
   */
  public String prepareForBody() {
    Map<String, Object> bodyMap = prepareForBodyWithMap();
    if (bodyMap != null) {
      return GsonUtils.toJson(bodyMap);
    }
    return null;
  }

  /**
   * 用于准备Body参数的Map形态，该部分将会被转换成Json字符串作为最终的Body参数
   *
   * @return Body参数，Key为字符串
   */
  public Map<String, Object> prepareForBodyWithMap() {
    return null;
  }

  /**
   * 用于构建{@link PassthroughProxyData}的header参数
   *
   * @return 请求header，已经封装成json字符串
   */
  public String prepareForHeader() {
    Map<String, String> headerMap = prepareForHeaderWithMap();
    if (headerMap != null) {
      return GsonUtils.toJson(headerMap);
    }
    return null;
  }

  /**
   * 用于准备Header参数的Map形态，该部分将会被转换成Json字符串作为最终的Header参数。
   *
   * @return Header参数，Key与Value都为字符串
   */
  public Map<String, String> prepareForHeaderWithMap() {
    Map<String, String> headerMap = new HashMap<>();
    headerMap.put("user", currentUserAccId);
    headerMap.put("clientType", "aos");
    headerMap.put("rtcVer", NERtc.version().versionName);
    headerMap.put("imVer", NIMClient.getSDKVersion());
    headerMap.put("Accept-Language", getLanguageCode());
    headerMap.put("groupCallVer", "4.8.5");
    headerMap.put("Content-Type", "application/json;charset=utf-8");
    return headerMap;
  }

  /**
   * 用于构建{@link PassthroughProxyData}的 zone参数
   *
   * @return zone参数
   */
  public String prepareForZone() {
    return null;
  }

  /**
   * Numeric method code handed straight to `PassthroughProxyData`; the subclasses override it with
   * 1, 2 or 3.
   */
  public int prepareForMethod() {
    return 2;
  }

  /**
   * The constructor takes zone, path, method, header, body in that order. Each hook runs anew
   * here, so the header reflects the static user and app key at the moment of building.
   */
  public PassthroughProxyData toProxyData() {
    return new PassthroughProxyData(
        prepareForZone(), prepareForPath(), prepareForMethod(), prepareForHeader(), prepareForBody());
  }
}
