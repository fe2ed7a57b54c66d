// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): kit page (contact) that the app does not open; holds the handlers its shared listener classes call.
package com.netease.yunxin.kit.contactkit.ui.contact;

import android.view.View;
import androidx.fragment.app.Fragment;

public class BaseContactFragment extends Fragment {

    // Back button of the page
    public static void J(BaseContactFragment fragment, View view) {
        fragment.requireActivity().onBackPressed();
    }

    // Back button of the page
    public static void Q(BaseContactFragment fragment, View view) {
        fragment.requireActivity().onBackPressed();
    }
}
