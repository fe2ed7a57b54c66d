// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): MessageOperateUtils.
package com.netease.yunxin.kit.chatkit.ui.common;

public final class MessageOperateUtils {
}
