// Stand-in for the NetEase call kit UI (not served by any registry): starts group calls from the kit's screens; the app turns group calls off.
package com.netease.yunxin.nertc.ui.group;

import com.netease.yunxin.kit.call.NEResultObserver;
import com.netease.yunxin.kit.call.group.result.GroupCallResult;

public class GroupCallUIManager {

    /** Body of the group call's result handler: the result goes on to the observer. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(GroupCallUIManager manager, NEResultObserver observer, GroupCallResult result) {
        if (observer != null) {
            observer.onResult(result);
        }
    }
}
