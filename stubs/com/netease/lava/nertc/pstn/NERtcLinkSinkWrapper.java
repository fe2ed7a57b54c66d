// Stand-in for the NERTC SDK (not served by any registry): sink of phone (PSTN) link events.
package com.netease.lava.nertc.pstn;

import com.netease.lava.nertc.sdk.NERtcLinkEngineCallback;

/** Bodies of the tasks that report a phone link; there is no phone network here, so nothing posts them. */
public class NERtcLinkSinkWrapper {

    public static void a(NERtcLinkEngineCallback callback, int first, int second) {
    }

    public static void c(NERtcLinkEngineCallback callback, int code) {
    }

    public static void e(NERtcLinkEngineCallback callback, int code) {
    }
}
