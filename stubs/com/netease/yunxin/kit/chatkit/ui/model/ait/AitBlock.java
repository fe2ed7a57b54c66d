// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): AitBlock.
package com.netease.yunxin.kit.chatkit.ui.model.ait;

public class AitBlock {
}
