// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): BaseUserInfoActivity.
package com.netease.yunxin.kit.contactkit.ui.userinfo;

import android.app.Activity;
import android.view.View;
import androidx.activity.result.ActivityResult;

public class BaseUserInfoActivity extends androidx.appcompat.app.AppCompatActivity {

    // Back or close button of the page
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void H(BaseUserInfoActivity baseUserInfoActivity, View view) {
        baseUserInfoActivity.finish();
    }

    // Result of a page this one opened: a confirmed result is handed back and the page closes
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void I(BaseUserInfoActivity baseUserInfoActivity, ActivityResult result) {
        if (result != null && result.getResultCode() == Activity.RESULT_OK) {
            baseUserInfoActivity.setResult(Activity.RESULT_OK, result.getData());
            baseUserInfoActivity.finish();
        }
    }

    // Back or close button of the page
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void J(BaseUserInfoActivity baseUserInfoActivity, View view) {
        baseUserInfoActivity.finish();
    }

    // Back or close button of the page
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void L(BaseUserInfoActivity baseUserInfoActivity, View view) {
        baseUserInfoActivity.finish();
    }
}
