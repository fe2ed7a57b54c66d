/*
 * A mutable holder for a mode, an aspect ratio and maximum width and height limits.
 */
package unnamed;

import android.util.Rational;

public final class AspectRatioSpec {
    public int mode;
    public Rational aspectRatio;
    public int maxWidth;
    public int maxHeight;
}
