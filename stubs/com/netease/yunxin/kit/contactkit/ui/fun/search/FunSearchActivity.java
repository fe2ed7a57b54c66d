// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): contact search page (the app does not open it).
package com.netease.yunxin.kit.contactkit.ui.fun.search;

import android.app.AlertDialog;
import android.view.View;

import com.netease.yunxin.kit.contactkit.ui.search.page.BaseSearchActivity;

public class FunSearchActivity extends BaseSearchActivity {

    // Confirm button of the page's alert: closes it and the page
    public static void M(FunSearchActivity activity, AlertDialog dialog, View view) {
        dialog.dismiss();
        activity.finish();
    }
}
