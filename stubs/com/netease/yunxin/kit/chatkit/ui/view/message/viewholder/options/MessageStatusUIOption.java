// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): MessageStatusUIOption.
package com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.options;

public class MessageStatusUIOption {
}
