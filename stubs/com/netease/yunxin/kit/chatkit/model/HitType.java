// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): which field a search matched.
package com.netease.yunxin.kit.chatkit.model;

public enum HitType {
    ConversationName, Alias, UserName, Account, TeamName
}
