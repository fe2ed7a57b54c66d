/*
 * Passes every audio focus change code, unchanged, to the static method c on
 * LavaAudioDeviceManager.
 */
package unnamed;

import android.media.AudioManager;

import com.netease.yunxin.lite.audio.LavaAudioDeviceManager;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    @Override
    public final void onAudioFocusChange(int focusChange) {
        LavaAudioDeviceManager.c(focusChange);
    }
}
