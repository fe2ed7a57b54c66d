// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): friend picker page (the app does not open it).
package com.netease.yunxin.kit.contactkit.ui.selector;

import android.view.View;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;

import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;
import com.netease.yunxin.kit.contactkit.ui.model.ContactFriendBean;

import java.util.ArrayList;
import java.util.List;

public class BaseContactSelectorActivity extends AppCompatActivity {

    // Back or close button of the page
    public static void G(BaseContactSelectorActivity activity, View view) {
        activity.finish();
    }

    // Back or close button of the page
    public static void H(BaseContactSelectorActivity activity, View view) {
        activity.finish();
    }

    // Load result: a failure is shown as a toast
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void I(BaseContactSelectorActivity activity, FetchResult result) {
        if (result != null && !result.isSuccess() && result.errorMsg() != null) {
            Toast.makeText(activity, result.errorMsg().message, Toast.LENGTH_SHORT).show();
        }
    }

    protected final List<ContactFriendBean> picked = new ArrayList<>();

    // A friend was tapped in the picked list: it is dropped from the selection
    public static void J(BaseContactSelectorActivity activity, ContactFriendBean friend) {
        activity.picked.remove(friend);
    }
}
