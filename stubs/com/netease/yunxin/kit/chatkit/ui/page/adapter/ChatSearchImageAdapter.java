// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): ChatSearchImageAdapter.
package com.netease.yunxin.kit.chatkit.ui.page.adapter;

public class ChatSearchImageAdapter {
}
