// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): button handlers of the AI sub-session dialogs (the app opens no AI sessions).
package com.netease.yunxin.kit.chatkit.ui.common;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBotSubSessionRenameDialogBinding;
import com.netease.yunxin.kit.chatkit.ui.page.viewmodel.ChatBotSubSessionViewModel;

public final class BotSubSessionMoreActionHelper {

    // Close button of a sub-session dialog
    public static void a(Dialog dialog, View view) {
        dialog.dismiss();
    }

    // Cancel button of a sub-session dialog
    public static void c(Dialog dialog, View view) {
        dialog.dismiss();
    }

    // Confirm button: runs the action, then closes the dialog
    public static void e(Dialog dialog, Runnable action, View view) {
        action.run();
        dialog.dismiss();
    }

    // Outside tap of a sub-session dialog
    public static void f(Dialog dialog, View view) {
        dialog.dismiss();
    }

    // Keyboard done in the rename field confirms the rename
    public static boolean h(View.OnClickListener confirm, ChatBotSubSessionRenameDialogBinding binding, TextView textView,
            int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        confirm.onClick(textView);
        return true;
    }

    // Rename confirmed: the typed name is kept by the view model, then the dialog closes
    public static void i(EditText input, ChatBotSubSessionViewModel viewModel, Dialog dialog, View view) {
        viewModel.rename(input.getText().toString().trim());
        dialog.dismiss();
    }
}
