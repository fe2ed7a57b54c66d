package unnamed

/**
 * A list item with a stable id: list diffing (DiffCallback) treats two items with equal ids as
 * the same item and compares their contents with equals.
 */
interface EventSource<T> {
    val id: T
}
