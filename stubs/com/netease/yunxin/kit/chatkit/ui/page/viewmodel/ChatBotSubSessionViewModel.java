// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): ChatBotSubSessionViewModel.
package com.netease.yunxin.kit.chatkit.ui.page.viewmodel;

public class ChatBotSubSessionViewModel extends androidx.lifecycle.ViewModel {
}
