package unnamed;

import android.media.SoundPool;

/**
 * The picker wheels' click sound: the pool the open date dialog builds (and releases on dismiss),
 * the loaded click sample and whether loading has finished.
 */
public class SoundHolder {
    public static SoundPool soundPool;
    public static int soundId;
    public static boolean soundLoaded;

    protected SoundHolder() {
    }
}
