// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): kit page (list) that the app does not open; holds the handlers its shared listener classes call.
package com.netease.yunxin.kit.contactkit.ui.activity;

import android.view.View;
import androidx.appcompat.app.AppCompatActivity;

public class BaseListActivity extends AppCompatActivity {

    // Back or close button of the page
    public static void F(BaseListActivity activity, View view) {
        activity.finish();
    }
}
