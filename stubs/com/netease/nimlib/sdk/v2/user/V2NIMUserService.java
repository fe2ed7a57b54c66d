// Stand-in for the NetEase IM SDK (not served by any registry): user service of the V2 API.
package com.netease.nimlib.sdk.v2.user;

import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import java.util.List;
import com.netease.nimlib.sdk.v2.user.params.V2NIMUserUpdateParams;

public interface V2NIMUserService {
    void getUserList(List<String> accountIds, V2NIMSuccessCallback<List<V2NIMUser>> success, V2NIMFailureCallback failure);

    void getUserListFromCloud(List<String> accountIds, V2NIMSuccessCallback<List<V2NIMUser>> success, V2NIMFailureCallback failure);

    void updateSelfUserProfile(V2NIMUserUpdateParams updateParams, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure);

    void getBlockList(V2NIMSuccessCallback<List<String>> success, V2NIMFailureCallback failure);

    void addUserToBlockList(String accountId, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure);

    void removeUserFromBlockList(String accountId, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure);

    void addUserListener(V2NIMUserListener listener);

    void removeUserListener(V2NIMUserListener listener);
}
