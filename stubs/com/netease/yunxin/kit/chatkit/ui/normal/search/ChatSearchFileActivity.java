// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): kit page (chat search file) that the app does not open; holds the handlers its shared listener classes call.
package com.netease.yunxin.kit.chatkit.ui.normal.search;

import android.app.Activity;
import android.view.View;
import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;

import com.netease.yunxin.kit.chatkit.repo.ChatRepo;

import java.util.ArrayList;
import java.util.Collections;

public class ChatSearchFileActivity extends AppCompatActivity {

    // Forward confirmed: the note goes to each picked conversation
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void F(ChatSearchFileActivity activity, ArrayList targets, String text) {
        ChatRepo.forwardMessages(targets, Collections.emptyList(), text);
    }

    // Back or close button of the page
    public static void I(ChatSearchFileActivity activity, View view) {
        activity.finish();
    }

    // Result of a page this one opened: a confirmed result is handed back and the page closes
    public static void J(ChatSearchFileActivity activity, ActivityResult result) {
        if (result != null && result.getResultCode() == Activity.RESULT_OK) {
            activity.setResult(Activity.RESULT_OK, result.getData());
            activity.finish();
        }
    }
}
