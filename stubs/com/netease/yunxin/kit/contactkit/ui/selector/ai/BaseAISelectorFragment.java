// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): BaseAISelectorFragment.
package com.netease.yunxin.kit.contactkit.ui.selector.ai;

public class BaseAISelectorFragment extends androidx.fragment.app.Fragment {
}
