package unnamed

import android.view.View
import androidx.annotation.IdRes
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * A click on the child view [id] of a row, handed over as that row's item and the clicked view
 * (BRVAH's item-child click, which reports the position). A row that is gone is skipped.
 */
fun <T : Any> BaseQuickAdapter<T, *>.setOnItemClickListener(@IdRes id: Int, block: (item: T, view: View) -> Unit) {
    addOnItemChildClickListener(id) { adapter, view, position ->
        adapter.getItem(position)?.let { block(it, view) }
    }
}
