/*
 * Acts as one group-call delegate that fans each event out to a list of registered observers. Each
 * incoming callback is logged on the calling thread and then posted to the main looper. There, the
 * matching notify method walks the observer list and calls the same method on every non-null
 * observer. Because every event passes through one main-thread handler, observers get events on
 * the main thread in arrival order.
 */
package com.netease.yunxin.kit.call.group;

import android.os.Handler;
import android.os.Looper;

import com.netease.yunxin.kit.alog.ParameterMap;
import com.netease.yunxin.nertc.nertcvideocall.utils.CallLog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NEGroupCallbackMgr implements NEGroupCallDelegate {

    /**
     * Class initialization of the holder builds the singleton once, on the first instance call.
     */
    public static class Holder {
        /**
         * 单例持有者
         */
        private static final NEGroupCallbackMgr INSTANCE = new NEGroupCallbackMgr();

        private Holder() {
        }
    }

    public static NEGroupCallbackMgr instance() {
        return NEGroupCallbackMgr.Holder.INSTANCE;
    }

    private final static String TAG = "NEGroupCallbackMgr";

    private final Handler mainHandler;

    private NEGroupCallbackMgr() {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * The copy-on-write list lets observers be added or removed, even from inside a callback,
     * while a notify loop keeps iterating its own snapshot without a
     * ConcurrentModificationException.
     */
    private final List<NEGroupCallDelegate> actionObservers = new CopyOnWriteArrayList<>();

    /**
     * 添加当前客户端的通话用户回调观察者
     *
     * @param observer
     */
    public void addCallActionObserver(NEGroupCallDelegate observer) {
        // There is no duplicate check. Registering the same observer twice delivers each event to
        // it twice, and one remove call drops just one registration.
        this.actionObservers.add(observer);
    }

    /**
     * 移除当前客户端通话用户回调观察者
     *
     * @param observer
     */
    public void removeCallActionObserver(NEGroupCallDelegate observer) {
        this.actionObservers.remove(observer);
    }


    @Override
    public void onReceiveGroupInvitation(NEGroupCallInfo callInfo) {
        CallLog.d(TAG,
                new ParameterMap("onReceiveGroupInvitation")
                        .append("info", callInfo)
                        .toValue());
        // The observer list is read when the posted task runs, not now, so an observer added
        // between posting and running still receives this event.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                notifyReceiveInvitation(callInfo);
            }
        });
    }

    /**
     * RTC加入成功回调
     *
     * @param rtcInfo
     */
    @Override
    public void onGroupRtcJoinSuccess(GroupRtcInfo rtcInfo) {
        CallLog.d(TAG,
                new ParameterMap("onGroupRtcJoinSuccess")
                        .append("info", rtcInfo)
                        .toValue());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                notifyRtcJoinSuccess(rtcInfo);
            }
        });
    }

    @Override
    public void onGroupCallEnd(GroupCallEndEvent endEvent) {
        CallLog.d(TAG,
                new ParameterMap("onGroupCallEnd")
                        .append("endEvent", endEvent)
                        .toValue());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                notifyGroupCallEnd(endEvent);
            }
        });
    }

    @Override
    public void onGroupCallHangup(GroupCallHangupEvent hangupEvent) {
        CallLog.d(TAG,
                new ParameterMap("onGroupCallHangup")
                        .append("hangupEvent", hangupEvent)
                        .toValue());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                notifyGroupCallHangup(hangupEvent);
            }
        });
    }

    @Override
    public void onGroupMemberListChanged(String callId, List<GroupCallMember> userList) {
        // The same list object is handed to observers, so they see any later changes the caller
        // makes to it.
        CallLog.d(TAG,
                new ParameterMap("onGroupMemberListChanged")
                        .append("callId", callId)
                        .append("userList", userList)
                        .toValue());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                notifyMemberListChanged(callId, userList);
            }
        });
    }


    private void notifyReceiveInvitation(NEGroupCallInfo info) {
        // Null entries, which the copy-on-write list accepts, are skipped here and in the other
        // notify loops.
        for (NEGroupCallDelegate observer : actionObservers) {
            if (observer == null) {
                continue;
            }
            observer.onReceiveGroupInvitation(info);
        }
    }

    private void notifyRtcJoinSuccess(GroupRtcInfo rtcInfo) {
        for (NEGroupCallDelegate observer : actionObservers) {
            if (observer == null) {
                continue;
            }
            observer.onGroupRtcJoinSuccess(rtcInfo);
        }
    }

    private void notifyGroupCallEnd(GroupCallEndEvent endEvent) {
        for (NEGroupCallDelegate observer : actionObservers) {
            if (observer == null) {
                continue;
            }
            observer.onGroupCallEnd(endEvent);
        }
    }

    private void notifyGroupCallHangup(GroupCallHangupEvent hangupEvent) {
        for (NEGroupCallDelegate observer : actionObservers) {
            if (observer == null) {
                continue;
            }
            observer.onGroupCallHangup(hangupEvent);
        }
    }

    private void notifyMemberListChanged(String callId, List<GroupCallMember> userList) {
        for (NEGroupCallDelegate observer : actionObservers) {
            if (observer == null) {
                continue;
            }
            observer.onGroupMemberListChanged(callId, userList);
        }
    }

}
