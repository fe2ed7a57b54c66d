// Stand-in for the NetEase Yunxin ConversationKit (not served by any registry): NormalCreateTeamFactory.
package com.netease.yunxin.kit.conversationkit.ui.normal;

public final class NormalCreateTeamFactory {
}
