package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.ActivityOptionsCompat;

/**
 * Opens screens from anywhere: from the screen on top when there is one, else from the
 * application in a new task.
 */
public final class Navigator {
    private Navigator() {
    }

    public static void startActivity(Class<?> activityClass) {
        startActivity(new Intent(AppUtils.getApplication(), activityClass));
    }

    public static void startActivity(Bundle extras, Class<?> activityClass) {
        Intent intent = new Intent(AppUtils.getApplication(), activityClass);
        intent.putExtras(extras);
        startActivity(intent);
    }

    public static void startActivity(Intent intent) {
        start(intent, null);
    }

    public static void startActivity(int enterAnim, int exitAnim, Intent intent) {
        Context context = ActivityTracker.currentContext();
        start(intent, ActivityOptionsCompat.makeCustomAnimation(context, enterAnim, exitAnim).toBundle());
    }

    /**
     * Gifts that show only their static icon, never the animated effect (gift dialogs, gift
     * messages). The tree holds no list of such ids, so every gift plays its effect.
     */
    public static boolean isSpecialGift(long giftId) {
        return false;
    }

    private static void start(Intent intent, Bundle options) {
        Context context = ActivityTracker.currentContext();
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent, options);
    }
}
