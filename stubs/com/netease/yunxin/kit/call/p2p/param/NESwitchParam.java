// Stand-in for the NetEase call kit (not served by any registry): parameter for switching between audio and video during a call.
package com.netease.yunxin.kit.call.p2p.param;

public class NESwitchParam {
    public final int callType;
    /** Step of the switch: invite, agree or reject. */
    public final int state;

    public NESwitchParam(int callType, int state) {
        this.callType = callType;
        this.state = state;
    }

    @Override
    public String toString() {
        return "NESwitchParam{callType=" + callType + ", state=" + state + '}';
    }
}
