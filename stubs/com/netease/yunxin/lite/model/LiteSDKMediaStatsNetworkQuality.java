// Stand-in for the NetEase NERTC lite engine (not served by any registry): LiteSDKMediaStatsNetworkQuality.
package com.netease.yunxin.lite.model;

public class LiteSDKMediaStatsNetworkQuality {
}
