/*
 * A solver variable with an ordering key, a resolved constant and a growable list of clients.
 * Clients are stored without duplicates, compared by identity. Resolving or removing the variable
 * notifies each registered client and then empties the list. reset returns most fields to their
 * defaults so the object can be reused. Variables sort by sortKey.
 */
package unnamed;

import java.util.Arrays;

public final class SolverVariable implements Comparable {
    public int sortKey = -1;
    public boolean inBasis;
    public int mergeIndex = -1;
    public float constant;
    public SolverClient[] clients;
    public int type;
    public final float[] scratchA;
    public final float[] scratchB;
    public boolean resolved = false;
    public int usageCount = 0;
    public int extraCount = 0;
    public int clientCount;

    public SolverVariable(int i) {
        this.scratchA = new float[9];
        this.scratchB = new float[9];
        this.clients = new SolverClient[16];
        this.clientCount = 0;
        this.type = i;
    }

    public final void addClient(SolverClient solverClient) {
        int i;
        int i2 = 0;
        while (true) {
            i = this.clientCount;
            // The scan ends at clientCount. Finding the same client there returns early, so
            // nothing is added twice.
            if (i2 >= i) {
                break;
            } else if (this.clients[i2] == solverClient) {
                return;
            } else {
                i2++;
            }
        }
        // When the array is full it doubles, for example from 16 to 32 slots.
        if (i >= this.clients.length) {
            this.clients = (SolverClient[]) Arrays.copyOf(this.clients, this.clients.length * 2);
        }
        this.clients[this.clientCount] = solverClient;
        this.clientCount++;
    }

    public final void removeClient(SolverClient solverClient) {
        int i2 = 0;
        while (true) {
            if (i2 >= this.clientCount) {
                break;
            } else if (this.clients[i2] == solverClient) {
                // Later clients shift left by one to close the gap. Afterwards i2 equals the new
                // count, so only the first match is removed.
                while (i2 < this.clientCount - 1) {
                    this.clients[i2] = this.clients[i2 + 1];
                    i2++;
                }
                this.clientCount--;
            } else {
                i2++;
            }
        }
    }

    public final void reset() {
        // A reset variable gets type 5. Clients are dropped, and their slots are nulled up to the
        // old count.
        this.type = 5;
        this.usageCount = 0;
        this.sortKey = -1;
        this.mergeIndex = -1;
        this.constant = 0.0f;
        this.resolved = false;
        for (int i = 0; i < this.clientCount; i++) {
            this.clients[i] = null;
        }
        this.clientCount = 0;
        this.extraCount = 0;
        this.inBasis = false;
        Arrays.fill(this.scratchB, 0.0f);
    }

    @Override
    public final int compareTo(Object obj) {
        SolverVariable other = (SolverVariable) obj;
        // A lower sortKey sorts first.
        return this.sortKey - other.sortKey;
    }

    @Override
    public final String toString() {
        return "" + this.sortKey;
    }

    public final void resolve(SolverSystem solverSystem, float f) {
        this.constant = f;
        this.resolved = true;
        // The count is read once before the loop. Each client is told, with false, that this
        // variable is resolved, and then the list is emptied.
        int i = this.clientCount;
        this.mergeIndex = -1;
        for (int i2 = 0; i2 < i; i2++) {
            this.clients[i2].resolve(solverSystem, this, false);
        }
        this.clientCount = 0;
    }

    /**
     * Each client is told to remove the given client from the system, and then this variable's
     * list is emptied.
     */
    public final void removeFromSystem(SolverSystem solverSystem, SolverClient solverClient) {
        int i = this.clientCount;
        for (int i2 = 0; i2 < i; i2++) {
            this.clients[i2].removeFrom(solverSystem, solverClient, false);
        }
        this.clientCount = 0;
    }
}
