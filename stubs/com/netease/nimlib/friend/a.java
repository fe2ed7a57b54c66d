// Stand-in for the NetEase IM SDK (not served by any registry): friend helper.
package com.netease.nimlib.friend;

import com.netease.nimlib.sdk.msg.model.SystemMessage;

public class a {
    public static Object c(SystemMessage message) {
        return message;
    }
}
