/*
 * Tracks single-to-group invite requests stored in the recorder's context and params maps, moves
 * each through integer states, and reports the changes outward. Local send results, remote control
 * snapshots, accept signals, RTC joins, rejections, timeouts and bulk closes each set a context's
 * state, code and message, start or cancel its countdown timer, and then notify the invite-state
 * path and, for most transitions, the member-state hook. Invite-state infos are queued on the main
 * thread per batch key and delivered by one posted flush, one list per batch. Batches named in
 * beginInviteStateBatch are held back until endInviteStateBatch. States 0, 1 and 2 count as
 * pending; markInviteJoined can still move a closed context to state 5.
 */
package com.netease.yunxin.kit.call.p2p.internal;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.nimlib.sdk.v2.avsignalling.params.V2NIMSignallingInviteParams;
import com.netease.yunxin.kit.alog.ParameterMap;
import com.netease.yunxin.kit.call.common.NECountDownTimer;
import com.netease.yunxin.kit.call.p2p.model.NECallInviteStateInfo;
import com.netease.yunxin.nertc.nertcvideocall.utils.CallLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Owns the lifecycle of single-to-group invite request contexts.
 *
 * <p>The manager centralizes request/member state transitions, invite timeouts, RTC join/close
 * handling, and public NECallInviteStateInfo callback delivery. It exposes small callback hooks for
 * notifications or operations that still need to stay in the NECallEngine layer.
 */
final class SingleToGroupInviteManager {

  private static final String TAG = "SingleToGroupInviteManager";

  /** Notifies the engine layer after a locally initiated invite is accepted for sending. */
  public interface InviteSentCallback {
    /**
     * Called from markInviteSendResult only when the send succeeded, after the context is in state
     * 1 and its timer runs, and before the invite-state and member-state notifications.
     */
    void onInviteSent(NECallInviteRequestContext context);
  }

  /** Notifies the engine layer when a member state changes. */
  public interface MemberStateCallback {
    /**
     * memberState is 0 with a zero timestamp when a send succeeds or an accept signal arrives, and
     * 2 with the current wall-clock time when a request is closed by rejection, timeout or a bulk
     * close.
     */
    void onMemberStateChanged(
        NECallInviteRequestContext context, int memberState, long timestampMs);
  }

  /** Notifies the engine layer after invite timeout has updated internal state/callbacks. */
  public interface InviteTimeoutCallback {
    /**
     * Runs after the context is already in state 8 and its state has been queued, but before its
     * local invite params are removed, so the handler can still read them through
     * localInviteParams.
     */
    void onInviteTimeout(NECallInviteRequestContext context);
  }

  /**
   * Shared store of this manager's state: multiInviteContexts maps request id to context, and
   * multiInviteParams maps request id to the locally sent params. A request id present in
   * multiInviteParams marks an invite sent from this device.
   */
  private final P2PInfoRecorder recorder;
  private final NECallEngineDelegateMgr delegateMgr;
  private final InviteSentCallback inviteSentCallback;
  private final MemberStateCallback memberStateCallback;
  private final InviteTimeoutCallback inviteTimeoutCallback;
  /**
   * Bound to the main looper so queue edits, batch holds and the flush all run on one thread and
   * need no locking.
   */
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  /**
   * Insertion-ordered, so batches flush in the order their first info was queued, and infos within
   * a batch keep their queue order.
   */
  private final Map<String, List<NECallInviteStateInfo>> pendingInviteStateInfosByBatch =
      new LinkedHashMap<>();
  /**
   * Batch ids whose infos stay queued through flushes until endInviteStateBatch removes them.
   */
  private final Set<String> heldInviteStateBatchIds = new HashSet<>();

  // 保证invite state 的回调不会被打断
  private boolean inviteStateDispatchPosted;

  /**
   * Any of the three callbacks may be null; each use checks for null first, so a null hook just
   * skips that notification.
   */
  public SingleToGroupInviteManager(
      P2PInfoRecorder recorder,
      NECallEngineDelegateMgr delegateMgr,
      InviteSentCallback inviteSentCallback,
      MemberStateCallback memberStateCallback,
      InviteTimeoutCallback inviteTimeoutCallback) {
    this.recorder = recorder;
    this.delegateMgr = delegateMgr;
    this.inviteSentCallback = inviteSentCallback;
    this.memberStateCallback = memberStateCallback;
    this.inviteTimeoutCallback = inviteTimeoutCallback;
  }

  // Holds dispatch of this batch's invite states until endInviteStateBatch; runs on the main
  // thread.
  public void beginInviteStateBatch(String inviteBatchId) {
    // An empty id is never held, because enqueue files infos without any batch or request id under
    // the empty key, which must stay dispatchable.
    if (TextUtils.isEmpty(inviteBatchId)) {
      return;
    }
    // Re-posting to the main looper keeps heldInviteStateBatchIds touched from one thread only;
    // the hold then takes effect only once the posted call runs.
    if (Looper.myLooper() != Looper.getMainLooper()) {
      mainHandler.post(() -> beginInviteStateBatch(inviteBatchId));
      return;
    }
    heldInviteStateBatchIds.add(inviteBatchId);
    CallLog.i(
        TAG,
        new ParameterMap("beginInviteStateBatch")
            .append("callId", recorder.callId)
            .append("channelId", recorder.imChannelId())
            .append("inviteBatchId", inviteBatchId)
            .toValue());
  }

  public void addContext(NECallInviteRequestContext context) {
    // A null context or empty request id is dropped without error; an existing context with the
    // same request id is replaced.
    if (context == null || TextUtils.isEmpty(context.requestId)) {
      return;
    }
    recorder.multiInviteContexts.put(context.requestId, context);
  }

  /** Stores the context and the local invite params keyed by request id. */
  public void addLocalInvite(
      NECallInviteRequestContext context, V2NIMSignallingInviteParams inviteParams) {
    // The context is stored even when inviteParams is null; params are kept only when both the
    // context and the params are valid.
    addContext(context);
    if (context == null
        || TextUtils.isEmpty(context.requestId)
        || inviteParams == null) {
      return;
    }
    recorder.multiInviteParams.put(context.requestId, inviteParams);
  }

  public NECallInviteRequestContext createOrUpdateRemoteWaiting(SingleToGroupControlInfo info) {
    if (info == null || TextUtils.isEmpty(info.requestId)) {
      return null;
    }
    // Params exist only for invites sent from this device, so a remote echo of our own request
    // must not create or reset a second waiting context.
    if (recorder.multiInviteParams.containsKey(info.requestId)) {
      CallLog.i(
          TAG,
          new ParameterMap("skipRemoteWaitingForLocalInvite")
              .append("callId", recorder.callId)
              .append("channelId", recorder.imChannelId())
              .append("inviteBatchId", info.inviteBatchId)
              .append("requestId", info.requestId)
              .append("inviter", info.inviterAccId)
              .append("currentUser", recorder.currentUserAccId())
              .append("invitee", info.inviteeAccId)
              .toValue());
      return null;
    }
    NECallInviteRequestContext context = recorder.multiInviteContexts.get(info.requestId);
    if (context == null) {
      // A context first seen from a remote snapshot starts directly in state 1, the waiting state,
      // since the send already happened on another device.
      context =
          new NECallInviteRequestContext(
              info.inviteBatchId,
              info.requestId,
              info.inviterAccId,
              info.inviteeAccId,
              normalizeCreatedAt(info.createdAt),
              1);
      recorder.multiInviteContexts.put(info.requestId, context);
    } else if (!isPendingInviteContext(context)) {
      // A known request that is already closed or joined is not reopened by a late waiting
      // snapshot.
      return null;
    }
    context.remoteControl = true;
    // Remote timeout wins; if it is not positive the legacy field is used, and then the config
    // timeout. For example (0, 30000) gives 30000, and (0, 0) gives configInfo.timeout.
    context.inviteTimeoutMs =
        normalizeInviteTimeoutMs(info.inviteTimeoutMs, info.legacyTimeoutMs);
    context.state = 1;
    context.code = info.code;
    context.message = info.message;
    // An existing timer is left running so repeated snapshots for the same request do not push its
    // deadline back.
    if (context.timer == null) {
      startInviteTimer(context, context.inviteTimeoutMs);
    }
    return context;
  }

  // Releases a held batch and schedules dispatch of queued invite states; runs on the main thread.
  public void endInviteStateBatch(String inviteBatchId) {
    if (TextUtils.isEmpty(inviteBatchId)) {
      return;
    }
    if (Looper.myLooper() != Looper.getMainLooper()) {
      mainHandler.post(() -> endInviteStateBatch(inviteBatchId));
      return;
    }
    // Removing the hold alone would not send anything, because infos queued while held did not
    // schedule a flush; the scheduling call below picks them up.
    heldInviteStateBatchIds.remove(inviteBatchId);
    CallLog.i(
        TAG,
        new ParameterMap("endInviteStateBatch")
            .append("callId", recorder.callId)
            .append("channelId", recorder.imChannelId())
            .append("inviteBatchId", inviteBatchId)
            .toValue());
    scheduleInviteStateDispatchIfNeeded();
  }

  /**
   * Looks at requests in any state, so markInviteJoined can also match a closed request. With
   * several requests for the same invitee, the largest createdAt wins; on a tie, the first one in
   * map iteration order is kept.
   */
  public NECallInviteRequestContext findInviteContextByInvitee(String inviteeAccid) {
    if (TextUtils.isEmpty(inviteeAccid)) {
      return null;
    }
    NECallInviteRequestContext matched = null;
    for (NECallInviteRequestContext context : recorder.multiInviteContexts.values()) {
      if (context == null || !stringEquals(context.inviteeUserID, inviteeAccid)) {
        continue;
      }
      if (matched == null || context.createdAt > matched.createdAt) {
        matched = context;
      }
    }
    return matched;
  }

  /**
   * Same newest-wins rule as findInviteContextByInvitee, but only over contexts in states 0, 1 or
   * 2.
   */
  public NECallInviteRequestContext findPendingInviteContextByInvitee(String inviteeAccid) {
    if (TextUtils.isEmpty(inviteeAccid)) {
      return null;
    }
    NECallInviteRequestContext matched = null;
    for (NECallInviteRequestContext context : recorder.multiInviteContexts.values()) {
      if (context == null
          || !stringEquals(context.inviteeUserID, inviteeAccid)
          || !isPendingInviteContext(context)) {
        continue;
      }
      if (matched == null || context.createdAt > matched.createdAt) {
        matched = context;
      }
    }
    return matched;
  }

  public NECallInviteRequestContext getContext(String requestId) {
    if (TextUtils.isEmpty(requestId)) {
      return null;
    }
    return recorder.multiInviteContexts.get(requestId);
  }

  /**
   * Uses the recorder passed in, not the field; a null recorder counts as zero pending.
   */
  public boolean hasPendingInvitee(P2PInfoRecorder recorder) {
    return pendingInviteeCount(recorder) > 0;
  }

  /**
   * State 0 is set before the send result, state 1 while waiting and state 2 after an accept
   * signal; every other state is treated as closed by the pending-only paths.
   */
  public boolean isPendingInviteContext(NECallInviteRequestContext context) {
    return context != null
        && (context.state == 0
            || context.state == 1
            || context.state == 2);
  }

  public V2NIMSignallingInviteParams localInviteParams(String requestId) {
    if (TextUtils.isEmpty(requestId)) {
      return null;
    }
    return recorder.multiInviteParams.get(requestId);
  }

  /** Moves a pending request to accepted and notifies the member state. */
  public boolean markAcceptedSignal(NECallInviteRequestContext context) {
    // Only pending requests move to 2; the timer keeps running, so an accepted invitee who never
    // joins RTC can still hit the timeout.
    if (!isPendingInviteContext(context)) {
      return false;
    }
    context.state = 2;
    context.code = 0;
    context.message = "accepted signal";
    // No invite-state info is queued for state 2, because notifyInviteStateChanged skips it; only
    // the member-state hook hears of the accept.
    notifyMemberStateChanged(context, 0, 0L);
    return true;
  }

  /** Advances the invitee's latest invite request to the joined state. */
  public NECallInviteRequestContext markInviteJoined(String inviteeAccid, long rtcUid) {
    // The match can be in any state, so a join arriving after a timeout or rejection still flips
    // that request to 5.
    NECallInviteRequestContext context = findInviteContextByInvitee(inviteeAccid);
    if (context == null) {
      return null;
    }
    int previousState = context.state;
    // A repeated join for a request already in 5 updates the fields again but does not queue a
    // second public state.
    boolean alreadyJoined = previousState == 5;
    boolean recoveredFromClosedState = !isPendingInviteContext(context) && !alreadyJoined;

    context.cancelTimer();
    context.state = 5;
    context.code = 0;
    context.message = recoveredFromClosedState ? "rtc joined after closed invite" : "rtc joined";
    // Once joined, the local params are no longer needed, and dropping them lets a later remote
    // snapshot for this request id be processed.
    recorder.multiInviteParams.remove(context.requestId);
    if (!alreadyJoined) {
      notifyInviteStateChanged(context);
    }
    CallLog.i(
        TAG,
        new ParameterMap("markSingleToGroupInviteJoined")
            .append("callId", recorder.callId)
            .append("channelId", recorder.imChannelId())
            .append("channelName", recorder.rtcInfo.channelName)
            .append("inviteBatchId", context.inviteBatchId)
            .append("requestId", context.requestId)
            .append("invitee", inviteeAccid)
            .append("rtcUid", rtcUid)
            .append("previousState", previousState)
            .append("alreadyJoined", alreadyJoined)
            .append("recoveredFromClosedState", recoveredFromClosedState)
            .toValue());
    return context;
  }

  /** Apply the AVSignalling invite send result and notify UI member waiting state on success. */
  public boolean markInviteSendResult(
      NECallInviteRequestContext context, boolean ok, int code, String message) {
    // Applies only to a fresh request in state 0, so a late or duplicate send result cannot
    // override a request that has already progressed or closed.
    if (context == null || context.state != 0) {
      return false;
    }
    // Success moves to 1, waiting; failure moves to 6. A failed send also drops its params, so the
    // request counts as closed with nothing left to resend.
    context.state = ok ? 1 : 6;
    context.code = code;
    context.message = message;
    if (!ok) {
      recorder.multiInviteParams.remove(context.requestId);
    }
    if (ok) {
      // Guards against a context created with no timeout; the config timeout is used instead.
      if (context.inviteTimeoutMs <= 0) {
        context.inviteTimeoutMs = normalizeInviteTimeoutMs(0L);
      }
      startInviteTimer(context);
    }
    if (ok && inviteSentCallback != null) {
      inviteSentCallback.onInviteSent(context);
    }
    // Queued for both outcomes: success publishes public state 0 and failure publishes public
    // state 6 through the default mapping.
    notifyInviteStateChanged(context);
    if (ok) {
      notifyMemberStateChanged(context, 0, 0L);
    }
    return true;
  }

  /**
   * Runs the same timeout path the timer's onFinish would, without waiting for the countdown.
   */
  public void markInviteTimeoutForTest(NECallInviteRequestContext context) {
    markInviteTimeout(context);
  }

  /** Closes all pending invite requests with the given state, code and message. */
  public void markPendingInvitesClosed(int state, int code, String message) {
    // Batch ids are gathered so every closed batch can be released after the loop; otherwise a
    // batch still held from beginInviteStateBatch would keep its closing states queued.
    Set<String> closedBatchIds = new HashSet<>();
    for (NECallInviteRequestContext context : recorder.multiInviteContexts.values()) {
      if (!isPendingInviteContext(context)) {
        continue;
      }
      context.cancelTimer();
      // The caller's state is applied as given, so the public state it maps to depends on that
      // value; markPendingInvitesJoinFailed passes 6.
      context.state = state;
      context.code = code;
      context.message = message;
      recorder.multiInviteParams.remove(context.requestId);
      if (!TextUtils.isEmpty(context.inviteBatchId)) {
        closedBatchIds.add(context.inviteBatchId);
      }
      notifyInviteStateChanged(context);
      notifyMemberStateChanged(context, 2, System.currentTimeMillis());
      CallLog.i(
          TAG,
          new ParameterMap("markPendingSingleToGroupInviteClosed")
              .append("callId", recorder.callId)
              .append("channelId", recorder.imChannelId())
              .append("channelName", recorder.rtcInfo.channelName)
              .append("inviteBatchId", context.inviteBatchId)
              .append("requestId", context.requestId)
              .append("currentUser", recorder.currentUserAccId())
              .append("invitee", context.inviteeUserID)
              .append("rtcUid", recorder.getRtcUid(context.inviteeUserID, false))
              .append("state", state)
              .append("code", code)
              .append("message", message)
              .toValue());
    }
    // Ending a batch that was never held only removes nothing and schedules a flush, which is
    // harmless because a flush is posted at most once.
    for (String inviteBatchId : closedBatchIds) {
      endInviteStateBatch(inviteBatchId);
    }
  }

  /** Closes pending invite requests as failed after a join failure. */
  public void markPendingInvitesJoinFailed(int joinCode, String message) {
    // Counts pending requests first so the log shows how many will be closed; with none,
    // markPendingInvitesClosed is not called at all.
    int waitingCount = pendingInviteeCount();
    CallLog.i(
        TAG,
        new ParameterMap("markPendingSingleToGroupInvitesJoinFailed")
            .append("callId", recorder.callId)
            .append("channelId", recorder.imChannelId())
            .append("channelName", recorder.rtcInfo.channelName)
            .append("requestId", recorder.imInfo.requestId)
            .append("inviteBatchId", recorder.imInfo.inviteBatchId)
            .append("currentUser", recorder.currentUserAccId())
            .append("rtcUid", recorder.currentUserRtcUid())
            .append("pendingCount", waitingCount)
            .append("code", joinCode)
            .append("message", message)
            .toValue());
    if (waitingCount > 0) {
      markPendingInvitesClosed(6, joinCode, message);
    }
  }

  public boolean markRejected(NECallInviteRequestContext context, int imCancelCode) {
    if (!isPendingInviteContext(context)) {
      return false;
    }
    context.cancelTimer();
    // The unsupported message takes priority over the cancel code. Otherwise code 3 gives 11,
    // codes 5 and 21 give 6, and any other code gives 7. For example code 21 yields state 6,
    // message "invite failed" and public state 6, while code 3 yields 11, "invite busy" and public
    // state 5.
    if ("single-to-group unsupported".equals(context.message)) {
      context.state = 10;
    } else if (imCancelCode == 3) {
      context.state = 11;
    } else if (imCancelCode != 5 && imCancelCode != 21) {
      context.state = 7;
    } else {
      context.state = 6;
    }
    context.code = imCancelCode;
    recorder.multiInviteParams.remove(context.requestId);
    // The message is rewritten from the chosen state, so the caller's earlier message survives
    // only as the unsupported marker used in the check above.
    if (context.state == 10) {
      context.message = "single-to-group unsupported";
    } else if (context.state == 11) {
      context.message = "invite busy";
    } else if (context.state == 6) {
      context.message = "invite failed";
    } else {
      context.message = "invite rejected";
    }
    notifyInviteStateChanged(context);
    notifyMemberStateChanged(context, 2, System.currentTimeMillis());
    return true;
  }

  /** Apply a remote invite-state snapshot and close any pending local request it invalidates. */
  public NECallInviteRequestContext markRemoteInviteClosed(SingleToGroupControlInfo info) {
    // Unlike createOrUpdateRemoteWaiting, this does not check for local params, so it also closes
    // requests this device sent when the remote side reports them closed.
    if (info == null || TextUtils.isEmpty(info.requestId)) {
      return null;
    }
    NECallInviteRequestContext context = recorder.multiInviteContexts.get(info.requestId);
    if (context == null) {
      // An unknown request is created directly in the remote state, so the snapshot still produces
      // a public state even if the waiting snapshot was never seen.
      context =
          new NECallInviteRequestContext(
              info.inviteBatchId,
              info.requestId,
              info.inviterAccId,
              info.inviteeAccId,
              normalizeCreatedAt(info.createdAt),
              info.state);
      recorder.multiInviteContexts.put(info.requestId, context);
    } else if (!isPendingInviteContext(context)) {
      return null;
    }
    // The timer is stopped first so it cannot fire a timeout after the remote state is applied; no
    // member-state hook runs on this path.
    context.cancelTimer();
    context.remoteControl = true;
    context.inviteTimeoutMs =
        normalizeInviteTimeoutMs(info.inviteTimeoutMs, info.legacyTimeoutMs);
    context.state = info.state;
    context.code = info.code;
    context.message = info.message;
    // Queued only when the current user is the inviter and the remote state is not 2; other
    // snapshots only update the stored context.
    notifyInviteStateChanged(context);
    return context;
  }

  /**
   * Trims entries, drops nulls, blanks and reserved ids, and removes duplicates while keeping the
   * first-seen order. With current user "me", [" b ", "b", null, "", "me"] becomes ["b"].
   */
  public List<String> normalizeInviteUsers(List<String> inviteUsers) {
    LinkedHashSet<String> normalized = new LinkedHashSet<>();
    if (inviteUsers == null) {
      return new ArrayList<>();
    }
    Set<String> reservedAccIds = new HashSet<>();
    if (!TextUtils.isEmpty(recorder.currentUser.accId)) {
      reservedAccIds.add(recorder.currentUser.accId);
    }
    // The other one-to-one party is reserved only before the call has ever become multi-party;
    // after that, only joined members and pending invitees block a repeat invite.
    if (!recorder.hasEverMulti && !TextUtils.isEmpty(recorder.otherUser.accId)) {
      reservedAccIds.add(recorder.otherUser.accId);
    }
    reservedAccIds.addAll(recorder.joinedMemberAccIdsSnapshot());
    // Contexts still pending are reserved so the same invitee is not invited twice while a request
    // is open.
    for (NECallInviteRequestContext context : recorder.multiInviteContexts.values()) {
      if (isPendingInviteContext(context)) {
        reservedAccIds.add(context.inviteeUserID);
      }
    }
    for (String user : inviteUsers) {
      if (user == null) {
        continue;
      }
      String trimmed = user.trim();
      if (trimmed.length() == 0 || reservedAccIds.contains(trimmed)) {
        continue;
      }
      normalized.add(trimmed);
    }
    return new ArrayList<>(normalized);
  }

  /**
   * Counts contexts in states 0, 1 or 2 in the given recorder; a null recorder gives 0.
   */
  public int pendingInviteeCount(P2PInfoRecorder recorder) {
    if (recorder == null) {
      return 0;
    }
    int count = 0;
    for (NECallInviteRequestContext context : recorder.multiInviteContexts.values()) {
      if (isPendingInviteContext(context)) {
        count++;
      }
    }
    return count;
  }

  public int pendingInviteeCount() {
    return pendingInviteeCount(recorder);
  }

  public boolean shouldIgnoreStaleJoin(String joinedAccid) {
    return false;
  }

  /**
   * Excludes state 0, so a member appears as waiting only after the send succeeded or an accept
   * signal arrived.
   */
  public boolean shouldShowWaitingMember(NECallInviteRequestContext context) {
    return context != null
        && (context.state == 1
            || context.state == 2);
  }

  /**
   * Always runs from the posted main-looper task. The flag is cleared before delivery so an info
   * queued from inside a delegate callback schedules a new flush instead of being lost.
   */
  private void flushInviteStateChanged() {
    if (pendingInviteStateInfosByBatch.isEmpty()) {
      inviteStateDispatchPosted = false;
      return;
    }
    // A copy is iterated because held batches are put back into the live map inside the loop.
    LinkedHashMap<String, List<NECallInviteStateInfo>> pending =
        new LinkedHashMap<>(pendingInviteStateInfosByBatch);
    pendingInviteStateInfosByBatch.clear();
    inviteStateDispatchPosted = false;
    for (Map.Entry<String, List<NECallInviteStateInfo>> entry : pending.entrySet()) {
      // A held batch is returned to the queue untouched; endInviteStateBatch later schedules the
      // flush that sends it.
      if (heldInviteStateBatchIds.contains(entry.getKey())) {
        pendingInviteStateInfosByBatch.put(entry.getKey(), entry.getValue());
        continue;
      }
      List<NECallInviteStateInfo> infos = new ArrayList<>(entry.getValue());
      CallLog.i(
          TAG,
          new ParameterMap("notifyInviteStateChanged")
              .append("callId", recorder.callId)
              .append("channelId", recorder.imChannelId())
              .append("inviteBatchId", entry.getKey())
              .append("count", infos.size())
              .append("infos", infos)
              .toValue());
      // Each batch reaches the delegate as one read-only list, for example three infos sharing a
      // batch id arrive in a single callback.
      delegateMgr.onCallInviteStateChanged(Collections.unmodifiableList(infos));
    }
  }

  private boolean shouldNotifyInviteTimeout(
      NECallInviteRequestContext context, boolean wasWaiting) {
    // Reports only timeouts of requests that were waiting in state 1, created locally rather than
    // by a remote snapshot, and sent by the current user, with a non-null timeout callback.
    return wasWaiting
        && context != null
        && !context.remoteControl
        && inviteTimeoutCallback != null
        && context.inviterUserID != null
        && context.inviterUserID.length() > 0
        && stringEquals(context.inviterUserID, recorder.currentUserAccId());
  }

  private static boolean stringEquals(String left, String right) {
    return left == null ? right == null : left.equals(right);
  }

  private void enqueueInviteStateChanged(NECallInviteStateInfo info, int stateForLog) {
    // Infos produced off the main thread are re-posted, so the queue and the hold set are only
    // touched on the main looper.
    if (Looper.myLooper() != Looper.getMainLooper()) {
      mainHandler.post(() -> enqueueInviteStateChanged(info, stateForLog));
      return;
    }
    // Infos are grouped by batch id, by request id when no batch id is set, or under the empty key
    // when neither is set.
    String batchKey = inviteStateBatchKey(info);
    List<NECallInviteStateInfo> batchInfos = pendingInviteStateInfosByBatch.get(batchKey);
    if (batchInfos == null) {
      batchInfos = new ArrayList<>();
      pendingInviteStateInfosByBatch.put(batchKey, batchInfos);
    }
    batchInfos.add(info);
    CallLog.i(
        TAG,
        new ParameterMap("enqueueInviteStateChanged")
            .append("callId", info.callId)
            .append("channelId", info.channelId)
            .append("inviteBatchId", info.inviteBatchId)
            .append("requestId", info.requestId)
            .append("inviter", info.inviterUserID)
            .append("invitee", info.inviteeUserID)
            .append("state", stateForLog)
            .append("publicState", info.state)
            .append("code", info.reasonCode)
            .append("message", info.message)
            .toValue());
    // A held batch does not schedule anything, and when a flush is already posted it will pick
    // this info up.
    if (!inviteStateDispatchPosted && !heldInviteStateBatchIds.contains(batchKey)) {
      scheduleInviteStateDispatchIfNeeded();
    }
  }

  private long normalizeCreatedAt(double createdAtSeconds) {
    // A missing or non-positive time falls back to the current wall-clock millis.
    if (createdAtSeconds <= 0) {
      return System.currentTimeMillis();
    }
    // Values below 10000000000 are treated as seconds and scaled to millis, larger ones as millis
    // already. For example 1500000000.5 becomes 1500000000500, while 1500000000000 stays
    // unchanged.
    return createdAtSeconds < 10000000000D
        ? (long) (createdAtSeconds * 1000D)
        : (long) createdAtSeconds;
  }

  private long normalizeInviteTimeoutMs(long inviteTimeoutMs, long legacyTimeoutMs) {
    return normalizeInviteTimeoutMs(inviteTimeoutMs > 0 ? inviteTimeoutMs : legacyTimeoutMs);
  }

  private long normalizeInviteTimeoutMs(long inviteTimeoutMs) {
    // Any non-positive value falls back to the configured timeout, so a zero or negative remote or
    // local value never starts a zero-length timer.
    return inviteTimeoutMs > 0 ? inviteTimeoutMs : recorder.configInfo.timeout;
  }

  /**
   * Only pending requests time out; a request that already joined, was rejected or was closed
   * ignores a late timer finish.
   */
  private void markInviteTimeout(NECallInviteRequestContext context) {
    if (!isPendingInviteContext(context)) {
      return;
    }
    // Read before the state changes, because only a request that was waiting in state 1 may
    // trigger the engine's timeout callback; a timeout from 0 or 2 does not.
    boolean wasWaiting = context.state == 1;
    context.cancelTimer();
    context.state = 8;
    context.code = 2;
    context.message = "invite timeout";
    notifyInviteStateChanged(context);
    notifyMemberStateChanged(context, 2, System.currentTimeMillis());
    CallLog.i(
        TAG,
        new ParameterMap("markSingleToGroupInviteTimeout")
            .append("callId", recorder.callId)
            .append("channelId", recorder.imChannelId())
            .append("inviteBatchId", context.inviteBatchId)
            .append("requestId", context.requestId)
            .append("invitee", context.inviteeUserID)
            .append("remoteControl", context.remoteControl)
            .append("inviteTimeoutMs", context.inviteTimeoutMs)
            .append("wasWaiting", wasWaiting)
            .toValue());
    // The callback runs before the params are removed, so its handler can still look them up for
    // this request id.
    notifyInviteTimeout(context, wasWaiting);
    recorder.multiInviteParams.remove(context.requestId);
  }

  /**
   * Same check as the timeout path, using whether the context is in state 1 right now.
   */
  public boolean shouldNotifyInviteTimeout(NECallInviteRequestContext context) {
    return shouldNotifyInviteTimeout(
        context,
        context != null && context.state == 1);
  }

  private void startInviteTimer(NECallInviteRequestContext context) {
    startInviteTimer(context, context.inviteTimeoutMs);
  }

  private void startInviteTimer(NECallInviteRequestContext context, long inviteTimeoutMs) {
    if (context == null) {
      return;
    }
    // The normalized value is written back so the context records the timeout actually used.
    long timeoutMs = normalizeInviteTimeoutMs(inviteTimeoutMs);
    context.inviteTimeoutMs = timeoutMs;
    // Any earlier timer is cancelled first so a context never has two countdowns that could both
    // fire a timeout.
    context.cancelTimer();
    context.timer = new NECountDownTimer();
    context.timer.start(
        context.requestId,
        timeoutMs,
        new NECountDownTimer.TimerNotify() {
          @Override
          public void onTick(String id, long time) {}

          @Override
          public void onFinish() {
            // The finish runs the full timeout transition, which returns early if the request has
            // already left the pending states.
            markInviteTimeout(context);
          }
        });
    CallLog.i(
        TAG,
        new ParameterMap("startSingleToGroupInviteTimer")
            .append("callId", recorder.callId)
            .append("channelId", recorder.imChannelId())
            .append("inviteBatchId", context.inviteBatchId)
            .append("requestId", context.requestId)
            .append("invitee", context.inviteeUserID)
            .append("remoteControl", context.remoteControl)
            .append("inviteTimeoutMs", timeoutMs)
            .toValue());
  }

  private void notifyInviteTimeout(NECallInviteRequestContext context, boolean wasWaiting) {
    if (!shouldNotifyInviteTimeout(context, wasWaiting)) {
      return;
    }
    inviteTimeoutCallback.onInviteTimeout(context);
  }

  /**
   * Public invite-state infos go out only to the inviting user. Infos are built from the context
   * at call time, so later field changes do not alter an already queued info.
   */
  private void notifyInviteStateChanged(NECallInviteRequestContext context) {
    if (context == null) {
      return;
    }
    String currentUser = recorder.currentUserAccId();
    if (TextUtils.isEmpty(currentUser) || !TextUtils.equals(context.inviterUserID, currentUser)) {
      CallLog.i(
          TAG,
          new ParameterMap("skipInviteStateChangedForNonInviter")
              .append("callId", recorder.callId)
              .append("channelId", recorder.imChannelId())
              .append("inviteBatchId", context.inviteBatchId)
              .append("requestId", context.requestId)
              .append("inviter", context.inviterUserID)
              .append("currentUser", currentUser)
              .append("invitee", context.inviteeUserID)
              .append("state", context.state)
              .toValue());
      return;
    }
    // State 2 is internal only; the public info for this request is sent later, when it joins,
    // times out or closes.
    if (context.state == 2) {
      CallLog.i(
          TAG,
          new ParameterMap("skipAcceptedSignalInviteStateChanged")
              .append("callId", recorder.callId)
              .append("channelId", recorder.imChannelId())
              .append("inviteBatchId", context.inviteBatchId)
              .append("requestId", context.requestId)
              .append("invitee", context.inviteeUserID)
              .toValue());
      return;
    }
    enqueueInviteStateChanged(
        new NECallInviteStateInfo(
            recorder.callId,
            recorder.imChannelId(),
            context.inviteBatchId,
            context.requestId,
            context.inviterUserID,
            context.inviteeUserID,
            toPublicInviteState(context.state),
            context.code,
            context.message),
        context.state);
  }

  // Maps an internal invite state to the public NECallInviteStateInfo state.
  private int toPublicInviteState(int internalState) {
    // Internal 1 maps to 0, 5 to 2, 7 to 3, 8 to 4, 9 to 7, 10 to 8 and 11 to 5; any other state,
    // including send-failure state 6, maps to 6.
    switch (internalState) {
      case 1:
        return 0;
      case 5:
        return 2;
      case 7:
        return 3;
      case 8:
        return 4;
      case 9:
        return 7;
      case 10:
        return 8;
      case 11:
        return 5;
      default:
        return 6;
    }
  }

  /**
   * At most one flush is posted at a time; further requests wait for that flush, which also
   * re-queues any batches still held.
   */
  private void scheduleInviteStateDispatchIfNeeded() {
    if (inviteStateDispatchPosted) {
      return;
    }
    inviteStateDispatchPosted = true;
    mainHandler.post(()-> flushInviteStateChanged());
  }

  /**
   * A null info goes under the empty key, which is never held, so it is delivered on the next
   * flush.
   */
  private String inviteStateBatchKey(NECallInviteStateInfo info) {
    if (info == null) {
      return "";
    }
    if (!TextUtils.isEmpty(info.inviteBatchId)) {
      return info.inviteBatchId;
    }
    return !TextUtils.isEmpty(info.requestId) ? info.requestId : "";
  }

  private void notifyMemberStateChanged(
      NECallInviteRequestContext context, int memberState, long timestampMs) {
    // Runs on the caller's thread, not through the main-looper queue, so member-state changes can
    // reach the engine before the matching invite-state flush.
    if (memberStateCallback == null) {
      return;
    }
    memberStateCallback.onMemberStateChanged(context, memberState, timestampMs);
  }
}
