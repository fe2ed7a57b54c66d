// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): BaseForwardSelectorActivity.
package com.netease.yunxin.kit.contactkit.ui.selector.forward.adapter;

public class BaseForwardSelectorActivity extends androidx.appcompat.app.AppCompatActivity {
}
