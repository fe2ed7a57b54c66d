// Stand-in for the NetEase IM SDK (not served by any registry): internal SDK message step.
package com.netease.nimlib.v2.q;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class e {
    public static void e(String accountId, SessionTypeEnum sessionType, String payload) {
    }
}
