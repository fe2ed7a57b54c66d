// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): kit page (collection base) that the app does not open; holds the handlers its shared listener classes call.
package com.netease.yunxin.kit.chatkit.ui.page;

import android.app.Activity;
import android.view.View;
import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;

public class CollectionBaseActivity extends AppCompatActivity {

    // Back or close button of the page
    public static void F(CollectionBaseActivity activity, View view) {
        activity.finish();
    }

    // Result of a page this one opened: a confirmed result is handed back and the page closes
    public static void G(CollectionBaseActivity activity, ActivityResult result) {
        if (result != null && result.getResultCode() == Activity.RESULT_OK) {
            activity.setResult(Activity.RESULT_OK, result.getData());
            activity.finish();
        }
    }
}
