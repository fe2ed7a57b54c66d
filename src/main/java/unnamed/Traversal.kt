package unnamed

import kotlinx.coroutines.flow.FlowCollector

// TraversalBlock's walk is the tree walk of TreeNode.kt under the names its block uses; its nodes
// go to a flow's collector.
typealias TraversalScope = FlowCollector<TreeNode>
typealias TraversalRoot = TreeNode
typealias TraversalOptions = ChildResolver
typealias TraversalState = ArrayDeque<TreeNode>

object Traversal {
    /** Emits [root] and the nodes below it to [scope]; [state] is the walk's stack of the nodes above. */
    suspend fun traverse(
        scope: TraversalScope,
        root: TraversalRoot,
        state: TraversalState,
        options: TraversalOptions,
        childrenFirst: Boolean,
        recursive: Boolean,
    ) = sequence { visit(options, state, root, recursive, childrenFirst) }.forEach { scope.emit(it) }
}
