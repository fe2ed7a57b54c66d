// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): hook that sees each outgoing message first.
package com.netease.yunxin.kit.chatkit.listener;

public interface MessageCallback {
    // Returns the params to send, or null to stop this send
    MessageSendParams beforeSend(MessageSendParams params);
}
