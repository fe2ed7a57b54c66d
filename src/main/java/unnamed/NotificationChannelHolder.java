/*
 * Holds a single notification channel, built when the class loads, that uses the application's
 * package name as both its id and name, with importance 3 (IMPORTANCE_DEFAULT).
 */
package unnamed;

import android.app.NotificationChannel;

public final class NotificationChannelHolder {
    public static final NotificationChannelHolder INSTANCE;

    public NotificationChannel channel;

    static {
        NotificationChannelHolder holder = new NotificationChannelHolder();
        holder.channel = new NotificationChannel(AppUtils.getApplication().getPackageName(),
                AppUtils.getApplication().getPackageName(), 3);
        INSTANCE = holder;
    }
}
