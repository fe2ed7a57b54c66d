// Stand-in for the NetEase Yunxin common UI kit (not served by any registry): in-kit web page (the app uses its own web page).
package com.netease.yunxin.kit.common.ui.activities;

import android.view.View;

public class BrowseActivity extends androidx.appcompat.app.AppCompatActivity {

    // Back or close button of the page
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void F(BrowseActivity browseActivity, View view) {
        browseActivity.finish();
    }

    // Long press on the page: consumed so no system menu opens
    public static boolean G(View view) {
        return true;
    }
}
