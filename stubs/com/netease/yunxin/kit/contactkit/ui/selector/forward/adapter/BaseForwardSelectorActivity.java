// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): forward/AI picker page of the contact kit (the app does not open it); keeps the ticked rows.
package com.netease.yunxin.kit.contactkit.ui.selector.forward.adapter;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.tabs.TabLayout;
import com.netease.yunxin.kit.contactkit.ui.model.SelectableBean;

import java.util.ArrayList;
import java.util.List;

public class BaseForwardSelectorActivity extends AppCompatActivity {

    protected final List<SelectableBean<?>> selected = new ArrayList<>();

    // A row was ticked or unticked
    public static void J(BaseForwardSelectorActivity page, SelectableBean bean, boolean isSelected) {
        bean.isSelected = isSelected;
        if (isSelected) {
            page.selected.add(bean);
        } else {
            page.selected.remove(bean);
        }
    }

    // Tabs of the page: recent conversations, friends, then teams
    public static void K(TabLayout.Tab tab, int position) {
        tab.setText(position == 0 ? "最近会话" : position == 1 ? "好友" : "群聊");
    }

    // A touch on the list hides the keyboard; the touch goes on to the list
    public static boolean O(BaseForwardSelectorActivity activity, View view, MotionEvent event) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        return false;
    }
}
