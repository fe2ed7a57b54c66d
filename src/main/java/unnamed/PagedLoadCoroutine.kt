/*
 * Loads one page of a BaseListViewModel from its current cursor and stores the offset the fetch
 * reports back as nextCursor.
 */
package unnamed

import com.teltezo.aircraft.common.base.BaseListViewModel

class PagedLoadCoroutine(
    private val viewModel: BaseListViewModel<*>,
    private val kind: Byte
) {
    suspend operator fun invoke(): Any? {
        val cursor = viewModel.cursor
        return viewModel.fetchPage(
            cursor,
            Callback6 { offset -> viewModel.nextCursor = offset as Long }
        )
    }
}
