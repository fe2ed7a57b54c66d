package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

/**
 * Puts a configured drawable on one of the face SDK's page views: an ImageView shows it as its
 * image, any other view as its background. A null drawable leaves the layout's own picture (or
 * puts the given default resource).
 */
public final class OcrViewUtils {
    private OcrViewUtils() {
    }

    public static void setDrawable(View view, Drawable drawable) {
        if (view == null || drawable == null) {
            return;
        }
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(drawable);
        } else {
            view.setBackground(drawable);
        }
    }

    public static void setViewDrawable(View view, Drawable drawable) {
        setDrawable(view, drawable);
    }

    /**
     * A solid background with rounded corners: radii are top-left, top-right, bottom-right,
     * bottom-left; a stroke is drawn when its width is above 0.
     */
    public static void setRoundBackground(View view, int color, float[] radii, int strokeWidth, int strokeColor) {
        if (view == null) {
            return;
        }
        android.graphics.drawable.GradientDrawable background = new android.graphics.drawable.GradientDrawable();
        background.setColor(color);
        background.setCornerRadii(new float[]{radii[0], radii[0], radii[1], radii[1], radii[2], radii[2], radii[3], radii[3]});
        if (strokeWidth > 0) {
            background.setStroke(strokeWidth, strokeColor);
        }
        view.setBackground(background);
    }

    public static void setViewDrawableWithResId(View view, Drawable drawable, int defaultRes) {
        if (view == null) {
            return;
        }
        if (drawable != null) {
            setDrawable(view, drawable);
        } else if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(defaultRes);
        } else {
            view.setBackgroundResource(defaultRes);
        }
    }
}
