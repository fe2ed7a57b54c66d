/*
 * Value type pairing a language code, normalized on construction, with a free-form tag; equality,
 * hashing and text output all use both fields.
 */
package unnamed;

import androidx.media3.common.util.Util;
import java.util.Objects;

public final class LanguageTag {
    public final String tag;
    /** Language */
    public final String language;

    static {
        Util.intToStringMaxRadix(0);
        Util.intToStringMaxRadix(1);
    }

    public LanguageTag(String language, String tag) {
        // Normalized through media3 Util before storing, so two spellings that normalize alike
        // compare equal.
        this.language = Util.normalizeLanguageCode(language);
        this.tag = tag;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LanguageTag other = (LanguageTag) obj;
        return Objects.equals(language, other.language) && Objects.equals(tag, other.tag);
    }

    @Override
    public int hashCode() {
        // Unlike language, tag must be non-null here or this throws NullPointerException.
        int result = tag.hashCode();
        result = 31 * result + (language != null ? language.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Yields e.g. "{ lang=en, 'main' }".
        sb.append("{ ").append("lang=").append(language).append(", '")
                .append(tag).append("' }");
        return sb.toString();
    }
}
