// Stand-in for the NetEase call kit (not served by any registry): look-up of call members the RTC extension needs.
package com.netease.yunxin.nertc.nertcvideocall.model;

public interface BasicInfoProvider {
    String getAccIdByRtcUid(long rtcUid, boolean generateIfNotFound);
}
