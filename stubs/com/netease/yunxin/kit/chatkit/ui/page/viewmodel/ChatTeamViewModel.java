// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): team chat data; the base behaviour scoped to a team conversation.
package com.netease.yunxin.kit.chatkit.ui.page.viewmodel;

public class ChatTeamViewModel extends ChatBaseViewModel {
}
