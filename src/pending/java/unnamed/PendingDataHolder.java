/*
 * ArrayNode subtype carrying a pending-update flag and a pending state.
 */
package unnamed;

public final class PendingDataHolder extends ArrayNode {
    public boolean hasPendingUpdate;
    public PendingState pendingState;
}
