// Stand-in for the NetEase IM SDK (not served by any registry): internal database step of the SDK; the in-process store keeps no database.
package com.netease.nimlib.biz.c.j;

import com.netease.nimlib.sdk.msg.model.SessionMsgDeleteOption;

public class f {
    public static int d(SessionMsgDeleteOption first, SessionMsgDeleteOption second) {
        return 0;
    }
}
