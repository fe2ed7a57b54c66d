package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;

public interface ComponentFactory2 extends FlowSource {
    FlowSource createChild(CoroutineContext chatScope, int i, BufferOverflow childOptions);
}
