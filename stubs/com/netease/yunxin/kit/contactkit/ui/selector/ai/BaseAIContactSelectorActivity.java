// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): AI account picker page (the app does not open it).
package com.netease.yunxin.kit.contactkit.ui.selector.ai;

import android.view.View;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class BaseAIContactSelectorActivity extends AppCompatActivity {

    // Loading state: the page ignores input while loading
    public static void F(BaseAIContactSelectorActivity activity, Boolean flag) {
        activity.getWindow().getDecorView().setEnabled(!Boolean.TRUE.equals(flag));
    }

    // Back or close button of the page
    public static void H(BaseAIContactSelectorActivity activity, View view) {
        activity.finish();
    }

    // Back or close button of the page
    public static void J(BaseAIContactSelectorActivity activity, View view) {
        activity.finish();
    }

    // Back or close button of the page
    public static void K(BaseAIContactSelectorActivity activity, View view) {
        activity.finish();
    }

    // Tabs of the page: AI accounts, then friends
    public static void I(TabLayout.Tab tab, int position) {
        tab.setText(position == 0 ? "AI 数字人" : "好友");
    }

    protected final List<Object> picked = new ArrayList<>();

    // The picked AI accounts changed
    public static void G(BaseAIContactSelectorActivity activity, List list) {
        activity.picked.clear();
        if (list != null) {
            activity.picked.addAll(list);
        }
    }
}
