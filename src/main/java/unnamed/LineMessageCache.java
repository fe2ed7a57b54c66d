/*
 * Lazily creates one shared instance holding a synchronized map, and offers a static helper that
 * posts a text message tagged with a line id to a Handler.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class LineMessageCache {
    public static volatile LineMessageCache instance;
    public Map cache;

    public static LineMessageCache getInstance() {
        // Double-checked locking: the volatile field lets the unlocked first check skip the
        // monitor once the instance is published, and the second check stops two racing threads
        // from each creating one.
        if (instance == null) {
            synchronized (LineMessageCache.class) {
                if (instance == null) {
                    LineMessageCache lineMessageCache = new LineMessageCache();
                    lineMessageCache.cache = null;
                    lineMessageCache.cache = Collections.synchronizedMap(new HashMap());
                    instance = lineMessageCache;
                }
            }
        }
        return instance;
    }

    public static void sendLineMessage(Handler handler, int i, String str) {
        Message obtainMessage = handler.obtainMessage();
        obtainMessage.obj = str;
        // Receivers tell these messages apart by what code 102, then read the text from obj and
        // the id from the bundle key lineID.
        obtainMessage.what = 102;
        Bundle bundle = new Bundle();
        bundle.putInt("lineID", i);
        obtainMessage.setData(bundle);
        handler.sendMessage(obtainMessage);
    }
}
