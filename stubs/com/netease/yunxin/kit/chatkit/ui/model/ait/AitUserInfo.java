// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): AitUserInfo.
package com.netease.yunxin.kit.chatkit.ui.model.ait;

public class AitUserInfo {
}
