// Stand-in for the NetEase Yunxin common UI kit (not served by any registry): in-kit web page (the app uses its own web page).
package com.netease.yunxin.kit.common.ui.activities;

import android.view.View;
import androidx.appcompat.app.AppCompatActivity;

public class BrowseActivity extends AppCompatActivity {

    // Back or close button of the page
    public static void F(BrowseActivity activity, View view) {
        activity.finish();
    }

    // Long press on the page: consumed so no system menu opens
    public static boolean G(View view) {
        return true;
    }
}
