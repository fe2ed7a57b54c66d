// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): data of a kit list row (chat read user bean).
package com.netease.yunxin.kit.chatkit.ui.model;

public class ChatReadUserBean {
}
