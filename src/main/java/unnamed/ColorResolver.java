package unnamed;

import android.content.Context;

/**
 * Finds the face SDK's resources by name (the theme colour "dtf_ocr_theme", the take-photo icons),
 * so a host that overrides a resource of that name gets its own. A name not found gives -1.
 */
public final class ColorResolver {
    /** The page theme set by the face loading page (1 once it started); kept for the pages. */
    public static int theme;

    private ColorResolver() {
    }

    public static void init(int theme) {
        ColorResolver.theme = theme;
    }

    public static int resolveColor(String name) {
        return find(name, "color");
    }

    public static int getColorResId(String name) {
        return find(name, "color");
    }

    /** A drawable, else a mipmap, of that name. */
    public static int resolveId(String name) {
        int id = find(name, "drawable");
        return id != -1 ? id : find(name, "mipmap");
    }

    private static int find(String name, String type) {
        Context context = AppContext.getInstance().getContext();
        int id = context.getResources().getIdentifier(name, type, context.getPackageName());
        return id != 0 ? id : -1;
    }
}
