// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): BaseCommentActivity.
package com.netease.yunxin.kit.contactkit.ui.userinfo;

import android.view.View;

public class BaseCommentActivity extends androidx.appcompat.app.AppCompatActivity {

    // Back or close button of the page
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void F(BaseCommentActivity baseCommentActivity, View view) {
        baseCommentActivity.finish();
    }

    // Back or close button of the page
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void G(BaseCommentActivity baseCommentActivity, View view) {
        baseCommentActivity.finish();
    }
}
