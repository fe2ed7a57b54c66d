// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): ChatDateSelectActivity.
package com.netease.yunxin.kit.chatkit.ui.normal.search;

public class ChatDateSelectActivity extends androidx.appcompat.app.AppCompatActivity {
}
