/*
 * Builds the lookup of a call's member list. It uses method code 1, puts the call id in the path,
 * and sends no body, since the base map is null.
 */
package com.netease.yunxin.kit.call.group.internal.net.request;

import android.text.TextUtils;

import com.netease.yunxin.nertc.nertcvideocall.utils.InfoFilterUtils;

import java.util.Map;

public class QueryMemberRequest extends BaseRequest {

  public String callId;
  public String accId;

  public QueryMemberRequest(String callId, String accId) {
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
    // For call id "c1" the path ends in "/call/c1/members"; an empty call id is skipped, leaving
    // "/call//members".
    String path = "/scene/groupCall/" + BaseRequest.appKey + "/call/";
    if (!TextUtils.isEmpty(callId)) {
      path += callId;
    }
    return path + "/members";
  }

  @Override
  public String toString() {
    return "QueryMemberRequest{"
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
