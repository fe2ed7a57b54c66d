/*
 * This class holds callbacks that need an account id until the recorder can map their RTC uid to
 * one. handleSync runs the callback at once when the mapping exists, and otherwise queues it.
 * sendJoinEvent and flushPending, which SingleToGroupMissingMemberRecoverer also calls after a
 * room refresh, retry the queue. The queue is a static, unsynchronized list shared by all
 * recorders. It keeps its entries until they resolve or clear is called.
 */
package com.netease.yunxin.kit.call.p2p.internal;

import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingEvent;
import com.netease.yunxin.kit.alog.ParameterMap;
import com.netease.yunxin.nertc.nertcvideocall.utils.CallLog;

import java.util.LinkedList;

final class SyncJoinEventDispatcher {

  private static final String TAG = "SyncJoinEventDispatcher";

  /**
   * FIFO of deferred callbacks, shared by every recorder and touched without locking.
   */
  private static final LinkedList<TargetRunnable> targetList = new LinkedList<>();

  public SyncJoinEventDispatcher() {}

  public static void clear() {
    targetList.clear();
  }

  public static class TargetRunnable {
    final SyncRunnable runnable;
    final long rtcUid;

    public TargetRunnable(SyncRunnable runnable, long rtcUid) {
      this.runnable = runnable;
      this.rtcUid = rtcUid;
    }

    @Override
    public String toString() {
      return "TargetRunnable{" + "runnable=" + runnable + ", rtcUid=" + rtcUid + '}';
    }
  }

  public static void handleSync(P2PInfoRecorder recorder, long rtcUid, SyncRunnable runnable) {
    if (runnable == null || recorder == null) {
      return;
    }
    // The second argument to getAccId is true here, while the recoverer passes false.
    String accId = recorder.getAccId(rtcUid, true);
    if (isEmpty(accId)) {
      CallLog.d(
          TAG,
          new ParameterMap("handleSync-pending")
              .append("callId", recorder.callId)
              .append("channelId", recorder.imChannelId())
              .append("rtcUid", rtcUid)
              .append("pendingCount", targetList.size() + 1)
              .toValue());
      targetList.add(new TargetRunnable(runnable, rtcUid));
    } else {
      CallLog.d(
          TAG,
          new ParameterMap("handleSync")
              .append("callId", recorder.callId)
              .append("channelId", recorder.imChannelId())
              .append("rtcUid", rtcUid)
              .append("accId", accId)
              .toValue());
      runnable.run(accId);
    }
  }

  public static void sendJoinEvent(P2PInfoRecorder recorder, V2NIMSignallingEvent event) {
    // The log is written before the null check, so a call with a null event or null recorder still
    // leaves a trace.
    CallLog.d(
        TAG,
        new ParameterMap("sendJoinEvent")
            .append("callId", recorder == null ? null : recorder.callId)
            .append("channelId", recorder == null ? null : recorder.imChannelId())
            .append("pendingCount", targetList.size())
            .append("eventType", event == null ? null : event.getEventType())
            .toValue());
    if (event == null || recorder == null) {
      return;
    }
    flushPending(recorder);
  }

  public static void flushPending(P2PInfoRecorder recorder) {
    if (recorder == null) {
      return;
    }
    // Only the entries present at the start are processed. Re-queued entries go to the tail, so
    // the loop ends. For example, with 3 queued and 1 resolvable, 2 stay queued in their original
    // order.
    int pendingCount = targetList.size();
    if (pendingCount > 0) {
      CallLog.d(
          TAG,
          new ParameterMap("flushPending")
              .append("callId", recorder.callId)
              .append("channelId", recorder.imChannelId())
              .append("pendingCount", pendingCount)
              .toValue());
    }
    while (pendingCount-- > 0) {
      TargetRunnable target = targetList.poll();
      // An entry with no runnable or with uid 0 is logged and dropped, not re-queued.
      if (target == null || target.runnable == null || target.rtcUid == 0) {
        CallLog.e(TAG, new ParameterMap("flushPending-error").append("target", target).toValue());
        continue;
      }
      String accId = recorder.getAccId(target.rtcUid, true);
      if (isEmpty(accId)) {
        CallLog.e(TAG, new ParameterMap("flushPending-error").append("accId", accId).toValue());
        targetList.add(target);
      } else {
        target.runnable.run(accId);
      }
    }
  }

  private static boolean isEmpty(CharSequence value) {
    return value == null || value.length() == 0;
  }

  public interface SyncRunnable {
    void run(String accId);
  }
}
