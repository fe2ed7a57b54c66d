/*
 * Keeps nodes in a binary min-heap ordered by timeout, stored from slot 1 of an array. Each node
 * records its slot in its index field, and that field is set to -1 once the node is removed. size
 * is the highest used slot. siftUp places a node by moving later parents down. remove fills the
 * vacated slot with the last node and moves it down or up, depending on how its timeout compares
 * with the removed node's.
 */
package unnamed;

public final class TimeoutQueue {
    public int size;
    public TimeoutNode[] heap;

    // Moves the node towards the root of the 1-based min-heap ordered by timeout.
    public final void siftUp(TimeoutNode node, int slot) {
        while (true) {
            // Shifting right by one gives the parent slot, and slot 1 yields 0, which ends the
            // climb; for example slot 5 climbs to 2, then 1, then stops. Slot 0 is never used.
            int parentSlot = slot >> 1;
            if (parentSlot == 0) {
                break;
            }
            TimeoutNode parent = this.heap[parentSlot];
            parent.getClass();
            // The loop stops once the node's timeout is at least its parent's, so on a tie the
            // node stays below the parent.
            if (KotlinIntrinsics.compare(0L, node.getTimeoutAt() - parent.getTimeoutAt()) <= 0) {
                break;
            }
            // The parent moves down into the current slot and its index follows it. The node
            // itself is written only once, at the end.
            parent.index = slot;
            this.heap[slot] = parent;
            slot = parentSlot;
        }
        this.heap[slot] = node;
        node.index = slot;
    }

    public final void remove(TimeoutNode node) {
        int hole = node.index;
        // A node whose index is already -1 skips this block and reaches the failed requirement
        // below.
        if (hole != -1) {
            int lastSlot = this.size;
            TimeoutNode[] nodes = this.heap;
            // The last node will refill the hole. If the removed node was itself the last,
            // clearing its slot is enough.
            TimeoutNode last = nodes[lastSlot];
            last.getClass();
            node.index = -1;
            nodes[lastSlot] = null;
            this.size = lastSlot - 1;
            if (node == last) {
                return;
            }
            // On equal timeouts the last node drops straight into the hole. If it is earlier than
            // the removed node, it sifts up instead.
            int comparison = KotlinIntrinsics.compare(0L, last.getTimeoutAt() - node.getTimeoutAt());
            if (comparison == 0) {
                this.heap[hole] = last;
                last.index = hole;
                return;
            } else if (comparison < 0) {
                // The moved node is later than the removed one: sift it down.
                while (true) {
                    int leftSlot = hole << 1;
                    int currentSize = this.size;
                    TimeoutNode child;
                    // With both children present, the earlier one is chosen, and the right child
                    // wins a tie.
                    if (leftSlot + 1 <= currentSize) {
                        TimeoutNode[] nodes2 = this.heap;
                        child = nodes2[leftSlot];
                        child.getClass();
                        TimeoutNode right = nodes2[leftSlot + 1];
                        right.getClass();
                        if (KotlinIntrinsics.compare(0L, right.getTimeoutAt() - child.getTimeoutAt()) >= 0) {
                            child = right;
                        }
                    } else {
                        // If no child is in range, the hole is a leaf and the walk ends.
                        if (leftSlot > currentSize) {
                            break;
                        }
                        child = this.heap[leftSlot];
                        child.getClass();
                    }
                    // The walk stops once the last node is no later than the chosen child.
                    if (KotlinIntrinsics.compare(0L, child.getTimeoutAt() - last.getTimeoutAt()) <= 0) {
                        break;
                    }
                    // The child's index is its slot, leftSlot or leftSlot+1, and that becomes the next hole.
                    // Example: hole 2 with size 5 compares slots 4 and 5.
                    int next = child.index;
                    child.index = hole;
                    this.heap[hole] = child;
                    hole = next;
                }
                this.heap[hole] = last;
                last.index = hole;
                return;
            } else {
                siftUp(last, hole);
                return;
            }
        }
        MultiTypeHandler.throwIllegalArgument("Failed requirement.");
    }
}
