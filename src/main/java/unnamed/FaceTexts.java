package unnamed;

import android.content.Context;

/**
 * Texts of the face-verification screens. Each text has a key under which a host could supply
 * its own wording; this app supplies none, so the screen's string resource shows.
 */
public final class FaceTexts {
    private FaceTexts() {
    }

    /**
     * resId -1 marks a text with no built-in wording: it is empty unless configured, and callers
     * then fall back to their own text.
     */
    public static String getText(int resId, String key, Context context) {
        return resId == -1 ? "" : context.getString(resId);
    }
}
