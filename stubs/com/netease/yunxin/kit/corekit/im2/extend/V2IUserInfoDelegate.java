// Stand-in for the NetEase Yunxin XKit core (not served by any registry): app-supplied source of user profiles.
package com.netease.yunxin.kit.corekit.im2.extend;

import com.netease.nimlib.sdk.v2.user.V2NIMUser;
import com.netease.nimlib.sdk.v2.user.params.V2NIMUserUpdateParams;

import java.util.List;

public interface V2IUserInfoDelegate {
    void getUserInfo(List<String> accountIds, FetchCallback<List<V2NIMUser>> callback);

    void fetchUserInfo(List<String> accountIds, FetchCallback<List<V2NIMUser>> callback);

    void updateUserInfo(V2NIMUserUpdateParams params, FetchCallback<Void> callback);
}
