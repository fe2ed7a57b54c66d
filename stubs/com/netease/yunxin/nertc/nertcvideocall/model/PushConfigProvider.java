// Stand-in for the NetEase call kit (not served by any registry): push text for an outgoing invitation.
package com.netease.yunxin.nertc.nertcvideocall.model;

import com.netease.nimlib.sdk.avsignalling.model.SignallingPushConfig;
import com.netease.yunxin.nertc.nertcvideocall.bean.InvitedInfo;

public interface PushConfigProvider {
    SignallingPushConfig providePushConfig(InvitedInfo info);
}
