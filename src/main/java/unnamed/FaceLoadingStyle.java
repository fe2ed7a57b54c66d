package unnamed;

import android.content.Context;
import android.text.TextUtils;

/**
 * The face loading page's look as the host sets it: a transparent page (AppContext's flag), dark
 * status bar text, and the page colour ("#RRGGBB"); nothing set gives the opaque default page.
 */
public final class FaceLoadingStyle {
    public static final FaceLoadingStyle INSTANCE = new FaceLoadingStyle();

    public boolean lightStatusBar;
    public String loadingPageColor;

    public boolean needTransparentLoading(Context context) {
        return AppContext.getInstance().transparentLoading;
    }

    public boolean hasLoadingPageColor() {
        return !TextUtils.isEmpty(loadingPageColor);
    }

    public boolean isLightStatusBar() {
        return lightStatusBar;
    }

    public int getLoadingPageColor(Context context, int defaultRes) {
        return ColorUtil.resolve(defaultRes, loadingPageColor, context);
    }
}
