package unnamed;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An image span drawn at width by height pixels (CardDataCallback): the mosaics that cover the
 * card data page's masked "**" runs, and the certificate icon before its action text.
 */
public final class MosaicSpan extends ImageSpan {
    public MosaicSpan(Drawable drawable, int width, int height) {
        super(drawable);
        drawable.setBounds(0, 0, width, height);
    }
}
