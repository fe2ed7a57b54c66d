/*
 * Adapts NERecordProvider to the legacy CallOrderListener, turning each record the engine sends
 * into a reject, timeout, busy or cancel notice. The constructor passes the enable flag to the
 * listener once. With a null listener, every record is ignored.
 */
package com.netease.yunxin.kit.call.p2p.internal;

import com.netease.nimlib.sdk.v2.avsignalling.enums.V2NIMSignallingChannelType;
import com.netease.yunxin.kit.call.p2p.model.NERecord;
import com.netease.yunxin.kit.call.p2p.model.NERecordProvider;
import com.netease.yunxin.nertc.nertcvideocall.model.CallOrderListener;

class WrapperRecordProvider implements NERecordProvider {

  CallOrderListener callOrderListener;

  public WrapperRecordProvider(boolean isOpen, CallOrderListener callOrderListener) {
    this.callOrderListener = callOrderListener;
    if (callOrderListener != null) {
      callOrderListener.setEnable(isOpen);
    }
  }

  /**
   * Converts the numeric call type through the signalling enum, and a value with no match falls
   * back to the audio channel type.
   */
  private V2NIMSignallingChannelType getChannelTypeFromCallType(int callType) {
    V2NIMSignallingChannelType channelType = V2NIMSignallingChannelType.typeOfValue(callType);
    return channelType == null ? V2NIMSignallingChannelType.V2NIM_SIGNALLING_CHANNEL_TYPE_AUDIO
        : channelType;
  }

  @Override
  public void onRecordSend(NERecord record) {
    if (callOrderListener != null) {
      // States 3, 4, 5 and 2 map to reject, timeout, busy and cancel, and any other state is not
      // reported. Every notice passes 0 as its third argument.
      if (record.callState == 3) {
        callOrderListener.onReject(getChannelTypeFromCallType(record.callType), record.accId, 0,
            record.channelId);
      } else if (record.callState == 4) {
        callOrderListener.onTimeout(getChannelTypeFromCallType(record.callType), record.accId, 0,
            record.channelId);
      } else if (record.callState == 5) {
        callOrderListener.onBusy(getChannelTypeFromCallType(record.callType), record.accId, 0,
            record.channelId);
      } else if (record.callState == 2) {
        callOrderListener.onCanceled(getChannelTypeFromCallType(record.callType), record.accId, 0,
            record.channelId);
      }
    }
  }
}
