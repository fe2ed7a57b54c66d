// Stand-in for the NERTC SDK (not served by any registry): network quality of one channel member.
package com.netease.lava.nertc.sdk.stats;

public class NERtcNetworkQualityInfo {
    public long userId;
    public int upStatus;
}
