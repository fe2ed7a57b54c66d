/*
 * Updates an outgoing-call record from call info: when the record's peer account id equals the
 * other user's account id, it returns a copy carrying the channel id, the call type and the
 * current elapsed-realtime timestamp. A null or non-matching record is returned unchanged.
 */
package unnamed;

import android.os.SystemClock;

import com.netease.yunxin.kit.call.p2p.model.NECallInfo;

import java.util.function.UnaryOperator;

public final class CallRecordUpdater implements UnaryOperator {
    public final NECallInfo callInfo;

    public CallRecordUpdater(NECallInfo nECallInfo) {
        this.callInfo = nECallInfo;
    }

    @Override
    public final Object apply(Object obj) {
        OutgoingCall outgoingCall = (OutgoingCall) obj;
        if (outgoingCall == null) {
            return outgoingCall;
        }
        OutgoingCall that = KotlinIntrinsics.areEqual(outgoingCall.peerAccountId, this.callInfo.otherUserInfo().accId) ? outgoingCall : null;
        if (that == null) {
            return outgoingCall;
        }
        String str = this.callInfo.signalInfo.channelId;
        // A null channel id fails here with NullPointerException before any copy is made.
        str.getClass();
        return OutgoingCall.copy(that, str, this.callInfo.callType, SystemClock.elapsedRealtime(), 7);
    }
}
