/*
 * Builds the request that invites more callees into an existing call. It posts the copied callee
 * list and the current user's account id with method code 2. The call id forms part of the path.
 */
package com.netease.yunxin.kit.call.group.internal.net.request;

import android.text.TextUtils;

import com.netease.yunxin.nertc.nertcvideocall.utils.InfoFilterUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class InviteRequest extends BaseRequest {

  public final List<String> calleeList = new ArrayList<>();
  public String callId;
  public String accId;

  /**
   * Rejects a null callee list with `NullPointerException` and copies its ids.
   */
  public InviteRequest(String callId, String accId, List<String> calleeList) {
    Objects.requireNonNull(calleeList);
    this.calleeList.addAll(calleeList);
    this.callId = callId;
    this.accId = accId;
  }

  @Override
  public Map<String, Object> prepareForBodyWithMap() {
    Map<String, Object> bodyMap = new HashMap<>();
    bodyMap.put("calleeList", this.calleeList);
    bodyMap.put("currentUserAccId", this.accId);
    return bodyMap;
  }

  @Override
  public int prepareForMethod() {
    return 2;
  }

  @Override
  public String prepareForPath() {
    // For call id "c1" the path ends in "/call/c1/member/invite"; with an empty call id the
    // segment is skipped, giving "/call//member/invite".
    String path = "/scene/groupCall/" + BaseRequest.appKey + "/call/";
    if (!TextUtils.isEmpty(callId)) {
      path += callId;
    }
    return path + "/member/invite";
  }

  @Override
  public String toString() {
    return "InviteRequest{"
        + "appKey='"
        + InfoFilterUtils.subInfo(BaseRequest.appKey)
        + '\''
        + ", calleeList="
        + calleeList
        + ", callId='"
        + callId
        + '\''
        + ", accId='"
        + accId
        + '\''
        + '}';
  }
}
