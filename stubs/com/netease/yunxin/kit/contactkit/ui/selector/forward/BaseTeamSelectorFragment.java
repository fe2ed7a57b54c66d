// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): BaseTeamSelectorFragment.
package com.netease.yunxin.kit.contactkit.ui.selector.forward;

public class BaseTeamSelectorFragment extends androidx.fragment.app.Fragment {
}
