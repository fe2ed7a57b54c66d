/*
 * Iterates a BitSetStorage's slots and returns, by kind, an entry reference (0), the value (1) or
 * the key (other kinds). It takes a snapshot of the storage's modCount at construction and checks
 * it on each next(). It relies on advance() to place cursor before each read.
 */
package unnamed;

import java.util.Iterator;

public final class ElementIterator extends BaseHolder implements Iterator, CharSequenceIterable {
    public final byte kind;

    public ElementIterator(BitSetStorage storage, byte kind) {
        super(0);
        this.kind = kind;
        this.owner = storage;
        // lastRet stays -1 until the first next(), which marks that no element has been returned
        // yet.
        this.lastRet = -1;
        this.expectedModCount = storage.modCount;
        this.advance();
    }

    @Override
    public final Object next() {
        Object result;
        switch (kind) {
            case 0: {
                result = null;
                this.checkModCount();
                int index = this.cursor;
                BitSetStorage storage = (BitSetStorage) this.owner;
                // A cursor at or past size means iteration is exhausted, so next() throws
                // NoSuchElement instead of reading the arrays.
                if (index < storage.size) {
                    this.cursor = index + 1;
                    this.lastRet = index;
                    // Kind 0 builds a MapEntryRef over the storage and index rather than reading
                    // keys or values here.
                    result = new MapEntryRef(storage, index);
                    this.advance();
                } else {
                    Errors.throwNoSuchElement();
                }

                return result;
            }
            case 1: {
                result = null;
                this.checkModCount();
                int index = this.cursor;
                BitSetStorage storage = (BitSetStorage) this.owner;
                if (index < storage.size) {
                    this.cursor = index + 1;
                    this.lastRet = index;
                    result = storage.values[index];
                    this.advance();
                } else {
                    Errors.throwNoSuchElement();
                }

                return result;
            }
            default: {
                result = null;
                this.checkModCount();
                int index = this.cursor;
                BitSetStorage storage = (BitSetStorage) this.owner;
                if (index < storage.size) {
                    this.cursor = index + 1;
                    this.lastRet = index;
                    // lastRet equals index at this point, so this reads the same slot that cursor
                    // held before it was incremented.
                    result = storage.keys[this.lastRet];
                    this.advance();
                } else {
                    Errors.throwNoSuchElement();
                }
                return result;
            }
        }
    }
}
