/*
 * Resolves a font given as a systemfont URI by creating a platform Typeface named by the URI's
 * authority and taking its Font. The result is null for another scheme or for a name that yields
 * the default typeface. It is also null when no Font is found or when rebuilding with variation
 * settings fails.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.Objects;

public final class SystemFontResolver extends TypefaceCompatBaseImpl {
    @Override
    public final Font resolveFont(FontFileInfo fontFileInfo) {
        Uri uri = fontFileInfo.uri;
        String authority = Objects.equals(uri.getScheme(), "systemfont") ? uri.getAuthority() : null;
        if (authority != null) {
            Typeface create = Typeface.create(authority, 0);
            Typeface create2 = Typeface.create(Typeface.DEFAULT, 0);
            // A name that produces the same typeface as Typeface.DEFAULT in the same style is
            // treated as not found.
            if (create != null && !create.equals(create2)) {
                Typeface typeface = create;
                Font d = TypefaceFonts.fontOf(typeface);
                if (d != null) {
                    if (TextUtils.isEmpty(fontFileInfo.variationSettings)) {
                        return d;
                    }
                    try {
                        // When variation settings are present, the Font is rebuilt through
                        // Font.Builder. An IOException is logged and the method then returns null.
                        return new Font.Builder(d).setFontVariationSettings(fontFileInfo.variationSettings).build();
                    } catch (IOException e) {
                        Log.e("TypefaceCompatApi31Impl", "Failed to clone Font instance. Fall back to provider font.");
                    }
                }
                return null;
            }
        }
        return null;
    }
}
