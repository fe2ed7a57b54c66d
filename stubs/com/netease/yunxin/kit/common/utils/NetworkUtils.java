// Stand-in for the NetEase Yunxin common UI kit (not served by any registry): NetworkUtils.
package com.netease.yunxin.kit.common.utils;

public final class NetworkUtils {
}
