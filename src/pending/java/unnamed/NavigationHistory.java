/*
 * Pairs a merged history list with a current index into it. The constructor accepts an empty list
 * with index -1, or a non-empty list with an index inside its bounds, and throws
 * IllegalArgumentException otherwise. equals, hashCode and toString all use both fields.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationHistory {
    public final List mergedHistory;
    public final int currentIndex;

    public NavigationHistory() {
        // The default passes the check only if CollectionsKt.emptyList() is empty, because the index is -1.
        this(CollectionsKt.emptyList(), -1);
    }

    public NavigationHistory(List mergedHistory, int i) {
        this.mergedHistory = mergedHistory;
        this.currentIndex = i;
        // For example, an empty list with -1 passes and an empty list with 0 fails; a
        // three-element list accepts 0 to 2 and rejects -1 and 3.
        if (mergedHistory.isEmpty() && i == -1) {
            return;
        }
        if (!mergedHistory.isEmpty()) {
            int size = mergedHistory.size();
            if (i >= 0 && i < size) {
                return;
            }
        }
        // The message quotes the rejected index and the bounds text that xn0.t builds from the
        // list.
        throw new IllegalArgumentException(StringFormatter.startBuilder("Invalid 'NavigationEventHistory' state:  'currentIndex' must be within the bounds of 'mergedHistory' (or -1 if empty). Received: currentIndex = '", i, "', bounds = '").append(xn0.t((Collection) mergedHistory)).append("'.").toString());
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || NavigationHistory.class != obj.getClass()) {
            return false;
        }
        NavigationHistory other = (NavigationHistory) obj;
        if (this.currentIndex != other.currentIndex) {
            return false;
        }
        return Intrinsics.areEqual(this.mergedHistory, other.mergedHistory);
    }

    public final int hashCode() {
        // Both fields go into the hash, the list hash plus 31 times the index, so equal objects
        // get equal hashes.
        return this.mergedHistory.hashCode() + (this.currentIndex * 31);
    }

    public final String toString() {
        return TextConcat.appendBoth(String.valueOf(this.mergedHistory), ")", new StringBuilder("NavigationEventHistory(currentIndex=").append(this.currentIndex).append(", mergedHistory="));
    }
}
