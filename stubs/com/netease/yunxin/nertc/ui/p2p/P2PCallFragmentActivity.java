// Stand-in for the NetEase call kit UI (not served by any registry): the kit's own fragment-based call screen; the app registers its own screen instead.
package com.netease.yunxin.nertc.ui.p2p;

import android.content.DialogInterface;

import com.netease.yunxin.nertc.nertcvideocall.bean.CommonResult;
import com.netease.yunxin.nertc.ui.base.CommonCallActivity;

public class P2PCallFragmentActivity extends CommonCallActivity {

    /** Body of its close task. */
    public static void I(P2PCallFragmentActivity activity) {
        activity.finish();
    }

    /** Body of the result handler of a hang-up: the screen closes once it went through. */
    public static void J(P2PCallFragmentActivity activity, CommonResult<?> result) {
        if (result.isSuccessful()) {
            activity.finish();
        }
    }

    /** Body of its dialog button handler. */
    public static void L(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
