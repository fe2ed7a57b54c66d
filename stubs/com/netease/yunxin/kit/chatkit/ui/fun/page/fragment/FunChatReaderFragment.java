// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): FunChatReaderFragment.
package com.netease.yunxin.kit.chatkit.ui.fun.page.fragment;

public class FunChatReaderFragment extends androidx.fragment.app.Fragment {
}
