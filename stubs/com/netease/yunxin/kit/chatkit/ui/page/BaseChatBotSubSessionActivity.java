// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): page of AI sub-sessions (the app opens no AI sessions).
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
import androidx.appcompat.app.AppCompatActivity;

import com.netease.yunxin.kit.chatkit.ui.common.BotSubSessionMoreActionHelper;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBotSubSessionRenameDialogBinding;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;

public class BaseChatBotSubSessionActivity extends AppCompatActivity {

    // Load result: a failure is shown as a toast
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void V(BaseChatBotSubSessionActivity activity, FetchResult result) {
        if (result != null && !result.isSuccess() && result.errorMsg() != null) {
            Toast.makeText(activity, result.errorMsg().message, Toast.LENGTH_SHORT).show();
        }
    }

    // Keyboard action of the page's input: search, send or done hides the keyboard
    public static boolean X(BaseChatBotSubSessionActivity activity, TextView textView, int value, KeyEvent event) {
        if (value != EditorInfo.IME_ACTION_SEARCH && value != EditorInfo.IME_ACTION_SEND && value != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        InputMethodManager imm = (InputMethodManager) textView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(textView.getWindowToken(), 0);
        }
        return true;
    }

    // Cancel button of a dialog of the page
    public static void I(Dialog dialog, View view) {
        dialog.dismiss();
    }

    // Close button of the page's alert
    public static void S(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    // Keyboard done in the rename field confirms the rename
    public static boolean U(View.OnClickListener confirm, ChatBotSubSessionRenameDialogBinding binding, TextView textView,
            int actionId, KeyEvent event) {
        return BotSubSessionMoreActionHelper.h(confirm, binding, textView, actionId, event);
    }
}
