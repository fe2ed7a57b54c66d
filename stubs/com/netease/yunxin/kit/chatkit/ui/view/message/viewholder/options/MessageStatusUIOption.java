// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): data of a kit list row (message status u i option).
package com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.options;

public class MessageStatusUIOption {
}
