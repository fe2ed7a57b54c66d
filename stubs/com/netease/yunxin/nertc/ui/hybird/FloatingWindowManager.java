// Stand-in for the NetEase call kit UI (not served by any registry): floating call window of the hybrid bridge; the stand-in has no web side.
package com.netease.yunxin.nertc.ui.hybird;

import android.view.View;

public class FloatingWindowManager {

    /** Body of the window's click handler. */
    public static void a(View view) {
    }
}
