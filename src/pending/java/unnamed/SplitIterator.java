/*
 * Lazily splits a character sequence into string parts, trimming each part at both ends. hasNext
 * computes at most one pending part by calling computeNext and caches it in nextPart. next returns
 * that part and resets the state to 2, so the following hasNext computes again. computeNext
 * searches from position for either a single matching character or a literal separator string. It
 * then cuts the part, trims characters matched by trimMatcher and counts limit down.
 */
package unnamed;

import java.util.Iterator;

public final class SplitIterator implements Iterator {
    // 0: split where a single character matches, otherwise on a separator string
    public final byte kind;
    public final SplitStrategy strategy;
    public final CharSequence sequence;
    // 1: next part ready, 2: not computed yet, 3: exhausted, 4: computing
    public int state;
    public int position = 0;
    public final CharacterPredicate trimMatcher;
    public int limit = Integer.MAX_VALUE;
    public String nextPart;

    public SplitIterator(SplitStrategy strategy, SplitConfig config, CharSequence toSplit, byte kind) {
        this.kind = kind;
        this.strategy = strategy;
        this.state = 2;
        this.trimMatcher = (CharacterPredicate) config.trimMatcher;
        this.sequence = toSplit;
    }

    private final String computeNext() {
        // start marks the part's beginning and stays fixed across retries of the loop, while
        // position moves forward.
        int start = this.position;
        while (true) {
            int searchFrom = this.position;
            // A position of -1 means the previous part already reached the end of the input.
            if (searchFrom == -1) {
                this.state = 3;
                return null;
            }
            CharSequence toSearch = this.sequence;
            int separatorPosition = -1;
            switch (this.kind) {
                case 0: {
                    SingleCharMatcher m = (SingleCharMatcher) ((TypedHolder) this.strategy).target;
                    int length = toSearch.length();
                    Checks.checkPositionIndex(searchFrom, length);
                    for (int i = searchFrom; i < length; i++) {
                        // The scan stops at the first matching index at or after searchFrom.
                        if (m.matches(toSearch.charAt(i))) {
                            separatorPosition = i;
                            break;
                        }
                    }
                    break;
                }
                default: {
                    String separator = ((InstallIdHolder) this.strategy).id;
                    int separatorLength = separator.length();
                    // lastStart is the last index where the separator still fits. For example, an
                    // input of length 10 and a 3-character separator give 7. An empty separator
                    // matches at searchFrom immediately.
                    int lastStart = toSearch.length() - separatorLength;
                    candidates:
                    for (int i = searchFrom; i <= lastStart; i++) {
                        for (int j = 0; j < separatorLength; j++) {
                            if (toSearch.charAt(j + i) != separator.charAt(j)) {
                                continue candidates;
                            }
                        }
                        separatorPosition = i;
                        break;
                    }
                    break;
                }
            }
            int end;
            int nextPosition;
            // With no separator left, the part runs to the end of the input, and position -1 ends
            // the iteration on the next call.
            if (separatorPosition == -1) {
                end = toSearch.length();
                this.position = -1;
                nextPosition = -1;
            } else {
                end = separatorPosition;
                switch (this.kind) {
                    case 0:
                        nextPosition = separatorPosition + 1;
                        break;
                    default:
                        // The search resumes after the whole separator. For example, "::" found at
                        // index 4 resumes at index 6.
                        nextPosition = ((InstallIdHolder) this.strategy).id.length() + separatorPosition;
                        break;
                }
                this.position = nextPosition;
            }
            if (nextPosition == start) {
                // empty match right at the start: step past it and search again
                nextPosition++;
                this.position = nextPosition;
                // With an empty separator on "ab" the parts are "a" then "b", and the final step
                // to index 3 ends the iteration.
                if (nextPosition > toSearch.length()) {
                    this.position = -1;
                }
                continue;
            }
            CharacterPredicate trimmer = this.trimMatcher;
            // The start < end guards stop the two trims from crossing, so a part made only of
            // trimmed characters becomes an empty string.
            while (start < end && trimmer.matches(toSearch.charAt(start))) {
                start++;
            }
            while (end > start && trimmer.matches(toSearch.charAt(end - 1))) {
                end--;
            }
            int limit = this.limit;
            if (limit == 1) {
                // last allowed part takes the rest of the input
                end = toSearch.length();
                this.position = -1;
                // Only the tail is trimmed again, because start was already trimmed above.
                while (end > start && trimmer.matches(toSearch.charAt(end - 1))) {
                    end--;
                }
            } else {
                // limit counts the parts still allowed and only ever decreases.
                this.limit = limit - 1;
            }
            return toSearch.subSequence(start, end).toString();
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        Checks.checkState(this.state != 4);
        switch (ContinuationUtils.getState(this.state)) {
            case 0:
                return true;
            case 2:
                return false;
            default:
                // State 4 is held while computeNext runs. computeNext sets state 3 on exhaustion,
                // and otherwise the cached part is marked ready with state 1.
                this.state = 4;
                String computeNext = computeNext();
                this.nextPart = computeNext;
                if (this.state != 3) {
                    this.state = 1;
                    return true;
                }
                return false;
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (!hasNext()) {
            IteratorErrors.throwNoSuchElement();
            return null;
        }
        // Clearing nextPart drops the iterator's reference to the returned string.
        this.state = 2;
        String str = this.nextPart;
        this.nextPart = null;
        return str;
    }

    @Override // java.util.Iterator
    public final void remove() {
        // Removal is not supported, and this method always throws.
        throw new UnsupportedOperationException();
    }
}
