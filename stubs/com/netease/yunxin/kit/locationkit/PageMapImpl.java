// Stand-in for the NetEase Yunxin LocationKit (not served by any registry): PageMapImpl.
package com.netease.yunxin.kit.locationkit;

public class PageMapImpl {
}
