// Stand-in for the NetEase IM SDK (not served by any registry): user service over the in-process store.
package com.netease.nimlib.local;

import com.netease.nimlib.callback.CallbackDispatcher;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.user.V2NIMUser;
import com.netease.nimlib.sdk.v2.user.V2NIMUserListener;
import com.netease.nimlib.sdk.v2.user.V2NIMUserService;
import com.netease.nimlib.sdk.v2.user.params.V2NIMUserUpdateParams;

import java.util.ArrayList;
import java.util.List;

public class UserServiceImpl implements V2NIMUserService {
    private final ImStore store = ImStore.get();

    @Override
    public void getUserList(List<String> accountIds, V2NIMSuccessCallback<List<V2NIMUser>> success, V2NIMFailureCallback failure) {
        ImStore.succeed(success, store.knownUsers(accountIds));
    }

    // The store is the server: the cloud answer is the same as the local one.
    @Override
    public void getUserListFromCloud(List<String> accountIds, V2NIMSuccessCallback<List<V2NIMUser>> success, V2NIMFailureCallback failure) {
        getUserList(accountIds, success, failure);
    }

    @Override
    public void updateSelfUserProfile(V2NIMUserUpdateParams updateParams, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        String account = store.account();
        if (account == null) {
            ImStore.fail(failure, V2NIMErrorCode.V2NIM_ERROR_CODE_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2NIMUser user;
        synchronized (store) {
            user = store.user(account);
            if (updateParams.getName() != null) {
                user.setName(updateParams.getName());
            }
            if (updateParams.getAvatar() != null) {
                user.setAvatar(updateParams.getAvatar());
            }
            if (updateParams.getSign() != null) {
                user.setSign(updateParams.getSign());
            }
            if (updateParams.getEmail() != null) {
                user.setEmail(updateParams.getEmail());
            }
            if (updateParams.getBirthday() != null) {
                user.setBirthday(updateParams.getBirthday());
            }
            if (updateParams.getMobile() != null) {
                user.setMobile(updateParams.getMobile());
            }
            if (updateParams.getGender() != null) {
                user.setGender(updateParams.getGender());
            }
            if (updateParams.getServerExtension() != null) {
                user.setServerExtension(updateParams.getServerExtension());
            }
            user.setUpdateTime(System.currentTimeMillis());
        }
        store.notifyUserChanged(user);
        ImStore.succeed(success, null);
    }

    @Override
    public void getBlockList(V2NIMSuccessCallback<List<String>> success, V2NIMFailureCallback failure) {
        String account = store.account();
        if (account == null) {
            ImStore.fail(failure, V2NIMErrorCode.V2NIM_ERROR_CODE_NOT_LOGGED_IN, "not logged in");
            return;
        }
        synchronized (store) {
            ImStore.succeed(success, new ArrayList<>(store.blockList(account)));
        }
    }

    @Override
    public void addUserToBlockList(String accountId, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        String account = store.account();
        if (account == null) {
            ImStore.fail(failure, V2NIMErrorCode.V2NIM_ERROR_CODE_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2NIMUser user;
        synchronized (store) {
            store.blockList(account).add(accountId);
            user = store.user(accountId);
        }
        CallbackDispatcher.post(() -> {
            for (V2NIMUserListener listener : store.userListeners) {
                listener.onBlockListAdded(user);
            }
        });
        ImStore.succeed(success, null);
    }

    @Override
    public void removeUserFromBlockList(String accountId, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        String account = store.account();
        if (account == null) {
            ImStore.fail(failure, V2NIMErrorCode.V2NIM_ERROR_CODE_NOT_LOGGED_IN, "not logged in");
            return;
        }
        synchronized (store) {
            store.blockList(account).remove(accountId);
        }
        CallbackDispatcher.post(() -> {
            for (V2NIMUserListener listener : store.userListeners) {
                listener.onBlockListRemoved(accountId);
            }
        });
        ImStore.succeed(success, null);
    }

    @Override
    public void addUserListener(V2NIMUserListener listener) {
        store.userListeners.add(listener);
    }

    @Override
    public void removeUserListener(V2NIMUserListener listener) {
        store.userListeners.remove(listener);
    }
}
