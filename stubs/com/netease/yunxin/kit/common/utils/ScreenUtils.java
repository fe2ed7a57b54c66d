// Stand-in for the NetEase Yunxin common UI kit (not served by any registry): ScreenUtils.
package com.netease.yunxin.kit.common.utils;

public final class ScreenUtils {
}
