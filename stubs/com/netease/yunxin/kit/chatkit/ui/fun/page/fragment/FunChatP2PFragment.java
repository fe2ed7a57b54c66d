// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): one-to-one chat page of the fun theme (the app uses the normal theme).
package com.netease.yunxin.kit.chatkit.ui.fun.page.fragment;

import android.view.View;
import android.widget.Toast;

import com.netease.nimlib.sdk.v2.message.V2NIMP2PMessageReadReceipt;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;

public class FunChatP2PFragment extends FunChatFragment {

    // Loading state: the page ignores input while loading
    public static void a0(FunChatP2PFragment fragment, Boolean flag) {
        fragment.requireView().setEnabled(!Boolean.TRUE.equals(flag));
    }

    // Back button of the page
    public static void c0(FunChatP2PFragment fragment, View view) {
        fragment.requireActivity().onBackPressed();
    }

    // Load result: a failure is shown as a toast
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void d0(FunChatP2PFragment fragment, FetchResult result) {
        if (result != null && !result.isSuccess() && result.errorMsg() != null) {
            Toast.makeText(fragment.requireContext(), result.errorMsg().message, Toast.LENGTH_SHORT).show();
        }
    }

    // Load result: a failure is shown as a toast
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void e0(FunChatP2PFragment fragment, FetchResult result) {
        if (result != null && !result.isSuccess() && result.errorMsg() != null) {
            Toast.makeText(fragment.requireContext(), result.errorMsg().message, Toast.LENGTH_SHORT).show();
        }
    }

    // Loading state: the page ignores input while loading
    public static void f0(FunChatP2PFragment fragment, Boolean flag) {
        fragment.requireView().setEnabled(!Boolean.TRUE.equals(flag));
    }

    // Back button of the page
    public static void g0(FunChatP2PFragment fragment, View view) {
        fragment.requireActivity().onBackPressed();
    }

    // Read receipt: own messages are redrawn as read
    public static void h0(FunChatP2PFragment fragment, V2NIMP2PMessageReadReceipt receipt) {
        fragment.chatView.getMessageListView().getMessageAdapter().notifyDataSetChanged();
    }
}
