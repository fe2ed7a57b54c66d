/*
 * Read-only list over either a regex match's groups or another list, chosen by kind at
 * construction. Size and element access go straight to the source. Kind 1 supplies its own
 * WrappedListIterator, while kind 0 uses the base class's iterators.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

// Kind 0 exposes the groups of a regex match, kind 1 is a view of another list.
public final class WrappedList extends BaseReadOnlyList {
    public final byte kind;
    public final Object source;

    public WrappedList(List list) {
        super(0);
        // A null list throws here, at construction.
        list.getClass();
        kind = 1;
        source = list;
    }

    public WrappedList(RegexMatchResult result) {
        super(0);
        kind = 0;
        source = result;
    }

    @Override
    public boolean contains(Object o) {
        switch (kind) {
            case 0:
                // Groups are Strings, so any other value is rejected without a scan; indexOf and
                // lastIndexOf do the same.
                return !(o instanceof String) ? false : super.contains((String) o);
            default:
                return super.contains(o);
        }
    }

    @Override
    public final Object get(int i) {
        byte b = kind;
        Object o = source;
        switch (b) {
            case 0:
                {
                    String s = ((RegexMatchResult) o).matcher.group(i);
                    // A group that did not take part in the match reads as an empty string, not
                    // null.
                    return s == null ? "" : s;
                }
            // With 3 wrapped elements, get(0) returns element 2 and get(2) returns element 0.
            default:
                // Reversed view: index i reads element lastIndex - i of the wrapped list.
                return ((List) o).get(CollectionsKt.getLastIndex(this) - i);
        }
    }

    @Override
    public final int getSize() {
        byte b = kind;
        Object o = source;
        switch (b) {
            case 0:
                // Group 0 is the whole match, so 2 capturing groups give size 3.
                return ((RegexMatchResult) o).matcher.groupCount() + 1;
            default:
                return ((List) o).size();
        }
    }

    @Override
    public int indexOf(Object o) {
        switch (kind) {
            case 0:
                return !(o instanceof String) ? -1 : super.indexOf((String) o);
            default:
                return super.indexOf(o);
        }
    }

    @Override
    public Iterator iterator() {
        switch (kind) {
            case 1:
                return new WrappedListIterator(this, 0);
            default:
                return super.iterator();
        }
    }

    @Override
    public int lastIndexOf(Object o) {
        switch (kind) {
            case 0:
                return !(o instanceof String) ? -1 : super.lastIndexOf((String) o);
            default:
                return super.lastIndexOf(o);
        }
    }

    @Override
    public ListIterator listIterator() {
        switch (kind) {
            case 1:
                return new WrappedListIterator(this, 0);
            default:
                return super.listIterator();
        }
    }

    @Override
    public ListIterator listIterator(int i) {
        switch (kind) {
            case 1:
                // The iterator starts at index i of the reversed view.
                return new WrappedListIterator(this, i);
            default:
                return super.listIterator(i);
        }
    }
}
