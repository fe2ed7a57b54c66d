/*
 * Looks up an account's display name through the IM SDK user service, returning defName when no
 * user info is found.
 */
package com.netease.yunxin.kit.call.p2p.internal;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public class CallUtils {

  public static String getName(String accountId, String defName) {
    UserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(accountId);
    if (userInfo == null) {
      return defName;
    }

    return userInfo.getName();
  }
}
