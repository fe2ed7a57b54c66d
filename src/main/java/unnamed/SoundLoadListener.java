/*
 * Sets SoundHolder.soundLoaded when any sample finishes loading, ignoring sampleId and status, so
 * a failed load also sets it.
 */
package unnamed;

import android.media.SoundPool;

public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {

    @Override
    public final void onLoadComplete(SoundPool pool, int sampleId, int status) {
        SoundHolder.soundLoaded = true;
    }
}
