/*
 * Notification big text style: getStyleName gives the compat style's class name, and attach
 * applies the stored bigText to the platform notification builder.
 */
package unnamed;

import android.app.Notification;

public final class BigTextStyleCompat extends CodecCapabilitiesHolder {
    public CharSequence bigText;

    @Override // unnamed.CodecCapabilitiesHolder
    public final String getStyleName() {
        return "androidx.core.app.NotificationCompat$BigTextStyle";
    }

    @Override // unnamed.CodecCapabilitiesHolder
    public final void attach(CodecListener codecListener) {
        // The listener's builder must be a Notification.Builder. Building a
        // Notification.BigTextStyle with it attaches the style to that builder, with a null big
        // content title and the stored text.
        new Notification.BigTextStyle((Notification.Builder) codecListener.builder).setBigContentTitle(null).bigText(this.bigText);
    }

    public BigTextStyleCompat(byte b) {
        super(b);
    }
}
