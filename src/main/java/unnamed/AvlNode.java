/*
 * Holds one entry of a map whose entries sit both in a balanced tree (parent, left, right, height)
 * and in a circular doubly linked list (prev, next). The header constructor makes a node whose
 * next and prev point to itself. The other constructor splices each new node between a given prev
 * and next, so entries can be walked in list order without the tree. Equality and hashing follow
 * the Map.Entry contract on key and value.
 */
package unnamed;

import java.util.Map;

public final class AvlNode implements Map.Entry {
    public final boolean allowNullValue;
    public AvlNode parent;
    public AvlNode left;
    public AvlNode right;
    public AvlNode next;
    public AvlNode prev;
    public final Object key;
    public Object value;
    public int height;

    /**
     * Links the new node after prev and before next; both must be non-null, and the header's
     * self-ring gives the first insert a place to go. Height starts at 1, as for a leaf.
     */
    public AvlNode(boolean allowNullValue, AvlNode parent, Object key, AvlNode prev, AvlNode next) {
        this.parent = parent;
        this.key = key;
        this.allowNullValue = allowNullValue;
        this.height = 1;
        this.prev = prev;
        this.next = next;
        next.prev = this;
        prev.next = this;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) other;
            Object thisKey = this.key;
            if (thisKey == null ? entry.getKey() == null : thisKey.equals(entry.getKey())) {
                Object thisValue = this.value;
                if (thisValue == null ? entry.getValue() == null : thisValue.equals(entry.getValue())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        Object thisKey = this.key;
        int keyHash = thisKey == null ? 0 : thisKey.hashCode();
        Object thisValue = this.value;
        return keyHash ^ (thisValue == null ? 0 : thisValue.hashCode());
    }

    @Override
    public final Object setValue(Object newValue) {
        if (newValue == null && !this.allowNullValue) {
            ErrorReporter.report("value == null");
            return null;
        }
        Object oldValue = this.value;
        this.value = newValue;
        return oldValue;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }

    // Header node: an empty circular list pointing to itself
    public AvlNode(boolean allowNullValue) {
        this.key = null;
        this.allowNullValue = allowNullValue;
        this.next = this;
        this.prev = this;
    }
}
