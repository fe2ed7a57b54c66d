package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.VibrateUtils;

/**
 * The feedback a like gives on the swipe page before its request goes out: a short vibration, the
 * same one the page gives when a drag crosses the swipe threshold.
 */
public final class LikeFeedback {
    private LikeFeedback() {
    }

    public static void play(Context context) {
        VibrateUtils.vibrate(100L);
    }
}
