// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): data of an AI sub-session page: its name and newest message.
package com.netease.yunxin.kit.chatkit.ui.page.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;

public class ChatBotSubSessionViewModel extends ViewModel {

    private final MutableLiveData<String> nameLiveData = new MutableLiveData<>();
    private final MutableLiveData<V2NIMMessage> lastMessageLiveData = new MutableLiveData<>();

    public void rename(String name) {
        nameLiveData.setValue(name);
    }

    // A message of the sub-session arrived
    public static void e(ChatBotSubSessionViewModel viewModel, V2NIMMessage message) {
        viewModel.lastMessageLiveData.postValue(message);
    }
}
