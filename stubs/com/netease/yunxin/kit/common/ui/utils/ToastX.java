// Stand-in for the NetEase Yunxin common UI kit (not served by any registry): ToastX.
package com.netease.yunxin.kit.common.ui.utils;

public final class ToastX {
}
