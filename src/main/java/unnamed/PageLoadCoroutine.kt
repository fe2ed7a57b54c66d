/*
 * Suspends while loading the page at index i from the owner's pages.
 */
package unnamed

suspend fun PageOwner.loadPage(i: Int): Any? {
    return pages().pageAt(i).load()
}
