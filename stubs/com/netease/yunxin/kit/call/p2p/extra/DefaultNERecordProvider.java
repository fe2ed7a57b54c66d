// Stand-in for the NetEase call kit (not served by any registry): default call record: a call message in the conversation with the other user.
package com.netease.yunxin.kit.call.p2p.extra;

import com.netease.nimlib.sdk.v2.avsignalling.enums.V2NIMSignallingChannelType;
import com.netease.yunxin.kit.call.p2p.model.NERecord;
import com.netease.yunxin.kit.call.p2p.model.NERecordProvider;
import com.netease.yunxin.nertc.nertcvideocall.utils.CallOrderHelper;

public class DefaultNERecordProvider implements NERecordProvider {

    @Override
    public void onRecordSend(NERecord record) {
        V2NIMSignallingChannelType channelType = V2NIMSignallingChannelType.typeOfValue(record.callType);
        CallOrderHelper.sendOrder(
                channelType == null ? V2NIMSignallingChannelType.V2NIM_SIGNALLING_CHANNEL_TYPE_AUDIO : channelType,
                record.accId, record.callState, record.channelId, record.callType, null);
    }
}
