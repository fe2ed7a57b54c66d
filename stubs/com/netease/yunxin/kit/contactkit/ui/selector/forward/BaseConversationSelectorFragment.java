// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): forward/AI picker page of the contact kit (the app does not open it); keeps the ticked rows.
package com.netease.yunxin.kit.contactkit.ui.selector.forward;

import android.widget.Toast;
import androidx.fragment.app.Fragment;

import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;
import com.netease.yunxin.kit.contactkit.ui.model.SelectableBean;

import java.util.ArrayList;
import java.util.List;

public class BaseConversationSelectorFragment extends Fragment {

    // Loading state: the page ignores input while loading
    public static void J(BaseConversationSelectorFragment fragment, Boolean flag) {
        fragment.requireView().setEnabled(!Boolean.TRUE.equals(flag));
    }

    // Load result: a failure is shown as a toast
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void K(BaseConversationSelectorFragment fragment, FetchResult result) {
        if (result != null && !result.isSuccess() && result.errorMsg() != null) {
            Toast.makeText(fragment.requireContext(), result.errorMsg().message, Toast.LENGTH_SHORT).show();
        }
    }

    // Load result: a failure is shown as a toast
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void L(BaseConversationSelectorFragment fragment, FetchResult result) {
        if (result != null && !result.isSuccess() && result.errorMsg() != null) {
            Toast.makeText(fragment.requireContext(), result.errorMsg().message, Toast.LENGTH_SHORT).show();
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
