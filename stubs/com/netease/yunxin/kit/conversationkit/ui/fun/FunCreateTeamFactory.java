// Stand-in for the NetEase Yunxin ConversationKit (not served by any registry): FunCreateTeamFactory.
package com.netease.yunxin.kit.conversationkit.ui.fun;

public final class FunCreateTeamFactory {
}
