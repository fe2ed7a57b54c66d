// Stand-in for the NetEase call kit UI (not served by any registry): incoming-call banner; the stand-in shows no banner.
package com.netease.yunxin.nertc.ui.banner;

public class IncomingCallBannerView {

    /** Body of the banner's dismiss task; the action given is its follow-up. */
    public static void d(Object action) {
    }
}
