// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): kit page (chat search base) that the app does not open; holds the handlers its shared listener classes call.
package com.netease.yunxin.kit.chatkit.ui.page;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;

public class ChatSearchBaseActivity extends AppCompatActivity {

    // Back or close button of the page
    public static void F(ChatSearchBaseActivity activity, View view) {
        activity.finish();
    }

    // Back or close button of the page
    public static void H(ChatSearchBaseActivity activity, View view) {
        activity.finish();
    }

    // Keyboard action of the page's input: search, send or done hides the keyboard
    public static boolean J(ChatSearchBaseActivity activity, TextView textView, int value, KeyEvent event) {
        if (value != EditorInfo.IME_ACTION_SEARCH && value != EditorInfo.IME_ACTION_SEND && value != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        InputMethodManager imm = (InputMethodManager) textView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(textView.getWindowToken(), 0);
        }
        return true;
    }
}
