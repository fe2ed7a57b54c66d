// Stand-in for the NetEase Yunxin ConversationKit (not served by any registry): ConversationUIService.
package com.netease.yunxin.kit.conversationkit.ui;

public class ConversationUIService {
}
