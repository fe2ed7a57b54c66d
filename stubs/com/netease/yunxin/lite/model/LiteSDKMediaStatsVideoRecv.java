// Stand-in for the NetEase NERTC lite engine (not served by any registry): one media statistics report of the engine.
package com.netease.yunxin.lite.model;

public class LiteSDKMediaStatsVideoRecv {
}
