/*
 * Builds the request that starts a group call. It holds its own copy of the callee list and
 * defaults to invite mode 0, safe mode 1 and join mode 0. Group id and type, push settings and the
 * call id can be set on the public fields after construction, before the request is sent.
 */
package com.netease.yunxin.kit.call.group.internal.net.request;

import android.text.TextUtils;

import com.netease.yunxin.kit.call.group.param.GroupPushParam;
import com.netease.yunxin.nertc.nertcvideocall.utils.InfoFilterUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class CallRequest extends BaseRequest {

  public final List<String> calleeList = new ArrayList<>();
  public String callId;
  public String callerAccId;
  public long callerUid;
  public String groupId;
  public int groupType;

  public int inviteMode = 0;
  public int rtcSafeMode = 1;
  public int joinMode = 0;
  public GroupPushParam pushParam;
  public String extraInfo;
  public int timeout;

  /**
   * A null callee list throws `NullPointerException`; the ids are copied, so later changes to the
   * caller's list do not reach the request.
   */
  public CallRequest(
      String callId, String callerAccId, long callerUid, List<String> calleeList, String attachment, int timeout) {
    Objects.requireNonNull(calleeList);
    this.calleeList.addAll(calleeList);
    this.callId = callId;
    this.callerAccId = callerAccId;
    this.callerUid = callerUid;
    this.extraInfo = attachment;
    this.timeout = timeout;
  }

  @Override
  public Map<String, Object> prepareForBodyWithMap() {
    Map<String, Object> bodyMap = new HashMap<>();
    // The caller uid is sent only when positive, so 0 leaves the key out.
    if (this.callerUid > 0) {
      bodyMap.put("callerUid", this.callerUid);
    }
    bodyMap.put("calleeList", this.calleeList);
    // Group id and type travel only as a pair: `groupId` "g1" with `groupType` 0 sends neither.
    if (!TextUtils.isEmpty(this.groupId) && this.groupType != 0) {
      bodyMap.put("groupId", this.groupId);
      bodyMap.put("groupType", this.groupType);
    }
    bodyMap.put("inviteMode", this.inviteMode);
    // The field `rtcSafeMode` goes out under the key `safeMode`.
    bodyMap.put("safeMode", this.rtcSafeMode);
    bodyMap.put("joinMode", this.joinMode);
    bodyMap.put("timeout", this.timeout);

    if (this.pushParam != null) {
      bodyMap.put("pushParam", this.pushParam);
    }

    // An empty or null attachment is left out of the body.
    if (!TextUtils.isEmpty(extraInfo)) {
      bodyMap.put("extraInfo", extraInfo);
    }
    return bodyMap;
  }

  @Override
  public int prepareForMethod() {
    // Uses method code 3, unlike the other requests here.
    return 3;
  }

  @Override
  public String prepareForPath() {
    // With call id "c1" the path ends in "/call/c1"; without one it ends in "/call/" with a
    // trailing slash.
    String path = "/scene/groupCall/" + BaseRequest.appKey + "/call/";
    if (!TextUtils.isEmpty(callId)) {
      return path + callId;
    }
    return path;
  }

  @Override
  public String toString() {
    // The app key passes through `InfoFilterUtils.subInfo` before being logged.
    return "CallRequest{"
        + "appKey='"
        + InfoFilterUtils.subInfo(BaseRequest.appKey)
        + '\''
        + ", calleeList="
        + calleeList
        + ", callId='"
        + callId
        + '\''
        + ", callerAccId='"
        + callerAccId
        + '\''
        + ", callerUid="
        + callerUid
        + ", groupId='"
        + groupId
        + '\''
        + ", groupType="
        + groupType
        + ", inviteMode="
        + inviteMode
        + ", rtcSafeMode="
        + rtcSafeMode
        + ", joinMode="
        + joinMode
        + ", pushParam='"
        + pushParam
        + '\''
        + ", extraInfo='"
        + extraInfo
        + '\''
        + ", timeout="
        + timeout
        + '}';
  }
}
