// Stand-in for the NetEase NERTC lite engine (not served by any registry): LiteNativeCapturerObserver.
package com.netease.yunxin.lite.video;

public class LiteNativeCapturerObserver {
}
