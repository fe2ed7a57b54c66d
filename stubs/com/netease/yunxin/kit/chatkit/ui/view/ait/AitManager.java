// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): ordering of the @-mentions of a message.
package com.netease.yunxin.kit.chatkit.ui.view.ait;

import com.netease.yunxin.kit.chatkit.ui.model.ait.AitBlock;

public class AitManager {

    // Mentions in text order
    public static int a(AitBlock a, AitBlock b) {
        return Integer.compare(a.start, b.start);
    }
}
