package unnamed

// A named marker value (state markers in CommonUtils2 and SemaphoreConstants); compared by identity.
class Symbol(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
