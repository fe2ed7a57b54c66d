// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): FriendVerifyBaseFragment.
package com.netease.yunxin.kit.contactkit.ui.verify;

import android.widget.Toast;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;

public class FriendVerifyBaseFragment extends androidx.fragment.app.Fragment {

    // Load result: a failure is shown as a toast
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void J(FriendVerifyBaseFragment friendVerifyBaseFragment, FetchResult result) {
        if (result != null && !result.isSuccess() && result.errorMsg() != null) {
            Toast.makeText(friendVerifyBaseFragment.requireContext(), result.errorMsg().message, Toast.LENGTH_SHORT).show();
        }
    }
}
