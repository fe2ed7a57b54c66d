// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): CollectionDetailBaseActivity.
package com.netease.yunxin.kit.chatkit.ui.page;

import android.view.View;

public class CollectionDetailBaseActivity extends androidx.appcompat.app.AppCompatActivity {

    // Back or close button of the page
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void F(CollectionDetailBaseActivity collectionDetailBaseActivity, View view) {
        collectionDetailBaseActivity.finish();
    }
}
