package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * The card-data screen's action button background (ResultCallback3's card-data holder): a white
 * pill behind the button's theme-coloured text.
 */
public final class ActionButtonBackground extends GradientDrawable {
    public ActionButtonBackground(Context context) {
        setShape(RECTANGLE);
        setColor(Color.WHITE);
        // A radius larger than half the button's height rounds both ends fully.
        setCornerRadius(100 * context.getResources().getDisplayMetrics().density);
    }
}
