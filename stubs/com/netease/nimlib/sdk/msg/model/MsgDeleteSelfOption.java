// Stand-in for the NetEase IM SDK (not served by any registry): option of a one-sided delete.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class MsgDeleteSelfOption implements Serializable {
    public MsgDeleteSelfOption() {
    }

    // Built from the SDK's delete packet, whose fields are not read in process.
    public MsgDeleteSelfOption(com.netease.nimlib.push.packet.b.c packet) {
    }
}
