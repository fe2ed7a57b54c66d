// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): BaseChatBotSubSessionActivity.
package com.netease.yunxin.kit.chatkit.ui.page;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;

public class BaseChatBotSubSessionActivity extends androidx.appcompat.app.AppCompatActivity {

    // Load result: a failure is shown as a toast
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void V(BaseChatBotSubSessionActivity baseChatBotSubSessionActivity, FetchResult result) {
        if (result != null && !result.isSuccess() && result.errorMsg() != null) {
            Toast.makeText(baseChatBotSubSessionActivity, result.errorMsg().message, Toast.LENGTH_SHORT).show();
        }
    }

    // Keyboard action of the page's input: search, send or done hides the keyboard
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static boolean X(BaseChatBotSubSessionActivity baseChatBotSubSessionActivity, TextView textView, int value, KeyEvent event) {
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
