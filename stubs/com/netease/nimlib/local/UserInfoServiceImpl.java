// Stand-in for the NetEase IM SDK (not served by any registry): v1 user info read from the in-process store.
package com.netease.nimlib.local;

import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.netease.nimlib.sdk.v2.user.V2NIMUser;

import java.util.Collections;
import java.util.List;

public class UserInfoServiceImpl implements UserService {

    @Override
    public UserInfo getUserInfo(String account) {
        List<V2NIMUser> users = ImStore.get().knownUsers(Collections.singletonList(account));
        if (users.isEmpty()) {
            return null;
        }
        V2NIMUser user = users.get(0);
        return new UserInfo() {
            @Override
            public String getAccount() {
                return user.getAccountId();
            }

            @Override
            public String getName() {
                return user.getName();
            }

            @Override
            public String getAvatar() {
                return user.getAvatar();
            }
        };
    }
}
