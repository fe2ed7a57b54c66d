// Stand-in for the NetEase Yunxin LocationKit (not served by any registry): LocationPageLayoutHelper.
package com.netease.yunxin.kit.locationkit;

public final class LocationPageLayoutHelper {
}
