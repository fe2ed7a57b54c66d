// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): ChatReaderFragment.
package com.netease.yunxin.kit.chatkit.ui.normal.page.fragment;

public class ChatReaderFragment extends androidx.fragment.app.Fragment {
}
