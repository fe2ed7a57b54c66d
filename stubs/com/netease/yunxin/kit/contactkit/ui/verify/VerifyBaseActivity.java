// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): VerifyBaseActivity.
package com.netease.yunxin.kit.contactkit.ui.verify;

import android.view.View;

public class VerifyBaseActivity extends androidx.appcompat.app.AppCompatActivity {

    // Back or close button of the page
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void F(VerifyBaseActivity verifyBaseActivity, View view) {
        verifyBaseActivity.finish();
    }

    // Back or close button of the page
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void H(VerifyBaseActivity verifyBaseActivity, View view) {
        verifyBaseActivity.finish();
    }
}
