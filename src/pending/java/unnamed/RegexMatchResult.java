/*
 * Wraps one regex match over an input and gives its range, a lazily built match list, and next()
 * to find the following match in the same input.
 */
package unnamed;

import java.util.List;
import java.util.regex.Matcher;

public final class RegexMatchResult {
    public WrappedList matchList;
    public final Matcher matcher;
    public final CharSequence input;
    public final MatchGroups groups;

    public RegexMatchResult(Matcher matcher, CharSequence input) {
        input.getClass();
        this.matcher = matcher;
        this.input = input;
        this.groups = new MatchGroups(this);
    }

    public final List getMatchList() {
        WrappedList list = this.matchList;
        // The list is created on the first request and reused afterwards.
        if (list == null) {
            list = new WrappedList(this);
            this.matchList = list;
        }

        return list;
    }

    public final IndexRange getRange() {
        Matcher current = this.matcher;
        return LongHash.until(current.start(), current.end());
    }

    public final RegexMatchResult next() {
        Matcher current = this.matcher;
        int nextStart = current.end();
        int emptyStep;
        // An empty match would make the next search start where it ended and find the same empty
        // match again, so the start moves one character on: an empty match at 3 continues from 4.
        if (current.end() == current.start()) {
            emptyStep = 1;
        } else {
            emptyStep = 0;
        }

        nextStart += emptyStep;
        CharSequence text = this.input;
        // Past the end of the input, no search is made and null is returned.
        return nextStart <= text.length() ? FutureCallbacks.findNext(current.pattern().matcher(text), nextStart, text) : null;
    }
}
