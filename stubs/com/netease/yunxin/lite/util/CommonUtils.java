// Stand-in for the NetEase NERTC lite engine (not served by any registry): the per-app-key file name of its config cache.
package com.netease.yunxin.lite.util;

public class CommonUtils {
    // one folder per app key; the key's MD5 keeps the name a plain file name
    public static String getAppKeyFileName(String appKey) {
        return com.netease.yunxin.artemis.crypto.HashUtils.md5(appKey.getBytes());
    }
}
