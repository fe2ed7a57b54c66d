// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): FunDateSelectActivity.
package com.netease.yunxin.kit.chatkit.ui.fun.search;

public class FunDateSelectActivity extends androidx.appcompat.app.AppCompatActivity {
}
