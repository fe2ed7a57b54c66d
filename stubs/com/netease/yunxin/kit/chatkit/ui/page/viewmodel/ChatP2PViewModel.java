// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): one-to-one chat data; adds read receipts, typing state and the peer's friend entry.
package com.netease.yunxin.kit.chatkit.ui.page.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageListener;
import com.netease.nimlib.sdk.v2.message.V2NIMP2PMessageReadReceipt;
import com.netease.yunxin.kit.chatkit.cache.FriendUserCache;
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;
import com.netease.yunxin.kit.chatkit.repo.ChatRepo;
import com.netease.yunxin.kit.chatkit.ui.common.ChatUserCache;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;
import com.netease.yunxin.kit.corekit.im2.model.UserWithFriend;

import java.util.List;

public class ChatP2PViewModel extends ChatBaseViewModel {
    private final MutableLiveData<V2NIMP2PMessageReadReceipt> messageReceiptLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> typeStateLiveData = new MutableLiveData<>();
    private final MutableLiveData<UserWithFriend> friendInfoLiveData = new MutableLiveData<>();

    private final V2NIMMessageListener receiptListener = new V2NIMMessageListener() {
        @Override
        public void onReceiveMessages(List<V2NIMMessage> messages) {
        }

        @Override
        public void onReceiveP2PMessageReadReceipts(List<V2NIMP2PMessageReadReceipt> readReceipts) {
            for (V2NIMP2PMessageReadReceipt receipt : readReceipts) {
                if (conversationId != null && conversationId.equals(receipt.getConversationId())) {
                    messageReceiptLiveData.postValue(receipt);
                }
            }
        }
    };

    // First page of messages (or the page before anchor) and the peer's friend entry
    public void getP2PData(IMMessageInfo anchor) {
        ChatRepo.addMessageListener(receiptListener);
        getMessageList(anchor == null ? null : anchor.getMessage());
        UserWithFriend friend = FriendUserCache.getFriendByAccount(accountId);
        if (friend != null) {
            friendInfoLiveData.setValue(friend);
            return;
        }
        // no friend entry: the peer's profile from the IM service stands for it
        com.netease.nimlib.sdk.NIMClient.getService(com.netease.nimlib.sdk.v2.user.V2NIMUserService.class).getUserListFromCloud(
                java.util.Collections.singletonList(accountId), users -> {
                    ChatUserCache.getInstance().addUserInfo(users);
                    if (!users.isEmpty()) {
                        UserWithFriend info = new UserWithFriend(accountId, null);
                        info.setUserInfo(users.get(0));
                        friendInfoLiveData.postValue(info);
                    }
                }, error -> { });
    }

    public MutableLiveData<V2NIMP2PMessageReadReceipt> getMessageReceiptLiveData() {
        return messageReceiptLiveData;
    }

    // The stand-in sends no typing notices, so this only ever holds what the app posts
    public MutableLiveData<Boolean> getTypeStateLiveData() {
        return typeStateLiveData;
    }

    public MutableLiveData<UserWithFriend> getFriendInfoLiveData() {
        return friendInfoLiveData;
    }

    // Profile changes of chat members
    public MutableLiveData<FetchResult<List<String>>> getUpdateLiveData() {
        return userChangeLiveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        ChatRepo.removeMessageListener(receiptListener);
    }
}
