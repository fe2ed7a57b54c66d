// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): CollectionBaseActivity.
package com.netease.yunxin.kit.chatkit.ui.page;

import android.app.Activity;
import android.view.View;
import androidx.activity.result.ActivityResult;

public class CollectionBaseActivity extends androidx.appcompat.app.AppCompatActivity {

    // Back or close button of the page
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void F(CollectionBaseActivity collectionBaseActivity, View view) {
        collectionBaseActivity.finish();
    }

    // Result of a page this one opened: a confirmed result is handed back and the page closes
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void G(CollectionBaseActivity collectionBaseActivity, ActivityResult result) {
        if (result != null && result.getResultCode() == Activity.RESULT_OK) {
            collectionBaseActivity.setResult(Activity.RESULT_OK, result.getData());
            collectionBaseActivity.finish();
        }
    }
}
