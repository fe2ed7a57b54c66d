/*
 * Builds the request that changes one member's state in a call. Call id, user account id and state
 * all go into the path, while the body holds the reason and, when positive, the RTC uid. It is
 * sent with method code 2.
 */
package com.netease.yunxin.kit.call.group.internal.net.request;

import android.text.TextUtils;

import com.netease.yunxin.nertc.nertcvideocall.utils.InfoFilterUtils;

import java.util.HashMap;
import java.util.Map;

public class UpdateRequest extends BaseRequest {

  public String callId;
  public String userAccId;
  public long userRtcUid;
  public String state;
  public String reason;

  public UpdateRequest(
      String callId, String userAccId, long userRtcUid, String state, String reason) {
    this.callId = callId;
    this.userAccId = userAccId;
    this.userRtcUid = userRtcUid;
    this.state = state;
    this.reason = reason;
  }

  @Override
  public Map<String, Object> prepareForBodyWithMap() {
    Map<String, Object> bodyMap = new HashMap<>();
    // The uid is sent only when positive; `reason` is always put in the map, even when null.
    if (this.userRtcUid > 0) {
      bodyMap.put("rtcUid", this.userRtcUid);
    }
    bodyMap.put("reason", this.reason);
    return bodyMap;
  }

  @Override
  public int prepareForMethod() {
    return 2;
  }

  @Override
  public String prepareForPath() {
    // For call id "c1", user "u1" and state "s" the path ends in "/call/c1/member/u1/state/s".
    String path = "/scene/groupCall/" + BaseRequest.appKey + "/call/";
    if (!TextUtils.isEmpty(callId)) {
      path += callId;
    }
    return path + "/member/" + userAccId + "/state/" + state;
  }

  @Override
  public String toString() {
    return "UpdateRequest{"
        + "appKey='"
        + InfoFilterUtils.subInfo(BaseRequest.appKey)
        + '\''
        + ", callId='"
        + callId
        + '\''
        + ", userAccId='"
        + userAccId
        + '\''
        + ", userRtcUid="
        + userRtcUid
        + ", state='"
        + state
        + '\''
        + ", reason='"
        + reason
        + '\''
        + '}';
  }
}
