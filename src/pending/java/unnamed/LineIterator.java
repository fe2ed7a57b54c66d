/*
 * Iterates over the lines of a CharSequence, treating "\n", "\r" or "\r\n" as a break. No line
 * includes its break. hasNext finds the next break once and caches the result; next returns the
 * line and moves past the break. A trailing break produces a final empty line: "a\n" gives "a" and
 * then "", and empty text gives one empty string.
 */
package unnamed;

import java.util.Iterator;

public final class LineIterator implements Iterator, MappedMarker {
    /**
     * 0 means the next line is not located yet, 1 means it is located, and 2 means iteration has
     * finished.
     */
    public byte state;
    public int lineStr;
    public int lineEnd;
    /**
     * Length of the break after the current line: 1 or 2, or -1 when the line ends at the end of
     * the text, which makes the next hasNext finish.
     */
    public int separatorSize;
    public final CharSequence text;

    public LineIterator(CharSequence charSequence) {
        this.text = charSequence;
    }

    @Override
    public final boolean hasNext() {
        byte b = this.state;
        if (b != 0) {
            return b == 1;
        }
        if (this.separatorSize < 0) {
            this.state = (byte) 2;
            return false;
        }
        // Find the next line break; separatorSize becomes its length, or -1 at the end of the text
        int separator = 2;
        CharSequence input = this.text;
        int end = input.length();
        int index = this.lineStr;
        int length = input.length();
        while (true) {
            if (index >= length) {
                separator = -1;
                break;
            }
            char charAt = input.charAt(index);
            if (charAt != '\n' && charAt != '\r') {
                index++;
                continue;
            }
            int next;
            // A "\r" counts as a two-character break only when a "\n" follows it. For "a\r\nb" the
            // first line is "a" with separator 2, so the next line starts at index 3.
            if (charAt != '\r' || (next = index + 1) >= input.length() || input.charAt(next) != '\n') {
                separator = 1;
            }
            end = index;
            break;
        }
        this.state = (byte) 1;
        this.separatorSize = separator;
        this.lineEnd = end;
        return true;
    }

    @Override
    public final Object next() {
        // Calling hasNext here makes next work without a prior hasNext call. It also stops the
        // same line from being returned twice, because the state is reset to 0.
        if (hasNext()) {
            this.state = (byte) 0;
            int end = this.lineEnd;
            int start = this.lineStr;
            this.lineStr = this.separatorSize + end;
            return this.text.subSequence(start, end).toString();
        }
        IterationErrors.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
