// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): kit page (user info) that the app does not open; holds the handlers its shared listener classes call.
package com.netease.yunxin.kit.contactkit.ui.userinfo;

import android.app.Activity;
import android.view.View;
import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;

public class BaseUserInfoActivity extends AppCompatActivity {

    // Back or close button of the page
    public static void H(BaseUserInfoActivity activity, View view) {
        activity.finish();
    }

    // Result of a page this one opened: a confirmed result is handed back and the page closes
    public static void I(BaseUserInfoActivity activity, ActivityResult result) {
        if (result != null && result.getResultCode() == Activity.RESULT_OK) {
            activity.setResult(Activity.RESULT_OK, result.getData());
            activity.finish();
        }
    }

    // Back or close button of the page
    public static void J(BaseUserInfoActivity activity, View view) {
        activity.finish();
    }

    // Back or close button of the page
    public static void L(BaseUserInfoActivity activity, View view) {
        activity.finish();
    }
}
