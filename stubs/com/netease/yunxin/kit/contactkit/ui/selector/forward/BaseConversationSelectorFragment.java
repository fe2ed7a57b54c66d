// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): forward/AI picker page of the contact kit (the app does not open it); keeps the ticked rows.
package com.netease.yunxin.kit.contactkit.ui.selector.forward;

import java.util.ArrayList;
import java.util.List;

import android.widget.Toast;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;
import com.netease.yunxin.kit.contactkit.ui.model.SelectableBean;

public class BaseConversationSelectorFragment extends androidx.fragment.app.Fragment {

    // Loading state: the page ignores input while loading
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void J(BaseConversationSelectorFragment baseConversationSelectorFragment, Boolean flag) {
        baseConversationSelectorFragment.requireView().setEnabled(!Boolean.TRUE.equals(flag));
    }

    // Load result: a failure is shown as a toast
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void K(BaseConversationSelectorFragment baseConversationSelectorFragment, FetchResult result) {
        if (result != null && !result.isSuccess() && result.errorMsg() != null) {
            Toast.makeText(baseConversationSelectorFragment.requireContext(), result.errorMsg().message, Toast.LENGTH_SHORT).show();
        }
    }

    // Load result: a failure is shown as a toast
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void L(BaseConversationSelectorFragment baseConversationSelectorFragment, FetchResult result) {
        if (result != null && !result.isSuccess() && result.errorMsg() != null) {
            Toast.makeText(baseConversationSelectorFragment.requireContext(), result.errorMsg().message, Toast.LENGTH_SHORT).show();
        }
    }

    protected final List<SelectableBean<?>> selected = new ArrayList<>();

    // A row was ticked or unticked
    public static void M(BaseConversationSelectorFragment page, SelectableBean bean, boolean isSelected) {
        bean.isSelected = isSelected;
        if (isSelected) {
            page.selected.add(bean);
        } else {
            page.selected.remove(bean);
        }
    }
}
