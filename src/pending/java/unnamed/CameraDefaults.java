/*
 * Holds two constants: a 320 by 240 preview size and a jr0 built with false.
 */
package unnamed;

import android.util.Size;

public abstract class CameraDefaults {
    public static final Size DEFAULT_PREVIEW_SIZE = new Size(320, 240);
    public static final jr0 DEFAULT_SETTINGS = new jr0(false);
}
