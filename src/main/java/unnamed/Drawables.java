package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableKt;

/**
 * Drawables for text compounds, spans and foregrounds.
 */
public final class Drawables {
    private Drawables() {
    }

    /**
     * defaults is the callers' default-argument mask: bit 2 leaves size out, bit 4 the tint. A
     * size gives a square of that many pixels.
     */
    public static Drawable getDrawable(Context context, int resId, Integer size, ColorStateList tint, int defaults) {
        Drawable drawable = AppCompatResources.getDrawable(context, resId);
        if ((defaults & 4) == 0 && tint != null) {
            // mutate keeps the tint off other users of the same resource.
            drawable = drawable.mutate();
            drawable.setTintList(tint);
        }
        if ((defaults & 2) == 0 && size != null) {
            drawable = scaleDrawable(drawable, size, size);
        }
        return drawable;
    }

    /**
     * Redrawn at the given size, which becomes its intrinsic size too: spans and the
     * "with intrinsic bounds" setters measure a drawable by that, not by its bounds.
     */
    public static Drawable scaleDrawable(Drawable drawable, int width, int height) {
        BitmapDrawable scaled = new BitmapDrawable(Resources.getSystem(), DrawableKt.toBitmap(drawable, width, height, null));
        scaled.setBounds(0, 0, width, height);
        return scaled;
    }
}
