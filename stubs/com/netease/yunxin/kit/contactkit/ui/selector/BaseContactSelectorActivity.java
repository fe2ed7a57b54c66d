// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): friend picker page (the app does not open it).
package com.netease.yunxin.kit.contactkit.ui.selector;

import java.util.ArrayList;
import java.util.List;

import android.view.View;
import android.widget.Toast;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;
import com.netease.yunxin.kit.contactkit.ui.model.ContactFriendBean;

public class BaseContactSelectorActivity extends androidx.appcompat.app.AppCompatActivity {

    // Back or close button of the page
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void G(BaseContactSelectorActivity baseContactSelectorActivity, View view) {
        baseContactSelectorActivity.finish();
    }

    // Back or close button of the page
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void H(BaseContactSelectorActivity baseContactSelectorActivity, View view) {
        baseContactSelectorActivity.finish();
    }

    // Load result: a failure is shown as a toast
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void I(BaseContactSelectorActivity baseContactSelectorActivity, FetchResult result) {
        if (result != null && !result.isSuccess() && result.errorMsg() != null) {
            Toast.makeText(baseContactSelectorActivity, result.errorMsg().message, Toast.LENGTH_SHORT).show();
        }
    }

    protected final List<ContactFriendBean> picked = new ArrayList<>();

    // A friend was tapped in the picked list: it is dropped from the selection
    public static void J(BaseContactSelectorActivity activity, ContactFriendBean friend) {
        activity.picked.remove(friend);
    }
}
