// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): ChatSearchBaseActivity.
package com.netease.yunxin.kit.chatkit.ui.page;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

public class ChatSearchBaseActivity extends androidx.appcompat.app.AppCompatActivity {

    // Back or close button of the page
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void F(ChatSearchBaseActivity chatSearchBaseActivity, View view) {
        chatSearchBaseActivity.finish();
    }

    // Back or close button of the page
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void H(ChatSearchBaseActivity chatSearchBaseActivity, View view) {
        chatSearchBaseActivity.finish();
    }

    // Keyboard action of the page's input: search, send or done hides the keyboard
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static boolean J(ChatSearchBaseActivity chatSearchBaseActivity, TextView textView, int value, KeyEvent event) {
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
