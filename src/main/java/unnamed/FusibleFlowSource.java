/*
 * Declares a flow source that can create a child source from a coroutine context, an int and a
 * buffer-overflow policy.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;

public interface FusibleFlowSource extends FlowSource {
    FlowSource createChild(CoroutineContext chatScope, int i, BufferOverflow childOptions);
}
