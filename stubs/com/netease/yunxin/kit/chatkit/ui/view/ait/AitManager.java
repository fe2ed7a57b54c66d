// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): AitManager.
package com.netease.yunxin.kit.chatkit.ui.view.ait;

public class AitManager {
}
