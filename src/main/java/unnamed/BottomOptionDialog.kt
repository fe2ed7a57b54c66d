/*
 * Shows a bottom sheet with a title, a snapping vertical list of text options, and cancel and done
 * buttons whose labels and colors come from the caller. onCreate builds the views, lets a
 * WheelScrollListener pass positions to the adapter's selectItem, and scrolls the initial index to
 * the top. Done reports the first visible position and its text through onDone, cancel calls
 * onCancel, and both then dismiss. onStart applies the window settings through BottomSheetHelper.
 */
package unnamed

import com.google.android.material.bottomsheet.BottomSheetDialog
import android.content.Context
import android.os.Bundle

import androidx.annotation.ColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper

import com.teltezo.aircraft.common.databinding.ViewDialogBottomOptionBinding
import kotlin.jvm.internal.Ref

/**
 * 通用底部选项弹窗。
 *
 * @param items 选项文本列表
 * @param initialIndex 初始选中位置
 * @param cancelTextColor 取消按钮文字色
 * @param doneTextColor 完成按钮文字色
 * @param onDone 完成点击回调
 */
class BottomOptionDialog(
    context: Context,
    private val title: String?,
    val items: List<String>,
    private val initialIndex: Int,
    private val cancelText: String?,
    @ColorInt private val cancelTextColor: Int,
    private val doneText: String?,
    @ColorInt private val doneTextColor: Int,
    val onCancel: (() -> Unit)?,
    val onDone: ((index: Int, item: String?) -> Unit)?
) : BottomSheetDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ViewDialogBottomOptionBinding.inflate(layoutInflater)
        val layoutManager = LinearLayoutManager(context)
        val mAdapter = NumberPickerAdapter()
        setContentView(binding.root)
        // The layoutManager and mAdapter created above are shared with the button handlers and the
        // scroll listener, so all of them read the same list state.
        with(binding) {
            tvTitle.text = title
            btnCancel.text = cancelText
            btnCancel.setTextColor(cancelTextColor)
            btnDone.text = doneText
            btnDone.setTextColor(doneTextColor)
            // The snap helper settles each fling on a single row, so the row at the top is the
            // chosen one when done is pressed.
            LinearSnapHelper().attachToRecyclerView(rvItems)
            rvItems.layoutManager = layoutManager
            // With no item animator, rows redrawn by selectItem change without RecyclerView's
            // change animation.
            rvItems.itemAnimator = null
            mAdapter.submitList(items)
            rvItems.adapter = mAdapter
            btnCancel.click(300L) {
                onCancel?.invoke()
                dismiss()
            }
            btnDone.click(300L) {
                // If no row is visible, the position is RecyclerView.NO_POSITION (-1), and
                // getOrNull then passes a null item with index -1.
                val index = layoutManager.findFirstVisibleItemPosition()
                onDone?.invoke(index, items.getOrNull(index))
                dismiss()
            }
            // The wheel's scroll listener (as DateTimePickerDialog's) marks the row in the middle as
            // chosen while scrolling.
            rvItems.addOnScrollListener(WheelScrollListener(layoutManager, Ref.IntRef().apply { element = -1 }, rvItems, { mAdapter.selectItem(it as Int) }, System.currentTimeMillis(), 0))
        }
        // The initial row is put at the top with zero offset, which is the position that done
        // reads back through findFirstVisibleItemPosition. An index at or past the item count is
        // ignored, and the list then starts at row 0.
        if (initialIndex < mAdapter.itemCount) layoutManager.scrollToPositionWithOffset(initialIndex, 0)
    }

    override fun onStart() {
        super.onStart()
        BottomSheetHelper.setupWindow(this, 0f, 10)
    }
}
