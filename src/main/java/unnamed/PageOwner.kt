package unnamed

/**
 * Something that holds indexed pages; loadPage (PageLoadCoroutine) picks the page at an index and
 * suspends until it has loaded.
 */
interface PageOwner {
    fun pages(): Pages

    interface Pages {
        fun pageAt(i: Int): Page
    }

    interface Page {
        suspend fun load(): Any?
    }
}
