/*
 * Lazy iterator with two modes chosen by the constructor. One walks files below a root using a
 * stack of walk nodes. The other passes only the first occurrence of each item from another
 * iterator. Both modes share one state byte: 0 means nothing is computed, 1 means an item waits in
 * next, 2 means exhausted and 3 means computing. hasNext and next call advance only from state 0,
 * and advance leaves state at 1 or 2, so each item is computed once and returned once.
 */
package unnamed;

import java.io.File;
import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Iterator that either walks the directories and files below a starting file,
 * or yields the distinct elements of another iterator.
 */
public final class FileTreeIterator implements Iterator<Object>, CharSequenceIterable {
    public Object next;
    public final byte kind;
    public final Object pending;
    public final Object source;
    public byte state;

    public FileTreeIterator(SequenceIterable ob) {
        kind = 1;
        // source must be set before createNode runs below, since createNode reads the walk
        // direction from it.
        source = ob;
        pending = new ArrayDeque();
        File start = (File) ob.root;
        // A root that is neither a directory nor a file yields nothing, because state 2 marks the
        // iterator exhausted at once.
        if (start.isDirectory()) {
            ((ArrayDeque) pending).push(createNode(start));
        } else if (start.isFile()) {
            ((ArrayDeque) pending).push(new FileNode(start));
        } else {
            state = 2;
        }
    }

    public FileTreeIterator(Iterator iterator, JoinFormatter formatter) {
        kind = 0;
        pending = iterator;
        source = new HashSet();
    }

    public final void advance() {
        byte currentKind = this.kind;
        Object items = pending;
        switch (currentKind) {
            case 0: {
                Iterator iterator = (Iterator) items;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    // HashSet.add returns false for an item already seen, so duplicates are
                    // skipped; a, b, a, c yields a, b, c.
                    if (((HashSet) source).add(item)) {
                        this.next = item;
                        state = 1;
                        return;
                    }
                }

                state = 2;
                return;
            }
            default: {
                ArrayDeque stack = (ArrayDeque) items;
                File entry;
                while (true) {
                    // The top node supplies the next file; a node that returns null is finished
                    // and popped, and an empty stack ends the walk.
                    WalkNode node = (WalkNode) stack.peek();
                    if (node == null) {
                        entry = null;
                        break;
                    }
                    entry = node.getFile();
                    if (entry == null) {
                        stack.pop();
                        continue;
                    }
                    // A file is returned when it is the node's own path, is not a directory, or
                    // the stack has hit the Integer.MAX_VALUE depth cap. Any other directory gets
                    // a node pushed and is entered on the next pass.
                    if (entry.equals(node.path) || !entry.isDirectory() || stack.size() >= Integer.MAX_VALUE) {
                        break;
                    }
                    stack.push(createNode(entry));
                }

                if (entry != null) {
                    next = entry;
                    state = 1;
                } else {
                    state = 2;
                }
                return;
            }
        }
    }

    public TreeNode createNode(File rootDir) {
        // Direction ordinal 0 gives a TopDownNode and 1 a BottomUpNode; any other ordinal goes to
        // Unreachable.throwUnsupported.
        int ordinal = ((WalkDirection) ((SequenceIterable) source).mode).ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return new BottomUpNode(rootDir);
            }
            Unreachable.throwUnsupported();
            return null;
        }
        return new TopDownNode(rootDir);
    }

    @Override
    public final boolean hasNext() {
        byte current = state;
        boolean found = false;
        switch (current) {
            case 0:
                break;
            case 1:
                return true;
            case 2:
                return false;
            // State 3 here means an earlier advance never finished, for instance because it threw.
            default: {
                Failures.fail("hasNext called when the iterator is in the FAILED state.");
                return false;
            }
        }

        state = 3;
        advance();
        if (state == 1) {
            found = true;
        }

        return found;
    }

    @Override
    public final Object next() {
        if (state == 1) {
            state = 0;
            return next;
        } else {
            // Without a prior hasNext, next computes the item itself, and an exhausted source ends
            // in Errors.throwNoSuchElement.
            if (state != 2) {
                state = 3;
                advance();
                if (state == 1) {
                    state = 0;
                    return next;
                }
            }

            Errors.throwNoSuchElement();
            return null;
        }
    }

    /**
     * Not supported for read-only collection.
     * @throws UnsupportedOperationException always
     */
    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
