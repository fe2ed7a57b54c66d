// Stand-in for the NetEase IM SDK (not served by any registry): login service over the in-process store.
package com.netease.nimlib.local;

import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginDetailListener;
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginListener;
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginService;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginStatus;
import com.netease.nimlib.sdk.v2.auth.model.V2NIMLoginClient;
import com.netease.nimlib.sdk.v2.auth.option.V2NIMLoginOption;

import java.util.ArrayList;
import java.util.List;

public class LoginServiceImpl implements V2NIMLoginService {
    private final ImStore store = ImStore.get();

    @Override
    public void login(String accountId, String token, V2NIMLoginOption option, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        store.login(accountId, token, success, failure);
    }

    @Override
    public void logout(V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        store.logout();
        ImStore.succeed(success, null);
    }

    @Override
    public String getLoginUser() {
        return store.account();
    }

    @Override
    public V2NIMLoginStatus getLoginStatus() {
        return store.loginStatus();
    }

    // Only this client exists in process.
    @Override
    public List<V2NIMLoginClient> getLoginClients() {
        return new ArrayList<>();
    }

    @Override
    public void addLoginListener(V2NIMLoginListener listener) {
        store.loginListeners.add(listener);
    }

    @Override
    public void removeLoginListener(V2NIMLoginListener listener) {
        store.loginListeners.remove(listener);
    }

    @Override
    public void addLoginDetailListener(V2NIMLoginDetailListener listener) {
        store.loginDetailListeners.add(listener);
    }

    @Override
    public void removeLoginDetailListener(V2NIMLoginDetailListener listener) {
        store.loginDetailListeners.remove(listener);
    }
}
