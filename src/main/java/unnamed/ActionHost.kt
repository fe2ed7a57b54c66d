package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** What InvokeSuspendAction runs: the flow it collects and the block it runs for each latest value. */
class ActionHost(
    val flowSource: Flow<Any?>,
    val dateSelectListener: suspend FlowCollector<Any?>.(Any?) -> Unit,
)
