// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): kit page (friend verify base) that the app does not open; holds the handlers its shared listener classes call.
package com.netease.yunxin.kit.contactkit.ui.verify;

import android.widget.Toast;
import androidx.fragment.app.Fragment;

import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;

public class FriendVerifyBaseFragment extends Fragment {

    // Load result: a failure is shown as a toast
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void J(FriendVerifyBaseFragment fragment, FetchResult result) {
        if (result != null && !result.isSuccess() && result.errorMsg() != null) {
            Toast.makeText(fragment.requireContext(), result.errorMsg().message, Toast.LENGTH_SHORT).show();
        }
    }
}
