// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): kit page (verify base) that the app does not open; holds the handlers its shared listener classes call.
package com.netease.yunxin.kit.contactkit.ui.verify;

import android.view.View;
import androidx.appcompat.app.AppCompatActivity;

public class VerifyBaseActivity extends AppCompatActivity {

    // Back or close button of the page
    public static void F(VerifyBaseActivity activity, View view) {
        activity.finish();
    }

    // Back or close button of the page
    public static void H(VerifyBaseActivity activity, View view) {
        activity.finish();
    }
}
