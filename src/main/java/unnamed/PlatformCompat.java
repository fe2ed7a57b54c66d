/*
 * Static wrappers around two framework calls: building a Font.Builder from an existing Font, and
 * setting a big-picture notification's content description.
 */
package unnamed;

import android.app.Notification;
import android.graphics.fonts.Font;

public abstract class PlatformCompat {

  public static Font.Builder createFontBuilder(Font baseFont) {
    return new Font.Builder(baseFont);
  }

  public static void setBigPictureContentDescription(Notification.BigPictureStyle style, String description) {
    style.setContentDescription(description);
  }
}
