package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ComponentFactory2 extends FlowSource {
    FlowSource createChild(CoroutineContext chatScope, int i, ChildOptions childOptions);
}
