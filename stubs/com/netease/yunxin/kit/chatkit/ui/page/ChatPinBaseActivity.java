// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): page of pinned messages (the app does not open it).
package com.netease.yunxin.kit.chatkit.ui.page;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;
import androidx.activity.result.ActivityResult;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;

public class ChatPinBaseActivity extends androidx.appcompat.app.AppCompatActivity {

    // Back or close button of the page
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void F(ChatPinBaseActivity chatPinBaseActivity, View view) {
        chatPinBaseActivity.finish();
    }

    // Load result: a failure is shown as a toast
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void G(ChatPinBaseActivity chatPinBaseActivity, FetchResult result) {
        if (result != null && !result.isSuccess() && result.errorMsg() != null) {
            Toast.makeText(chatPinBaseActivity, result.errorMsg().message, Toast.LENGTH_SHORT).show();
        }
    }

    // Load result: a failure is shown as a toast
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void H(ChatPinBaseActivity chatPinBaseActivity, FetchResult result) {
        if (result != null && !result.isSuccess() && result.errorMsg() != null) {
            Toast.makeText(chatPinBaseActivity, result.errorMsg().message, Toast.LENGTH_SHORT).show();
        }
    }

    // Result of a page this one opened: a confirmed result is handed back and the page closes
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void I(ChatPinBaseActivity chatPinBaseActivity, ActivityResult result) {
        if (result != null && result.getResultCode() == Activity.RESULT_OK) {
            chatPinBaseActivity.setResult(Activity.RESULT_OK, result.getData());
            chatPinBaseActivity.finish();
        }
    }

    // Load result: a failure is shown as a toast
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void J(ChatPinBaseActivity chatPinBaseActivity, FetchResult result) {
        if (result != null && !result.isSuccess() && result.errorMsg() != null) {
            Toast.makeText(chatPinBaseActivity, result.errorMsg().message, Toast.LENGTH_SHORT).show();
        }
    }

    // Load result: a failure is shown as a toast
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void K(ChatPinBaseActivity chatPinBaseActivity, FetchResult result) {
        if (result != null && !result.isSuccess() && result.errorMsg() != null) {
            Toast.makeText(chatPinBaseActivity, result.errorMsg().message, Toast.LENGTH_SHORT).show();
        }
    }

    // Load result: a failure is shown as a toast
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void L(ChatPinBaseActivity chatPinBaseActivity, FetchResult result) {
        if (result != null && !result.isSuccess() && result.errorMsg() != null) {
            Toast.makeText(chatPinBaseActivity, result.errorMsg().message, Toast.LENGTH_SHORT).show();
        }
    }

    // Download progress of a pinned attachment; a failed download is shown as a toast
    public void onAttachmentUpdateProgress(FetchResult result) {
        if (result != null && !result.isSuccess() && result.errorMsg() != null) {
            Toast.makeText(this, result.errorMsg().message, Toast.LENGTH_SHORT).show();
        }
    }
}
