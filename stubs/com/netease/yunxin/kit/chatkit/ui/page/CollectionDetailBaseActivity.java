// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): kit page (collection detail base) that the app does not open; holds the handlers its shared listener classes call.
package com.netease.yunxin.kit.chatkit.ui.page;

import android.view.View;
import androidx.appcompat.app.AppCompatActivity;

public class CollectionDetailBaseActivity extends AppCompatActivity {

    // Back or close button of the page
    public static void F(CollectionDetailBaseActivity activity, View view) {
        activity.finish();
    }
}
