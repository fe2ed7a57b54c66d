/*
 * Seeds a stack with the root, then passes each child the resolver lists for the root to visit
 * with that stack.
 */
package unnamed

suspend fun SequenceScope<TreeNode>.walkTree(
        root: TreeNode,
        resolver: ChildResolver,
        recursive: Boolean,
    ) {
        val stack = ArrayDeque<TreeNode>()
        stack.addLast(root)

        for (child in resolver.list(root)) {
            visit(resolver, stack, child, recursive, false)
        }
    }
