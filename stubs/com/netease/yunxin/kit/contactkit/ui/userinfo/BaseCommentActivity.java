// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): kit page (comment) that the app does not open; holds the handlers its shared listener classes call.
package com.netease.yunxin.kit.contactkit.ui.userinfo;

import android.view.View;
import androidx.appcompat.app.AppCompatActivity;

public class BaseCommentActivity extends AppCompatActivity {

    // Back or close button of the page
    public static void F(BaseCommentActivity activity, View view) {
        activity.finish();
    }

    // Back or close button of the page
    public static void G(BaseCommentActivity activity, View view) {
        activity.finish();
    }
}
