package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Joins both collector interfaces under one emit that takes a ResumableCallback.
 */
public interface FlowBridge extends FlowCollectorBase, FlowCollector {
    @Override
    Object emit(Object obj, ResumableCallback resumableCallback);
}
