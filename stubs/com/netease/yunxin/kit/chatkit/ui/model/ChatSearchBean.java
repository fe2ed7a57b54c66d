// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): data of a kit list row (chat search bean).
package com.netease.yunxin.kit.chatkit.ui.model;

public class ChatSearchBean {
}
