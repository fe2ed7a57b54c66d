// Stand-in for the NetEase call kit UI (not served by any registry): call listener of the incoming-call banner; the stand-in shows no banner.
package com.netease.yunxin.nertc.ui.banner;

import android.content.Context;

public class IncomingCallBannerManager$callEngineDelegate$1 {

    /** Body of the task that would show the banner for a call of the given type. */
    public static void a(Integer callType, Context context, IncomingCallBannerManager$callEngineDelegate$1 delegate) {
    }
}
