/*
 * A compound tag editor with two TagAdapter lists: the current tags, each with a delete icon, and
 * the recommended tags. Item clicks and the add and change buttons only forward to nullable
 * callbacks set by the host. The view never edits its own lists on a click. The lists change only
 * when tagData or moreData is assigned, and that assignment also updates the empty hint, the
 * recommendation group and the add button's state. The other properties write their value straight
 * into the inflated binding.
 */
package com.teltezo.aircraft.common.views.tag.label

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updatePadding

import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.databinding.ViewTagLabelBinding
import com.teltezo.aircraft.common.views.tag.TagAdapter
import com.teltezo.aircraft.common.views.tag.TagValue

import kotlin.math.roundToInt

import unnamed.DimenUtils
import unnamed.Drawables
import unnamed.ViewClickUtils

class LabelInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    /**
     * Inflated with this view as parent, so the layout's children live directly under this
     * ConstraintLayout.
     */
    private val binding = ViewTagLabelBinding.inflate(LayoutInflater.from(context), this)

    /**
     * 空标签提示
     */
    var emptyText: String = ""
        set(value) {
            field = value
            binding.tvTagEmpty.text = value
        }

    /**
     * 添加按钮文本
     */
    var addBtnText: String = ""
        set(value) {
            field = value
            binding.tvAddTag.text = value
        }

    /**
     * 设置标题
     */
    var title: CharSequence = ""
        set(value) {
            field = value
            binding.tvTagTitle.text = value
        }

    /**
     * 设置标题是否加粗
     */
    var titleBold: Boolean = true
        set(value) {
            field = value
            binding.tvTagTitle.typeface = if (value) {
                Typeface.DEFAULT_BOLD
            } else {
                Typeface.DEFAULT
            }
        }

    /**
     * 设置标题文字大小
     */
    var titleSize: Float = 14F
        set(value) {
            field = value
            binding.tvTagTitle.textSize = value
        }

    /**
     * 设置标题icon
     */
    var titleIcon: Int = 0
        set(value) {
            field = value
            // The icon is scaled to 20 by 20 through DimenUtils.dpToPx and placed at the start side.
            binding.tvTagTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                Drawables.scaleDrawable(
                    Drawables.getDrawable(context, value, null, null, 6),
                    DimenUtils.dpToPx(20),
                    DimenUtils.dpToPx(20)
                ),
                null,
                null,
                null
            )
        }

    /**
     * 设置最大标签个数
     */
    var maxCount: Int = 20

    /**
     * 显示副标题
     */
    var showSubtitle: Boolean = false
        set(value) {
            field = value
            binding.tvTagSubtitle.isVisible = value
        }

    /**
     * 添加推荐标签回调
     */
    var onAddRecommendTag: ((TagValue) -> Unit)? = null

    /**
     * 更多推荐标签清单
     */
    var moreData: List<TagValue>
        get() {
            // Builds a new list on every read by casting each adapter item to TagValue, so any
            // other item type throws.
            return moreAdapter.items.map { it as TagValue }
        }
        set(value) {
            moreAdapter.submitList(value)
            // The whole recommendation group is hidden when the list is empty.
            binding.gpMore.isVisible = value.isNotEmpty()
        }

    /**
     * 当前标签清单
     */
    var tagData: List<TagValue>
        get() {
            return tagAdapter.items.map { it as TagValue }
        }
        set(value) {
            tagAdapter.submitList(value)
            binding.rvTags.isVisible = value.isNotEmpty()
            binding.tvTagEmpty.isVisible = value.isEmpty()
            // The limit is read here only, so a later change to maxCount takes effect at the next
            // tagData assignment. With maxCount 20, 19 tags leave the button enabled at full
            // alpha, while 20 or more disable it at half alpha.
            binding.tvAddTag.isEnabled = tagAdapter.itemCount < maxCount
            binding.tvAddTag.alpha = if (tagAdapter.itemCount < maxCount) 1F else 0.5F
        }

    var onAddTagClick: (() -> Unit)? = null

    var onChangeTagRecommendClick: (() -> Unit)? = null

    var onRemoveTagClick: ((TagValue) -> Unit)? = null

    /**
     * Lazy, but both adapters are first touched in init, so they exist once construction finishes.
     */
    private val tagAdapter: TagAdapter by lazy { TagAdapter(true) }

    private val moreAdapter: TagAdapter by lazy { TagAdapter(false) }

    init {
        binding.rvTags.run {
            itemAnimator = null
            adapter = tagAdapter
        }

        binding.rvMoreTags.run {
            itemAnimator = null
            adapter = moreAdapter
        }

        // The tag is handed to the host, which decides whether to drop it by assigning tagData
        // again.
        tagAdapter.addOnItemChildClickListener(R.id.iv_delete) { _, _, position ->
            onRemoveTagClick?.invoke(tagAdapter.getItem(position) as TagValue)
        }

        // Tapping a recommended tag reports it through onAddRecommendTag; moreData is left as it
        // is.
        moreAdapter.addOnItemChildClickListener(R.id.tv_tag_item) { _, _, position ->
            val tagValue = moreAdapter.getItem(position) as TagValue
            onAddRecommendTag?.invoke(tagValue)
        }

        // Repeated taps are throttled by ViewClickUtils, with 300L as the interval for both
        // buttons.
        ViewClickUtils.setThrottledClick(binding.tvAddTag, 300L) {
            onAddTagClick?.invoke()
        }

        ViewClickUtils.setThrottledClick(binding.tvTagChange, 300L) {
            onChangeTagRecommendClick?.invoke()
        }
    }

    // The same style is applied whatever the flag says.
    fun setRegisterStyle(newStyle: Boolean) {
        // Every call sets the same fixed values, so repeating it is harmless. Hiding the subtitle
        // here overrides showSubtitle until that property is set again.
        binding.dividerH.isVisible = true
        // Minimum height of 80 is converted with DimenUtils.dpToPxFloat and rounded to whole pixels.
        binding.rvTags.minimumHeight = DimenUtils.dpToPxFloat(80, context).roundToInt()
        binding.tvTagSubtitle.isVisible = false
        binding.tvTagMore.setTextColor(context.getColor(R.color.color_99e6e8f2))
        binding.tvTagEmpty.setTextColor(context.getColor(R.color.color_66e6e8f2))
        binding.tvTagEmpty.gravity = Gravity.CENTER
        // The empty hint gets 24 dp of top and bottom padding, each converted and rounded the same
        // way as the minimum height.
        binding.tvTagEmpty.updatePadding(
            top = DimenUtils.dpToPxFloat(24, context).roundToInt(),
            bottom = DimenUtils.dpToPxFloat(24, context).roundToInt()
        )
    }
}
