// Stand-in for the NetEase NERTC lite engine (not served by any registry): LavaAudioDeviceManager.
package com.netease.yunxin.lite.audio;

public final class LavaAudioDeviceManager {
}
