/*
 * Holds at most one pending timestamp, with -1 meaning none. a fails while a timestamp is held;
 * otherwise it takes d0 from its argument, lowers e0 to it when e0 is larger, and stores it. b
 * clears the slot and returns what u gives for that timestamp.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class PendingTimestampHandler extends y1 {
    public long pendingTimestamp;
    public CancellableContinuationImpl pendingChunk;

    public PendingTimestampHandler() {
				this.pendingTimestamp = -1L;
		}

    @Override
    public final boolean a(x1 x1Var) {
				or4 flow = (or4) x1Var;
				if (this.pendingTimestamp >= 0) {
						return false;
				}
				long j = flow.d0;
				if (j < flow.e0) {
						flow.e0 = j;
				}
				this.pendingTimestamp = j;
				return true;
		}

    @Override
    public final Continuation[] b(x1 x1Var) {
				or4 flow = (or4) x1Var;
				long j = this.pendingTimestamp;
				this.pendingTimestamp = -1L;
				this.pendingChunk = null;
				return flow.u(j);
		}
}
