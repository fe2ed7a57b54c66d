// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): BaseListActivity.
package com.netease.yunxin.kit.contactkit.ui.activity;

import android.view.View;

public class BaseListActivity extends androidx.appcompat.app.AppCompatActivity {

    // Back or close button of the page
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void F(BaseListActivity baseListActivity, View view) {
        baseListActivity.finish();
    }
}
