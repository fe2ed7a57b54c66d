// Stand-in for the NetEase call kit UI (not served by any registry): the kit's own one-to-one call screen; the app registers its own screen instead.
package com.netease.yunxin.nertc.ui.p2p;

import android.content.DialogInterface;
import android.view.View;

import com.netease.yunxin.nertc.ui.base.CommonCallActivity;

public class P2PCallActivity extends CommonCallActivity {

    /** Body of its close button handler. */
    public static void K(P2PCallActivity activity, View view) {
        activity.finish();
    }

    /** Body of its dialog button handler. */
    public static void L(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
