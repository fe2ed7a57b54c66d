// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): MessageGroup.
package com.netease.yunxin.kit.chatkit.ui.model;

public class MessageGroup {
}
