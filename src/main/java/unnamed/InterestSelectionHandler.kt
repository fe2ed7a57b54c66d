/*
 * Reacts to a new interest list in one of two ways. Kind 0 only updates the tip text and colour
 * from the list size. Any other kind resyncs the adapter's selection from the view model's tags
 * and then submits the list.
 */
package unnamed

import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.ui.home_tab.profile.interest.InterestActivity

class InterestSelectionHandler(
    private val kind: Byte,
    private val activity: InterestActivity
) : Callback6 {
    override operator fun invoke(p1: Any?): Unit {
        val list = p1 as List<Any?>?
        when (kind) {

            0.toByte() -> {
                // At most 8 interests can be selected
                val tvTip = activity.binding.tvTip
                // A size of 8 or more shows the error colour. A null list throws here because of
                // the non-null assertion.
                if (list!!.size >= 8) {
                    tvTip.text = "你已经选满8个兴趣爱好咯！"
                    tvTip.setTextColor(activity.getColor(R.color.md_theme_error))
                } else {
                    tvTip.text = "最多可以选择8个兴趣爱好"
                    tvTip.setTextColor(activity.getColor(R.color.color_99e6e8f2))
                }
            }

            else -> {
                val selectedItems = activity.adapter.selectedItems
                val selectedTags = activity.viewModel.selectedTags
                selectedItems.clear()
                selectedItems.addAll(selectedTags)
                // Every row is redrawn so that the selection marks match before the new list
                // arrives.
                activity.adapter.notifyItemRangeChanged(0, activity.adapter.itemCount)
                activity.adapter.onTagClick(selectedItems.toList())
                activity.adapter.submitList(list ?: emptyList<Any?>())
            }

        }
    }
}
