// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): contact search page (the app does not open it).
package com.netease.yunxin.kit.contactkit.ui.search.page;

import android.app.AlertDialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;

public class BaseSearchActivity extends AppCompatActivity {

    // Keyboard action of the page's input: search, send or done hides the keyboard
    public static boolean K(TextView textView, int value, KeyEvent event) {
        if (value != EditorInfo.IME_ACTION_SEARCH && value != EditorInfo.IME_ACTION_SEND && value != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        InputMethodManager imm = (InputMethodManager) textView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(textView.getWindowToken(), 0);
        }
        return true;
    }

    // Confirm button of the page's alert: closes it and the page
    public static void G(BaseSearchActivity activity, AlertDialog dialog, View view) {
        dialog.dismiss();
        activity.finish();
    }
}
