/*
 * Invokable block that traverses from a fixed root with new TraversalState on every call.
 */
package unnamed

/**
 * 在给定作用域内从 [root] 开始遍历。
 */
class TraversalBlock(
    private val root: TraversalRoot,
    private val options: TraversalOptions
) {

    suspend operator fun invoke(scope: TraversalScope) {
        Traversal.traverse(scope, root, TraversalState(), options, false, true)
    }
}
