// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): BotSubSessionMoreActionHelper.
package com.netease.yunxin.kit.chatkit.ui.common;

public final class BotSubSessionMoreActionHelper {
}
