/*
 * Builds the lookup of one call's details. It uses method code 1 with the call id in the path. The
 * override inherits a null body map, so the request carries only path and headers.
 */
package com.netease.yunxin.kit.call.group.internal.net.request;

import android.text.TextUtils;

import com.netease.yunxin.nertc.nertcvideocall.utils.InfoFilterUtils;

import java.util.Map;

public class QueryCallInfoRequest extends BaseRequest {

  public String callId;
  public String accId;

  public QueryCallInfoRequest(String callId, String accId) {
    this.callId = callId;
    this.accId = accId;
  }

  @Override
  public Map<String, Object> prepareForBodyWithMap() {
    return super.prepareForBodyWithMap();
  }

  @Override
  public int prepareForMethod() {
    return 1;
  }

  @Override
  public String prepareForPath() {
    // For call id "c1" the path ends in "/call/c1"; the call id is skipped when empty.
    String path = "/scene/groupCall/" + BaseRequest.appKey + "/call/";
    if (!TextUtils.isEmpty(callId)) {
      path += callId;
    }
    return path;
  }

  @Override
  public String toString() {
    return "QueryCallInfoRequest{"
        + "appKey='"
        + InfoFilterUtils.subInfo(BaseRequest.appKey)
        + '\''
        + ", callId='"
        + callId
        + '\''
        + ", accId='"
        + accId
        + '\''
        + '}';
  }
}
