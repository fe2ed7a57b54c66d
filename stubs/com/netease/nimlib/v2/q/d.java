// Stand-in for the NetEase IM SDK (not served by any registry): internal SDK message step.
package com.netease.nimlib.v2.q;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class d {
    public static void d(String accountId, SessionTypeEnum sessionType, String payload) {
    }
}
