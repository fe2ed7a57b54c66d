/*
 * Reads the JSON payload of group-call custom notifications into one mutable message object.
 * `parse` first requires the `isFromCallKitServer` flag. It then reads `type` and fills only the
 * fields that belong to that type. A call message carries the full call setup, a member-update
 * message carries the call id and a member list, and a close message carries the call id and a
 * reason. After a successful `parse`, `toNEGroupCallInfo` turns the call fields into an
 * `NEGroupCallInfo`, and `toUpdateUserList` hands out the parsed members.
 */
package com.netease.yunxin.kit.call.group.internal;

import android.text.TextUtils;

import com.netease.yunxin.kit.call.group.GroupCallMember;
import com.netease.yunxin.kit.call.group.NEGroupCallInfo;
import com.netease.yunxin.nertc.nertcvideocall.utils.CallLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class GroupTypeMsg {

  /**
   * The three values below are matched against the `type` field of the notification JSON; any
   * other value makes `parse` fail.
   */
  public static final int TYPE_CALL = 1;

  public static final int TYPE_MEMBER_UPDATED = 2;

  public static final int TYPE_CLOSE = 3;

  private static final String TAG = "GroupTypeMsg";

  public int type;

  public String callId;

  public long startTimestamp;

  public String callerAccId;
  public List<String> calleeList;

  public long inviteTimestamp;
  public int inviteMode;

  public int joinMode;

  public int timeout;

  public int groupType;

  public String groupId;

  public String rtcChannelName;
  public String extraInfo;

  public List<GroupCallMember> members;

  public String reason;

  public GroupTypeMsg() {}

  /**
   * Gives true only when the string is valid JSON whose `isFromCallKitServer` is boolean true;
   * malformed JSON is printed and treated as false.
   */
  public static boolean ifMsgFromKit(String customInfo) {
    boolean isFromCallKitServer = false;
    try {
      JSONObject jsonObject = new JSONObject(customInfo);
      isFromCallKitServer = jsonObject.optBoolean("isFromCallKitServer", false);
    } catch (JSONException exception) {
      exception.printStackTrace();
    }
    return isFromCallKitServer;
  }

  /**
   * Returns false for an empty string, for a missing or false kit flag, for an unknown type, and
   * for any throwable while reading. It fills only the fields of the matched type and leaves the
   * rest as they were, so a reused instance keeps values from an earlier parse.
   */
  public boolean parse(String customInfo) {
    CallLog.d(TAG, "parse custom notification:" + customInfo);
    if (TextUtils.isEmpty(customInfo)) {
      return false;
    }

    boolean result = true;
    try {
      JSONObject jsonObject = new JSONObject(customInfo);
      if (!jsonObject.optBoolean("isFromCallKitServer", false)) {
        return false;
      }
      // A missing `type` reads as 0, which matches no branch and so ends in false, but `type`
      // itself is still overwritten.
      this.type = jsonObject.optInt("type");
      if (this.type == TYPE_CALL) {
        this.callId = jsonObject.optString("callId");
        this.callerAccId = jsonObject.optString("callerAccid");
        this.groupId = jsonObject.optString("groupId");
        this.groupType = jsonObject.optInt("groupType");
        this.inviteMode = jsonObject.optInt("inviteMode");
        this.joinMode = jsonObject.optInt("joinMode");
        this.extraInfo = jsonObject.optString("extraInfo");
        this.timeout = jsonObject.optInt("timeout");
        this.startTimestamp = jsonObject.optLong("startTimestamp");
        this.inviteTimestamp = jsonObject.optLong("inviteTimestamp");
        this.rtcChannelName = jsonObject.optString("rtcChannelName");

        // Entries that are not strings are dropped, so `["a", 5, "b"]` gives `[a, b]`; without the
        // array, `calleeList` is not touched.
        JSONArray jsonArray = jsonObject.optJSONArray("calleeList");
        if (jsonArray != null) {
          List<String> accIds = new ArrayList();
          for (int i = 0; i < jsonArray.length(); i++) {
            Object o = jsonArray.opt(i);
            if (o instanceof String) {
              accIds.add((String) o);
            }
          }
          this.calleeList = accIds;
        }
      } else if (this.type == TYPE_MEMBER_UPDATED) {
        this.callId = jsonObject.optString("callId");

        JSONArray jsonArray = jsonObject.optJSONArray("members");
        if (jsonArray != null) {
          List<GroupCallMember> list = new ArrayList();
          for (int i = 0; i < jsonArray.length(); i++) {
            Object o = jsonArray.opt(i);
            // Entries that are not JSON objects are skipped; missing keys inside an entry read as
            // "" for strings and 0 for numbers.
            if (o instanceof JSONObject) {
              JSONObject jObj = (JSONObject) o;
              GroupCallMember member =
                  new GroupCallMember(jObj.optString("imAccid"), jObj.optLong("rtcUid"));
              member.action = jObj.optString("action");
              member.reason = jObj.optString("reason");
              member.state = jObj.optInt("state");
              list.add(member);
            }
          }
          this.members = list;
        }
      } else if (this.type == TYPE_CLOSE) {
        this.callId = jsonObject.optString("callId");
        this.reason = jsonObject.optString("reason");
      } else {
        result = false;
      }

    } catch (Throwable throwable) {
      CallLog.e(TAG, "parse error.\n" + throwable);
      result = false;
    }

    return result;
  }

  /**
   * Copies the call fields one to one; each callee id becomes a `GroupCallMember` built from the
   * id alone, and `memberList` is left unset when no callee list was parsed.
   */
  public NEGroupCallInfo toNEGroupCallInfo() {
    NEGroupCallInfo info = new NEGroupCallInfo();
    info.callId = this.callId;
    info.callerAccId = this.callerAccId;
    info.groupId = this.groupId;
    info.groupType = this.groupType;
    info.inviteMode = this.inviteMode;
    info.joinMode = this.joinMode;
    info.startTimestamp = this.startTimestamp;
    info.inviteTimestamp = this.inviteTimestamp;
    info.timeout = this.timeout;
    info.rtcChannelName = this.rtcChannelName;
    info.extraInfo = this.extraInfo;

    if (this.calleeList != null) {
      List<GroupCallMember> members = new ArrayList<>();
      for (String accItem : this.calleeList) {
        GroupCallMember member = new GroupCallMember(accItem);
        members.add(member);
      }
      info.memberList = members;
    }

    return info;
  }

  @Override
  public String toString() {
    return "GroupTypeMsg{"
        + "callId='"
        + callId
        + '\''
        + ", type="
        + type
        + ", callerAccId='"
        + callerAccId
        + '\''
        + ", calleeList="
        + calleeList
        + ", inviteMode="
        + inviteMode
        + ", joinMode="
        + joinMode
        + ", startTimestamp="
        + startTimestamp
        + ", inviteTimestamp="
        + inviteTimestamp
        + ", timeout="
        + timeout
        + ", rtcChannelName='"
        + rtcChannelName
        + '\''
        + ", extraInfo='"
        + extraInfo
        + '\''
        + ", members="
        + members
        + ", reason='"
        + reason
        + '\''
        + '}';
  }

  /**
   * Returns a new list so callers can change it without touching `members`; with no parsed members
   * it returns the shared immutable empty list.
   */
  public List<GroupCallMember> toUpdateUserList() {
    if (this.members == null) {
      return Collections.emptyList();
    }
    return new ArrayList<>(this.members);
  }
}
