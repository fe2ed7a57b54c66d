// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): kit page (collection) that the app does not open; holds the handlers its shared listener classes call.
package com.netease.yunxin.kit.chatkit.ui.normal.page;

import com.netease.yunxin.kit.chatkit.repo.ChatRepo;
import com.netease.yunxin.kit.chatkit.ui.page.CollectionBaseActivity;

import java.util.ArrayList;
import java.util.Collections;

public class CollectionActivity extends CollectionBaseActivity {

    // Forward confirmed: the note goes to each picked conversation
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void J(CollectionActivity activity, ArrayList targets, String text) {
        ChatRepo.forwardMessages(targets, Collections.emptyList(), text);
    }
}
