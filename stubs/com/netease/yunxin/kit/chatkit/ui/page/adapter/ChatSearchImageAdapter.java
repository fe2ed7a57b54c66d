// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): ordering of the date sections of the picture search.
package com.netease.yunxin.kit.chatkit.ui.page.adapter;

public class ChatSearchImageAdapter {

    // Newest date section first
    public static int c(Integer a, Integer b) {
        return Integer.compare(b, a);
    }
}
