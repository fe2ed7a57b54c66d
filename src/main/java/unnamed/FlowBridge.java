package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

/**
 * Joins both collector interfaces under one emit that takes a Continuation.
 */
public interface FlowBridge extends FlowCollectorBase, FlowCollector {
    @Override
    Object emit(Object obj, Continuation resumableCallback);
}
