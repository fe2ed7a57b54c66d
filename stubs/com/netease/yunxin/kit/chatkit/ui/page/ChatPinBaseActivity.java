// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): page of pinned messages (the app does not open it).
package com.netease.yunxin.kit.chatkit.ui.page;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;
import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;

import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;

public class ChatPinBaseActivity extends AppCompatActivity {

    // Back or close button of the page
    public static void F(ChatPinBaseActivity activity, View view) {
        activity.finish();
    }

    // Load result: a failure is shown as a toast
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void G(ChatPinBaseActivity activity, FetchResult result) {
        if (result != null && !result.isSuccess() && result.errorMsg() != null) {
            Toast.makeText(activity, result.errorMsg().message, Toast.LENGTH_SHORT).show();
        }
    }

    // Load result: a failure is shown as a toast
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void H(ChatPinBaseActivity activity, FetchResult result) {
        if (result != null && !result.isSuccess() && result.errorMsg() != null) {
            Toast.makeText(activity, result.errorMsg().message, Toast.LENGTH_SHORT).show();
        }
    }

    // Result of a page this one opened: a confirmed result is handed back and the page closes
    public static void I(ChatPinBaseActivity activity, ActivityResult result) {
        if (result != null && result.getResultCode() == Activity.RESULT_OK) {
            activity.setResult(Activity.RESULT_OK, result.getData());
            activity.finish();
        }
    }

    // Load result: a failure is shown as a toast
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void J(ChatPinBaseActivity activity, FetchResult result) {
        if (result != null && !result.isSuccess() && result.errorMsg() != null) {
            Toast.makeText(activity, result.errorMsg().message, Toast.LENGTH_SHORT).show();
        }
    }

    // Load result: a failure is shown as a toast
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void K(ChatPinBaseActivity activity, FetchResult result) {
        if (result != null && !result.isSuccess() && result.errorMsg() != null) {
            Toast.makeText(activity, result.errorMsg().message, Toast.LENGTH_SHORT).show();
        }
    }

    // Load result: a failure is shown as a toast
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void L(ChatPinBaseActivity activity, FetchResult result) {
        if (result != null && !result.isSuccess() && result.errorMsg() != null) {
            Toast.makeText(activity, result.errorMsg().message, Toast.LENGTH_SHORT).show();
        }
    }

    // Download progress of a pinned attachment; a failed download is shown as a toast
    public void onAttachmentUpdateProgress(FetchResult result) {
        if (result != null && !result.isSuccess() && result.errorMsg() != null) {
            Toast.makeText(this, result.errorMsg().message, Toast.LENGTH_SHORT).show();
        }
    }
}
