// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): AI account picker page (the app does not open it).
package com.netease.yunxin.kit.contactkit.ui.selector.ai;

import java.util.ArrayList;

import android.view.View;
import java.util.List;

public class BaseAIContactSelectorActivity extends androidx.appcompat.app.AppCompatActivity {

    // Loading state: the page ignores input while loading
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void F(BaseAIContactSelectorActivity baseAIContactSelectorActivity, Boolean flag) {
        baseAIContactSelectorActivity.getWindow().getDecorView().setEnabled(!Boolean.TRUE.equals(flag));
    }

    // Back or close button of the page
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void H(BaseAIContactSelectorActivity baseAIContactSelectorActivity, View view) {
        baseAIContactSelectorActivity.finish();
    }

    // Back or close button of the page
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void J(BaseAIContactSelectorActivity baseAIContactSelectorActivity, View view) {
        baseAIContactSelectorActivity.finish();
    }

    // Back or close button of the page
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void K(BaseAIContactSelectorActivity baseAIContactSelectorActivity, View view) {
        baseAIContactSelectorActivity.finish();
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
