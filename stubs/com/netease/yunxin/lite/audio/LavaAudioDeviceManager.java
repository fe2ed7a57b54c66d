// Stand-in for the NetEase NERTC lite engine (not served by any registry): audio device manager; keeps the last audio focus change (no audio engine here).
package com.netease.yunxin.lite.audio;

public final class LavaAudioDeviceManager {
    private static int audioFocus;

    private LavaAudioDeviceManager() {
    }

    public static void c(int focusChange) {
        audioFocus = focusChange;
    }
}
