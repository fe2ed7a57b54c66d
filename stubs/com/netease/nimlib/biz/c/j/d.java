// Stand-in for the NetEase IM SDK (not served by any registry): internal database step of the SDK; the in-process store keeps no database.
package com.netease.nimlib.biz.c.j;

import com.netease.nimlib.sdk.msg.model.MsgDeleteSelfOption;

public class d {
    public static int d(MsgDeleteSelfOption first, MsgDeleteSelfOption second) {
        return 0;
    }

    public static Object e(d handler, MsgDeleteSelfOption option) {
        return option;
    }
}
