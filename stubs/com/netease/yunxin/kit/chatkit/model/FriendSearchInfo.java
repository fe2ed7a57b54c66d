// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): one search hit with what matched.
package com.netease.yunxin.kit.chatkit.model;

import com.netease.yunxin.kit.corekit.im2.model.UserWithFriend;

public class FriendSearchInfo {
    private final UserWithFriend friendInfo;
    private RecordHitInfo hitInfo;
    private HitType hitType;

    public FriendSearchInfo(UserWithFriend friendInfo) {
        this.friendInfo = friendInfo;
    }

    public RecordHitInfo getHitInfo() {
        return hitInfo;
    }

    public void setHitInfo(RecordHitInfo hitInfo) {
        this.hitInfo = hitInfo;
    }

    public HitType getHitType() {
        return hitType;
    }

    public void setHitType(HitType hitType) {
        this.hitType = hitType;
    }
}
