package unnamed;

import android.util.Log;

import java.util.TimerTask;

/**
 * The BDConvert play-session heartbeat, run every 60 s. Like the launch event it belongs to an ad
 * platform that is not rebuilt, so each beat is only logged.
 */
public final class PlaySessionTask extends TimerTask {
    public final byte type;

    public PlaySessionTask(byte type) {
        this.type = type;
    }

    @Override
    public final void run() {
        if (CommonUtils3.fontFamily.debugEnabled) {
            Log.d("Convert:PlaySession", "playSessionEvent");
        }
    }
}
