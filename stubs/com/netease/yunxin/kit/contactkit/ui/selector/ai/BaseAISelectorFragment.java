// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): forward/AI picker page of the contact kit (the app does not open it); keeps the ticked rows.
package com.netease.yunxin.kit.contactkit.ui.selector.ai;

import androidx.fragment.app.Fragment;

import com.netease.yunxin.kit.contactkit.ui.model.SelectableBean;

import java.util.ArrayList;
import java.util.List;

public class BaseAISelectorFragment extends Fragment {

    protected final List<SelectableBean<?>> selected = new ArrayList<>();

    // A row was ticked or unticked
    public static void J(BaseAISelectorFragment page, SelectableBean bean, boolean isSelected) {
        bean.isSelected = isSelected;
        if (isSelected) {
            page.selected.add(bean);
        } else {
            page.selected.remove(bean);
        }
    }
}
