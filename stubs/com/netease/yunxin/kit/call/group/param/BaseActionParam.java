// Stand-in for the NetEase call kit (not served by any registry): parameter of one group call action, keyed by its call id.
package com.netease.yunxin.kit.call.group.param;

public class BaseActionParam {
    public final String callId;

    public BaseActionParam(String callId) {
        this.callId = callId;
    }
}
