package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter of the input dialog (InputDialog): typed or pasted text keeps only the characters
 * found in allowedChars.
 */
public final class CharacterFilter implements InputFilter {
    public final String allowedChars;

    public CharacterFilter(String allowedChars) {
        this.allowedChars = allowedChars;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder(end - start);
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (this.allowedChars.indexOf(c) >= 0) {
                kept.append(c);
            }
        }
        // null keeps the source unchanged when every character is allowed
        return kept.length() == end - start ? null : kept;
    }
}
