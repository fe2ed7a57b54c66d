// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): ChatSearchBean.
package com.netease.yunxin.kit.chatkit.ui.model;

public class ChatSearchBean {
}
