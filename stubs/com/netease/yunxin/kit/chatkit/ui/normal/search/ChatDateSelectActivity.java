// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): date picker of the message search (the app does not open it).
package com.netease.yunxin.kit.chatkit.ui.normal.search;

import android.app.Activity;
import android.content.Intent;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

public class ChatDateSelectActivity extends AppCompatActivity {

    // Date picked: the calendar list scrolls to it; the picked time is handed back
    public static void I(ChatDateSelectActivity activity, LinearLayoutManager layoutManager, long time) {
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("time", time));
        activity.finish();
    }
}
