// Stand-in for the NetEase call kit (not served by any registry): reply to a group call invitation.
package com.netease.yunxin.kit.call.group.internal.net.response;

import com.netease.nimlib.sdk.passthrough.model.PassthroughProxyData;

public class InviteResponse extends BaseResponse {

    public InviteResponse(int code, Throwable exception, PassthroughProxyData data) {
        super(code, exception, data);
    }
}
