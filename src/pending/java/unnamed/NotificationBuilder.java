/*
 * Collects notification settings, then build2 passes the builder itself to NotificationBuilderImpl
 * and returns what its platform Notification.Builder produces. Flags, defaults, sound and
 * timestamp are written straight onto the held Notification. Text, icons, intents and the style
 * are kept in fields. A style, when set, is attached before building, and its template name is
 * then recorded in the built notification's extras.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;

import androidx.core.R;
import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;

public final class NotificationBuilder {
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public final Context context;
    public PendingIntent deleteIntent;
    public CodecCapabilitiesHolder style;
    public IconCompat largeIcon;
    public CharSequence contentTitle;
    public String groupKey;
    public String channelId;
    public Bundle extras;
    public int number;
    public int priority;
    public long timeout;
    public final Notification notification;
    public final boolean customized;
    public final ArrayList actions = new ArrayList<>();
    public final ArrayList invisibleActions = new ArrayList<>();
    public final ArrayList people = new ArrayList<>();
    public final ArrayList extraItems;
    public boolean showWhen = true;
    public boolean localOnly = false;
    public int color = 0;
    public int visibility = 0;

    public NotificationBuilder(Context context, String str) {
        Notification notification = new Notification();
        this.notification = notification;
        this.context = context;
        this.channelId = str;
        // The timestamp defaults to the moment the builder was constructed.
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = -1;
        this.priority = 0;
        this.extraItems = new ArrayList<>();
        this.customized = true;
    }

    /**
     * Caps text at 5120 characters. A 6000-character value is cut to its first 5120, and null or
     * shorter text is returned as is.
     */
    public static CharSequence limitContentText(CharSequence charSequence) {
        if (charSequence == null || charSequence.length() <= 5120) {
            return charSequence;
        }
        return charSequence.subSequence(0, 5120);
    }

    public final Notification build2() {
        NotificationBuilderImpl builderImpl = new NotificationBuilderImpl(this);
        NotificationBuilder owner = (NotificationBuilder) builderImpl.builder;
        CodecCapabilitiesHolder codecCapabilitiesHolder = owner.style;
        if (codecCapabilitiesHolder != null) {
            // The style is attached before the platform builder builds, so whatever it sets is
            // part of the result.
            codecCapabilitiesHolder.attach(builderImpl);
        }
        Notification build = ((Notification.Builder) builderImpl.platformBuilder).build();
        if (codecCapabilitiesHolder != null) {
            owner.style.getClass();
        }
        if (codecCapabilitiesHolder != null) {
            BaseBundle notificationExtras = build.extras;
            if (notificationExtras != null) {
                // This extra is written only when a style is set and the built notification has an
                // extras bundle.
                notificationExtras.putString("androidx.core.app.extra.COMPAT_TEMPLATE", codecCapabilitiesHolder.templateName());
            }
        }
        return build;
    }

    public final void setDefaults(int i) {
        Notification notification = this.notification;
        notification.defaults = i;
        // Bit 4 in defaults also sets bit 1 in flags. For example, defaults 6 turns flag bit 1 on,
        // and defaults 3 leaves the flags untouched.
        if ((i & 4) != 0) {
            notification.flags |= 1;
        }
    }

    public final void setFlag(int i, boolean z) {
        Notification notification = this.notification;
        if (z) {
            // Setting ORs the mask in and clearing ANDs with its complement, so only the bits in i
            // change. Example: flags 5 with i=4 cleared gives 1.
            notification.flags = i | notification.flags;
        } else {
            notification.flags = (~i) & notification.flags;
        }
    }

    public final void setLargeIcon(Bitmap bitmap) {
        IconCompat iconCompat;
        // A null bitmap clears any large icon set before.
        if (bitmap == null) {
            iconCompat = null;
        } else if (Build.VERSION.SDK_INT >= 27) {
            PorterDuff.Mode mode = IconCompat.DEFAULT_TINT_MODE;
            bitmap.getClass();
            iconCompat = new IconCompat(1);
            iconCompat.mObj1 = bitmap;
        } else {
            Context context = this.context;
            Resources resources = context.getResources();
            int dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width);
            int dimensionPixelSize2 = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height);
            if (bitmap.getWidth() > dimensionPixelSize || bitmap.getHeight() > dimensionPixelSize2) {
                // The smaller of the two ratios is used so the aspect ratio is kept, and
                // Math.max(1, ...) prevents division by zero. Example: limits of 64x64 and a
                // 256x128 bitmap give min(0.25, 0.5) = 0.25, scaling it to 64x32, with ceil
                // rounding any fractional pixel up.
                double min = Math.min((double) dimensionPixelSize / Math.max(1, bitmap.getWidth()), (double) dimensionPixelSize2 / Math.max(1, bitmap.getHeight()));
                bitmap = Bitmap.createScaledBitmap(bitmap, (int) Math.ceil(bitmap.getWidth() * min), (int) Math.ceil(bitmap.getHeight() * min), true);
            }
            PorterDuff.Mode mode2 = IconCompat.DEFAULT_TINT_MODE;
            bitmap.getClass();
            iconCompat = new IconCompat(1);
            iconCompat.mObj1 = bitmap;
        }
        this.largeIcon = iconCompat;
    }

    public final void setSound(Uri uri) {
        Notification notification = this.notification;
        notification.sound = uri;
        notification.audioStreamType = -1;
        // Setting a sound also resets the stream type and sets explicit audio attributes on the
        // same notification.
        notification.audioAttributes = new AudioAttributes.Builder().setContentType(4).setUsage(5).build();
    }

    public final void setStyle(CodecCapabilitiesHolder codecCapabilitiesHolder) {
        // The style and the builder point at each other: the style's value is set to this builder
        // and setStyle calls itself once. That second call stops because style already equals the
        // argument.
        if (this.style != codecCapabilitiesHolder) {
            this.style = codecCapabilitiesHolder;
            if (codecCapabilitiesHolder.value != this) {
                codecCapabilitiesHolder.value = this;
                setStyle(codecCapabilitiesHolder);
            }
        }
    }
}
