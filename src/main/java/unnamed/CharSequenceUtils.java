package unnamed;

/** Text helpers for chat reply text (ChatReplyTextView). */
public final class CharSequenceUtils {

    private CharSequenceUtils() {
    }

    /** Normalizes reply text for display: null becomes empty; otherwise the text is kept as given. */
    public static CharSequence normalize(CharSequence text) {
        return text == null ? "" : text;
    }
}
