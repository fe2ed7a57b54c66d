// Stand-in for the NetEase NERTC lite engine (not served by any registry): LiteSDKMediaStatsVideoSend.
package com.netease.yunxin.lite.model;

public class LiteSDKMediaStatsVideoSend {
}
