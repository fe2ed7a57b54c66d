package unnamed

/**
 * Variant 15 of SuspendBlock: a library client's awaited call (ServiceClient's request factory),
 * merged into SuspendBlock by R8. No app job builds variant 15 and the client has no public form
 * in the tree, so the case waits here beside the library copies.
 */
class SuspendBlockLibrary(
    private val variant: Byte,
    private val scope: Any?,
    private val callback: Any?,
    private val arg1: Any?,
    private val arg2: Any?,
) : suspend (Any?) -> Any? {

    override suspend operator fun invoke(receiver: Any?): Any? {
        return when (variant.toInt()) {
            // This variant does not touch any loading state; the awaited call result is returned
            // as is.
            15 -> {
                (scope as ServiceClient).requestFactory()
                    .newCall(callback as Map<*, *>, arg1 as CallOptions, arg2 as CallTarget)
                    .await()
            }

            else -> Unit
        }
    }
}
