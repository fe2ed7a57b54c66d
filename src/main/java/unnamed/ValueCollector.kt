package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** The collector InvokeSuspendAction hands its values to. */
interface ValueCollector : FlowCollector<Any?>
