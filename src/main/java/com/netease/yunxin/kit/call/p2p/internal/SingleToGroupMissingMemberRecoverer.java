/*
 * When the call holds an RTC uid that has no account id yet, this class fetches the signalling
 * room's current member list and feeds it into the recorder so the uid can be resolved.
 * recoverIfNeededForRtcUid checks the gate, marks the uid pending and starts at most one fetch per
 * uid at a time; retryPendingIfNeeded runs that path again for every pending uid. Each fetch
 * captures the generation counter, and reset bumps it so that callbacks requested earlier are
 * dropped. A usable result rewrites the recorder's channel data and uid mapping, and once the uid
 * resolves, the work queued in SyncJoinEventDispatcher is flushed. The two uid sets have no
 * locking of their own.
 */
package com.netease.yunxin.kit.call.p2p.internal;

import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingChannelInfo;
import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingRoomInfo;
import com.netease.yunxin.kit.alog.ParameterMap;
import com.netease.yunxin.kit.call.common.callback.Callback;
import com.netease.yunxin.nertc.nertcvideocall.utils.CallLog;

import java.util.HashSet;
import java.util.Set;

import unnamed.MiscUtils;

final class SingleToGroupMissingMemberRecoverer {

  private static final String TAG = "SingleToGroupMissingMemberRecoverer";

  /**
   * Source of room info. The two-argument constructor lets it be replaced, and the one-argument
   * constructor uses NimRoomInfoFetcher.
   */
  public interface RoomInfoFetcher {
    void getRoomInfoByChannelName(String channelName, Callback<V2NIMSignallingRoomInfo> callback);
  }

  private final P2PInfoRecorder recorder;
  private final RoomInfoFetcher roomInfoFetcher;
  /**
   * Counter that reset increments. A fetch callback acts only if the counter still holds the value
   * it had when the fetch started.
   */
  private long generation;
  /**
   * Uids with a fetch in flight. A uid is added just before the request and removed when its
   * callback arrives, so only one fetch per uid runs at a time.
   */
  private final Set<Long> refreshingMissingRtcMemberUids = new HashSet<>();
  /**
   * Uids still waiting for an account id. They leave this set only on resolution, a channel change
   * or mismatch, status 0, or reset. A failed fetch leaves them here for retryPendingIfNeeded.
   */
  private final Set<Long> pendingMissingRtcMemberUids = new HashSet<>();

  public SingleToGroupMissingMemberRecoverer(P2PInfoRecorder recorder) {
    this(recorder, new NimRoomInfoFetcher());
  }

  public SingleToGroupMissingMemberRecoverer(P2PInfoRecorder recorder, RoomInfoFetcher roomInfoFetcher) {
    this.recorder = recorder;
    this.roomInfoFetcher = roomInfoFetcher;
  }

  /**
   * This is a pure gate, and every condition must hold. For example, rtcUid 0, a blank channel
   * name or an already known accId each return false.
   */
  public static boolean shouldRefreshSignallingRoomForMissingRtcMember(
      boolean enabled,
      boolean terminating,
      int status,
      String channelId,
      String channelName,
      boolean hasAccId,
      long rtcUid) {
    return enabled
        && !terminating
        && status == 3
        && !isEmpty(channelId)
        && !isEmpty(channelName)
        && !hasAccId
        && rtcUid > 0;
  }

  public void recoverIfNeededForRtcUid(long rtcUid, String reason) {
    if (recorder == null) {
      return;
    }
    String channelId = recorder.imChannelId();
    String channelName = recorder.imInfo.channelName;
    boolean hasAccId = !isEmpty(recorder.getAccId(rtcUid, false));
    // terminating is passed as false here, so only the other conditions can stop the refresh on
    // this path.
    if (!shouldRefreshSignallingRoomForMissingRtcMember(
        recorder.configInfo.enableSingleToGroupCall,
        false,
        recorder.currentState.getStatus(),
        channelId,
        channelName,
        hasAccId,
        rtcUid)) {
      return;
    }
    // The uid is recorded as pending before the in-flight check. A request that arrives during a
    // running fetch is still covered by a later retry.
    pendingMissingRtcMemberUids.add(rtcUid);
    if (refreshingMissingRtcMemberUids.contains(rtcUid)) {
      CallLog.i(
          TAG,
          new ParameterMap("recoverSkipRefreshing")
              .append("rtcUid", rtcUid)
              .append("source", reason)
              .toValue());
      return;
    }
    refreshForRtcUid(rtcUid, channelId, channelName, reason);
  }

  public void retryPendingIfNeeded(String reason) {
    if (pendingMissingRtcMemberUids.isEmpty()) {
      return;
    }
    // The loop walks a snapshot array. recoverIfNeededForRtcUid, or a fetcher that calls back
    // synchronously, can add to or remove from the set during the loop.
    for (Long rtcUid : pendingMissingRtcMemberUids.toArray(new Long[0])) {
      if (rtcUid != null) {
        recoverIfNeededForRtcUid(rtcUid, reason);
      }
    }
  }

  public void reset() {
    generation++;
    refreshingMissingRtcMemberUids.clear();
    pendingMissingRtcMemberUids.clear();
  }

  private void refreshForRtcUid(
      long rtcUid, String channelId, String channelName, String reason) {
    // The uid is marked before the request goes out, so repeat calls for it log and skip until the
    // callback clears the mark.
    refreshingMissingRtcMemberUids.add(rtcUid);
    long currentGeneration = generation;
    CallLog.i(
        TAG,
        new ParameterMap("refreshSignallingRoomForMissingRtcMember")
            .append("rtcUid", rtcUid)
            .append("channelId", channelId)
            .append("channelName", channelName)
            .append("source", reason)
            .toValue());
    roomInfoFetcher.getRoomInfoByChannelName(
        channelName,
        (code, msg, roomInfo) -> {
          // The in-flight mark is cleared whatever the outcome and before the generation check, so
          // a later call can fetch again.
          refreshingMissingRtcMemberUids.remove(rtcUid);
          // Results requested before the last reset are ignored.
          if (currentGeneration != generation) {
            return;
          }
          handleRoomInfoResult(rtcUid, channelId, code, msg, roomInfo);
        });
  }

  private void handleRoomInfoResult(
      long rtcUid,
      String channelId,
      int code,
      String msg,
      V2NIMSignallingRoomInfo roomInfo) {
    CallLog.i(
        TAG,
        new ParameterMap("refreshSignallingRoomForMissingRtcMemberResult")
            .append("rtcUid", rtcUid)
            .append("code", code)
            .append("msg", msg)
            .toValue());
    // If the status has become 0 or the recorder now holds a different channel id than at request
    // time, the result no longer applies and the uid is dropped for good.
    if (recorder.currentState.getStatus() == 0
        || !equals(recorder.imChannelId(), channelId)) {
      pendingMissingRtcMemberUids.remove(rtcUid);
      return;
    }
    // A non-200 code or an empty response keeps the uid pending, so a later retryPendingIfNeeded
    // can try again.
    if (code != 200
        || roomInfo == null
        || roomInfo.getChannelInfo() == null) {
      return;
    }
    V2NIMSignallingChannelInfo responseChannelInfo = roomInfo.getChannelInfo();
    // A response for another channel is logged and the uid is dropped rather than retried.
    if (!equals(responseChannelInfo.getChannelId(), channelId)) {
      CallLog.w(
          TAG,
          MiscUtils.newParameterMap("refreshSignallingRoomForMissingRtcMemberMismatch", "currentChannelId", channelId)
              .append("responseChannelId", responseChannelInfo.getChannelId())
              .toValue());
      pendingMissingRtcMemberUids.remove(rtcUid);
      return;
    }

    // The recorder's room and channel fields are overwritten before the members are merged. The
    // accId lookup after the merge decides whether the uid is settled. An unresolved uid stays
    // pending.
    recorder.imInfo.roomInfo = roomInfo;
    recorder.imInfo.channelId = responseChannelInfo.getChannelId();
    recorder.imInfo.channelName = responseChannelInfo.getChannelName();
    recorder.batchUpdateRtcUid(roomInfo.getMembers());
    if (!isEmpty(recorder.getAccId(rtcUid, false))) {
      pendingMissingRtcMemberUids.remove(rtcUid);
      SyncJoinEventDispatcher.flushPending(recorder);
    }
  }

  /**
   * This is a null-safe content comparison. Two nulls are equal, and one null against a value is
   * not.
   */
  private static boolean equals(CharSequence left, CharSequence right) {
    if (left == right) {
      return true;
    }
    return left != null && right != null && left.toString().contentEquals(right);
  }

  private static boolean isEmpty(CharSequence value) {
    return value == null || value.length() == 0;
  }
}
