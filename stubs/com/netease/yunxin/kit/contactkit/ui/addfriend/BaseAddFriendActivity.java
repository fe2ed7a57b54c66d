// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): BaseAddFriendActivity.
package com.netease.yunxin.kit.contactkit.ui.addfriend;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;

public class BaseAddFriendActivity extends androidx.appcompat.app.AppCompatActivity {

    // Keyboard action of the page's input: search, send or done hides the keyboard
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static boolean G(BaseAddFriendActivity baseAddFriendActivity, TextView textView, int value, KeyEvent event) {
        if (value != EditorInfo.IME_ACTION_SEARCH && value != EditorInfo.IME_ACTION_SEND && value != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        InputMethodManager imm = (InputMethodManager) textView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(textView.getWindowToken(), 0);
        }
        return true;
    }

    // Load result: a failure is shown as a toast
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void I(BaseAddFriendActivity baseAddFriendActivity, FetchResult result) {
        if (result != null && !result.isSuccess() && result.errorMsg() != null) {
            Toast.makeText(baseAddFriendActivity, result.errorMsg().message, Toast.LENGTH_SHORT).show();
        }
    }
}
