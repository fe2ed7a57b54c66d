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
     * Splices the new node between prev and next in the linked order, so both must be non-null.
     * Height 1 marks a fresh leaf.
     */
    public AvlNode(boolean z, AvlNode avlNode, Object obj, AvlNode avlNode2, AvlNode avlNode3) {
        this.parent = avlNode;
        this.key = obj;
        this.allowNullValue = z;
        this.height = 1;
        this.prev = avlNode2;
        this.next = avlNode3;
        avlNode3.prev = this;
        avlNode2.next = this;
    }

    @Override
    public final boolean equals(Object obj) {
        // Follows the Map.Entry contract: a key or value that is null matches only null.
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object obj2 = this.key;
            if (obj2 == null ? entry.getKey() == null : obj2.equals(entry.getKey())) {
                Object obj3 = this.value;
                if (obj3 == null ? entry.getValue() == null : obj3.equals(entry.getValue())) {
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
        // Hash is the key hash XOR the value hash, with null counting as 0, as Map.Entry requires.
        Object obj = this.key;
        int i = obj == null ? 0 : obj.hashCode();
        Object obj2 = this.value;
        return i ^ (obj2 == null ? 0 : obj2.hashCode());
    }

    @Override
    public final Object setValue(Object obj) {
        // A null value is refused unless the node allows it; the old value stays in place and null
        // is returned.
        if (obj == null && !this.allowNullValue) {
            ErrorReporter.report("value == null");
            return null;
        }
        Object obj2 = this.value;
        this.value = obj;
        return obj2;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }

    // Header node: an empty circular list pointing to itself
    public AvlNode(boolean z) {
        this.key = null;
        this.allowNullValue = z;
        this.next = this;
        this.prev = this;
    }
}
