// Stand-in for the NetEase IM SDK (not served by any registry): v1 message.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public interface IMMessage extends Serializable {
    String getSessionId();

    SessionTypeEnum getSessionType();

    String getSenderId();
}
