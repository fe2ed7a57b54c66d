// Stand-in for the NERTC SDK (not served by any registry): AI noise suppression modes.
package com.netease.lava.nertc.sdk.audio;

public enum NERtcAudioAINSMode {
    CLOSE,
    NORMAL,
    AGGRESSIVE
}
