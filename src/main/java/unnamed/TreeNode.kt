package unnamed

/** A node of the tree that walkTree and Traversal go through; a [ChildResolver] gives its children. */
interface TreeNode

/** Lists the children of a node, in the order the walk yields them. */
fun interface ChildResolver {
    fun list(node: TreeNode): List<TreeNode>
}

/**
 * Yields [node] and, when [recursive], the nodes below it, each before its children unless
 * [childrenFirst]. [stack] holds the nodes above [node]; a node already on it is not entered again,
 * so a cycle in the tree ends the branch.
 */
suspend fun SequenceScope<TreeNode>.visit(
    resolver: ChildResolver,
    stack: ArrayDeque<TreeNode>,
    node: TreeNode,
    recursive: Boolean,
    childrenFirst: Boolean,
) {
    if (!childrenFirst) yield(node)
    if (recursive && node !in stack) {
        stack.addLast(node)
        for (child in resolver.list(node)) {
            visit(resolver, stack, child, recursive, childrenFirst)
        }
        stack.removeLast()
    }
    if (childrenFirst) yield(node)
}
