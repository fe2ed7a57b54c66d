/*
 * Value pair of Resources and a Theme, equal only when both parts match.
 */
package unnamed;

import android.content.res.Resources;

import java.util.Objects;

public final class ResourcesThemeKey {
    public final Resources resources;
    public final Resources.Theme theme;

    public ResourcesThemeKey(Resources res, Resources.Theme newTheme) {
        this.resources = res;
        this.theme = newTheme;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other != null) {
                Class otherClass = other.getClass();
                // Requires an exact class match, not instanceof.
                if (ResourcesThemeKey.class == otherClass) {
                    ResourcesThemeKey otherPair = (ResourcesThemeKey)other;
                    // resources must be non-null, while theme may be null on either side.
                    if (this.resources.equals(otherPair.resources) && Objects.equals(this.theme, otherPair.theme)) {
                        return true;
                    }
                    return false;
                }
            }
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Objects.hash accepts a null theme, which keeps hashing consistent with equals.
        return Objects.hash(this.resources, this.theme);
    }
}
