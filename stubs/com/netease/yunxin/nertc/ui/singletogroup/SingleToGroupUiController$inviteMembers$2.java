// Stand-in for the NetEase call kit UI (not served by any registry): result handler of inviting members into a call; there is no member picker here.
package com.netease.yunxin.nertc.ui.singletogroup;

import com.netease.yunxin.nertc.nertcvideocall.bean.CommonResult;

public class SingleToGroupUiController$inviteMembers$2 {

    public static void a(CommonResult<?> result, SingleToGroupUiController controller) {
    }
}
