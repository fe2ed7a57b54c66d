// Stand-in for the NetEase call kit (not served by any registry): receiver of the channel members' network quality.
package com.netease.yunxin.nertc.nertcvideocall.model.impl;

import com.netease.lava.nertc.sdk.stats.NERtcNetworkQualityInfo;

public interface NERtcNetworkObserver {
    void onNetworkQuality(NERtcNetworkQualityInfo[] stats);
}
