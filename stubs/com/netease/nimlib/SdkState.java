// Stand-in for the NetEase IM SDK (not served by any registry): SDK switches set at run time.
package com.netease.nimlib;

public class SdkState {
    // No link statistics are collected in process.
    public static boolean isStatisticsEnabled() {
        return false;
    }
}
