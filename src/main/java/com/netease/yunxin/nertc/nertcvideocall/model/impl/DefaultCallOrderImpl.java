/*
 * Turns call-ending signalling events (busy, canceled, rejected, timed out) into call orders sent
 * through CallOrderHelper.sendOrder, each event with its own fixed numeric code. Every handler
 * first logs its arguments and the enable flag, then returns early when ordering is disabled. The
 * flag starts true and is changed only through setEnable.
 */
package com.netease.yunxin.nertc.nertcvideocall.model.impl;

import com.netease.nimlib.sdk.v2.avsignalling.enums.V2NIMSignallingChannelType;
import com.netease.yunxin.kit.alog.ParameterMap;
import com.netease.yunxin.kit.call.p2p.NECallEngine;
import com.netease.yunxin.nertc.nertcvideocall.model.CallOrderListener;
import com.netease.yunxin.nertc.nertcvideocall.utils.CallLog;
import com.netease.yunxin.nertc.nertcvideocall.utils.CallOrderHelper;

public class DefaultCallOrderImpl implements CallOrderListener {
    private static final String LOG_TAG = "CallOrderImpl";

    /**
     * Defaults to true, so orders are sent until setEnable(false) is called; it gates the sending
     * in every handler but not their logging.
     */
    private boolean enableOrder = true;

    @Override
    public boolean isEnable() {
        return enableOrder;
    }

    @Override
    public void onBusy(V2NIMSignallingChannelType channelType, String accId, int callType,
        String requestId) {
        // Logged before the enable check, so a disabled instance still leaves a record of each
        // event.
        CallLog.iApi(LOG_TAG, new ParameterMap("onBusy")
            .append("channelType",channelType)
            .append("callType", callType)
            .append("accountId", accId)
            .append("channelId",requestId)
            .append("enableOrder",enableOrder)
            .toValue());
        if (!enableOrder) {
            return;
        }
        // Busy events are sent with code 5; requestId goes in as the channel id, and the last
        // argument is always null in this class.
        CallOrderHelper.sendOrder(channelType,accId, 5, requestId, callType, null);
    }

    @Override
    public void onCanceled(V2NIMSignallingChannelType channelType, String accId, int callType,
        String requestId) {
        CallLog.iApi(LOG_TAG, new ParameterMap("onCanceled")
            .append("channelType",channelType)
            .append("callType", callType)
            .append("accountId", accId)
            .append("channelId",requestId)
            .append("enableOrder",enableOrder)
            .toValue());
        if (!enableOrder) {
            return;
        }
        // Cancel uses code 2, with the same argument order as onBusy.
        CallOrderHelper.sendOrder(channelType,accId, 2, requestId, callType, null);
    }

    @Override
    public void onReject(V2NIMSignallingChannelType channelType, String accId, int callType,
        String requestId) {
        CallLog.iApi(LOG_TAG, new ParameterMap("onReject")
            .append("channelType",channelType)
            .append("callType", callType)
            .append("accountId", accId)
            .append("channelId",requestId)
            .append("enableOrder",enableOrder)
            .toValue());
        if (!enableOrder) {
            return;
        }
        // Reject uses code 3.
        CallOrderHelper.sendOrder(channelType,accId, 3, requestId, callType, null);
    }

    @Override
    public void onTimeout(V2NIMSignallingChannelType channelType, String accId, int callType,
        String requestId) {
        CallLog.iApi(LOG_TAG, new ParameterMap("onTimeout")
            .append("channelType",channelType)
            .append("callType", callType)
            .append("accountId", accId)
            .append("channelId",requestId)
            .append("enableOrder",enableOrder)
            .toValue());
        if (!enableOrder) {
            return;
        }
        // Unlike the other handlers, a timeout is sent only when the engine's current call status
        // is not 2. With status 2 the event is logged and nothing is sent; otherwise code 4 is
        // used.
        if (NECallEngine.sharedInstance().getCallInfo().callStatus != 2) {
            CallOrderHelper.sendOrder(channelType,accId, 4, requestId, callType, null);
        }
    }

    @Override
    public void setEnable(boolean mode) {
        enableOrder = mode;
    }
}
