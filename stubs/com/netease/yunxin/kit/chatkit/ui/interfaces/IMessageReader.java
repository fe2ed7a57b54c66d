// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): told when a received message has been shown.
package com.netease.yunxin.kit.chatkit.ui.interfaces;

import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;

public interface IMessageReader {
    void messageRead(IMMessageInfo message);
}
