package unnamed

/**
 * Makes the value of a lazy holder; kind 23, the only one used, is the face verifier.
 */
class LazyFactories(@Suppress("UNUSED_PARAMETER") kind: Int) : () -> Any? {
    override fun invoke(): Any? = FaceVerifier
}
