package unnamed;

import com.teltezo.aircraft.common.http.response.WordResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Checks user text against the sensitive words the config loads (ConfigManager.onAllWords, the
 * WordResponse list SexWordLoader fills).
 */
public final class SensitiveWordFilter {
    private SensitiveWordFilter() {
    }

    /**
     * The words of the list that occur in text, ignoring case, in list order. A null list or text
     * matches nothing; blank words are skipped.
     */
    public static List<String> findMatches(String text, List words) {
        List<String> matches = new ArrayList<>();
        if (text == null || words == null) {
            return matches;
        }
        String lower = text.toLowerCase(Locale.ROOT);
        for (Object word : words) {
            if (word == null) {
                continue;
            }
            String w = word instanceof WordResponse ? ((WordResponse) word).getWord() : word.toString();
            if (!StringUtils4.isBlank(w) && lower.contains(w.toLowerCase(Locale.ROOT))) {
                matches.add(w);
            }
        }
        return matches;
    }
}
