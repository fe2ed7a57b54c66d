package com.netease.yunxin.kit.call.group.internal.net.request;

import android.text.TextUtils;

import com.netease.yunxin.nertc.nertcvideocall.utils.InfoFilterUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the request by which a user joins a call. Its body carries the RTC uid, always sent even
 * when 0, together with the account id.
 */
public class JoinRequest extends BaseRequest {

  public String callId;
  public String accId;
  public long rtcUid;

  public JoinRequest(String callId, String accId, long rtcUid) {
    this.callId = callId;
    this.accId = accId;
    this.rtcUid = rtcUid;
  }

  @Override
  public Map<String, Object> prepareForBodyWithMap() {
    Map<String, Object> bodyMap = new HashMap<>();
    bodyMap.put("rtcUid", this.rtcUid);
    bodyMap.put("currentUserAccId", this.accId);
    return bodyMap;
  }

  @Override
  public int prepareForMethod() {
    return 2;
  }

  @Override
  public String prepareForPath() {
    // For call id "c1" the path ends in "/call/c1/member/join"; an empty call id is skipped.
    String path = "/scene/groupCall/" + BaseRequest.appKey + "/call/";
    if (!TextUtils.isEmpty(callId)) {
      path += callId;
    }
    return path + "/member/join";
  }

  @Override
  public String toString() {
    return "JoinRequest{"
        + "appKey='"
        + InfoFilterUtils.subInfo(BaseRequest.appKey)
        + '\''
        + ", callId='"
        + callId
        + '\''
        + ", accId='"
        + accId
        + '\''
        + ", rtcUid="
        + rtcUid
        + '}';
  }
}
