package unnamed;

/**
 * Binary min-heap of nodes ordered by timeout, stored from index 1 with slot 0 unused. Each node's
 * index mirrors its slot, and -1 means it is not queued.
 */
public final class TimeoutQueue {
    public int size;
    public TimeoutNode[] heap;

    // Moves the node towards the root of the 1-based min-heap ordered by timeout.
    public final void siftUp(TimeoutNode node, int i) {
        while (true) {
            int i2 = i >> 1;
            if (i2 == 0) {
                break;
            }
            TimeoutNode parent = this.heap[i2];
            parent.getClass();
            // Timeouts are compared by their difference against zero, so the order holds across
            // long overflow as long as the gap fits in a long. Equal timeouts stop the climb.
            if (KotlinIntrinsics.compare(0L, node.getTimeoutAt() - parent.getTimeoutAt()) <= 0) {
                break;
            }
            parent.index = i;
            this.heap[i] = parent;
            i = i2;
        }
        this.heap[i] = node;
        node.index = i;
    }

    public final void remove(TimeoutNode node) {
        int i3 = node.index;
        // Removing a node that is not queued fails the requirement at the end.
        if (i3 != -1) {
            int i2 = this.size;
            TimeoutNode[] nodes = this.heap;
            TimeoutNode last = nodes[i2];
            last.getClass();
            node.index = -1;
            nodes[i2] = null;
            this.size = i2 - 1;
            // Removing the node in the last slot needs no reordering.
            if (node == last) {
                return;
            }
            int t = KotlinIntrinsics.compare(0L, last.getTimeoutAt() - node.getTimeoutAt());
            if (t == 0) {
                this.heap[i3] = last;
                last.index = i3;
                return;
            } else if (t < 0) {
                // The moved node is later than the removed one: sift it down.
                while (true) {
                    int i4 = i3 << 1;
                    int i5 = this.size;
                    TimeoutNode child;
                    if (i4 + 1 <= i5) {
                        TimeoutNode[] nodes2 = this.heap;
                        child = nodes2[i4];
                        child.getClass();
                        TimeoutNode right = nodes2[i4 + 1];
                        right.getClass();
                        // Ties go to the right child.
                        if (KotlinIntrinsics.compare(0L, right.getTimeoutAt() - child.getTimeoutAt()) >= 0) {
                            child = right;
                        }
                    } else {
                        if (i4 > i5) {
                            break;
                        }
                        child = this.heap[i4];
                        child.getClass();
                    }
                    if (KotlinIntrinsics.compare(0L, child.getTimeoutAt() - last.getTimeoutAt()) <= 0) {
                        break;
                    }
                    // The child's index is its slot, i4 or i4+1, and that becomes the next hole.
                    // Example: hole 2 with size 5 compares slots 4 and 5.
                    int next = child.index;
                    child.index = i3;
                    this.heap[i3] = child;
                    i3 = next;
                }
                this.heap[i3] = last;
                last.index = i3;
                return;
            } else {
                // A moved node that is earlier can only need to rise, because everything below the
                // hole was already no earlier than the removed node.
                siftUp(last, i3);
                return;
            }
        }
        MultiTypeHandler.throwIllegalArgument("Failed requirement.");
    }
}
