package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * The BDConvert launch event. The conversion is reported to an ad platform, which is not rebuilt:
 * the event is only logged.
 */
public final class LaunchEventTask implements Runnable {
    public final Context context;
    public final byte type;

    public LaunchEventTask(Context context, byte type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public final void run() {
        if (CommonUtils3.fontFamily.debugEnabled) {
            Log.d("Convert:BDConvert", "sendLaunchEvent");
        }
    }
}
