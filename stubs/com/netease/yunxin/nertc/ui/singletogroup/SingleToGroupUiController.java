// Stand-in for the NetEase call kit UI (not served by any registry): turns a one-to-one call into a group call on screen; the app's screen does not offer it.
package com.netease.yunxin.nertc.ui.singletogroup;

import android.view.View;

import java.util.List;

/** The static methods are the bodies of its handlers; there is no member picker here. */
public class SingleToGroupUiController {

    public static void c(List<?> selected, SingleToGroupUiController controller, List<?> result) {
    }

    public static void d(View view) {
    }

    public static void e(SingleToGroupUiController controller, long countdown) {
    }
}
