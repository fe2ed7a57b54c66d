// Stand-in for the NetEase Yunxin common UI kit (not served by any registry): UriUtils.
package com.netease.yunxin.kit.common.utils;

public final class UriUtils {
}
