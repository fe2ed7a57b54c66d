/*
 * Value type for a frame labelled "COMM" that carries a language, a description and a text. Two
 * frames are equal only if they have the exact same class and matching fields, and hashCode mixes
 * the same three fields so equal frames hash alike.
 */
package unnamed;

import java.util.Objects;

public final class CommentFrame extends LabeledBase {
    public final String language;
    public final String description;
    public final String text;

    public CommentFrame(String language, String description, String text) {
        super("COMM");
        this.language = language;
        this.description = description;
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other != null) {
                Class otherClass = other.getClass();
                if (CommentFrame.class == otherClass) {
                    CommentFrame frame = (CommentFrame) other;
                    // language and description are dereferenced directly, so equals expects them
                    // to be non-null; text alone is compared null-safely through Objects.equals.
                    return this.description.equals(frame.description) && this.language.equals(frame.language) && Objects.equals(this.text, frame.text);
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The hash starts at 527 and folds in language, then description, through Strings.combine
        // with multiplier 31; text is added last and counts as 0 when null, which matches the
        // null-safe text check in equals.
        int result = Strings.combine(527, 31, this.language);
        result = Strings.combine(result, 31, this.description);
        String text = this.text;
        int textHash;
        if (text != null) {
            textHash = text.hashCode();
        } else {
            textHash = 0;
        }

        return result + textHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(this.label);
        builder.append(": language=");
        builder.append(this.language);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", text=");
        builder.append(this.text);
        return builder.toString();
    }
}
