// Stand-in for the NERTC SDK (not served by any registry): receiver of the engine's statistics.
package com.netease.lava.nertc.sdk.stats;

public interface NERtcStatsObserver {
    void onNetworkQuality(NERtcNetworkQualityInfo[] stats);
}
