// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): BaseContactFragment.
package com.netease.yunxin.kit.contactkit.ui.contact;

import android.view.View;

public class BaseContactFragment extends androidx.fragment.app.Fragment {

    // Back button of the page
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void J(BaseContactFragment baseContactFragment, View view) {
        baseContactFragment.requireActivity().onBackPressed();
    }

    // Back button of the page
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void Q(BaseContactFragment baseContactFragment, View view) {
        baseContactFragment.requireActivity().onBackPressed();
    }
}
