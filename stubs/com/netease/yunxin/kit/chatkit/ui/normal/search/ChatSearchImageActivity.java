// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): kit page (chat search image) that the app does not open; holds the handlers its shared listener classes call.
package com.netease.yunxin.kit.chatkit.ui.normal.search;

import android.view.View;
import androidx.appcompat.app.AppCompatActivity;

import com.netease.yunxin.kit.chatkit.repo.ChatRepo;

import java.util.ArrayList;
import java.util.Collections;

public class ChatSearchImageActivity extends AppCompatActivity {

    // Forward confirmed: the note goes to each picked conversation
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void F(ChatSearchImageActivity activity, ArrayList targets, String text) {
        ChatRepo.forwardMessages(targets, Collections.emptyList(), text);
    }

    // Back or close button of the page
    public static void L(ChatSearchImageActivity activity, View view) {
        activity.finish();
    }
}
