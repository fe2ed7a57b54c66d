/*
 * Window insets that can report and consume a display cutout, built on the platform WindowInsets
 * it wraps.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;
import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class ApiDisplayCutoutInsets extends ApiWindowInsets {

    public ApiDisplayCutoutInsets(WindowInsetsCompat insetsCompat, WindowInsets insets) {
        super(insetsCompat, insets);
    }

    @Override
    public WindowInsetsCompat consumeDisplayCutout() {
        // Consuming builds new platform insets and wraps them in a fresh compat object.
        return WindowInsetsCompat.toWindowInsetsCompat(platformInsets.consumeDisplayCutout());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiDisplayCutoutInsets)) {
            return false;
        }
        ApiDisplayCutoutInsets that = (ApiDisplayCutoutInsets) other;
        // Two insets are equal only when their platform insets, visible insets and visibility
        // state all match.
        return Objects.equals(this.platformInsets, that.platformInsets)
                && Objects.equals(this.visibleInsets, that.visibleInsets)
                && BaseWindowInsets.visibilityEquals(visibility, that.visibility);
    }

    @Override
    public int hashCode() {
        // Hashing only the platform insets stays consistent with equals, because equal objects
        // must share equal platform insets.
        return platformInsets.hashCode();
    }

    @Override
    public DisplayCutoutCompat getDisplayCutoutCompat() {
        DisplayCutout displayCutout = this.platformInsets.getDisplayCutout();
        // A window without a cutout yields null instead of an empty wrapper.
        return displayCutout == null ? null : new DisplayCutoutCompat(displayCutout);
    }
}
