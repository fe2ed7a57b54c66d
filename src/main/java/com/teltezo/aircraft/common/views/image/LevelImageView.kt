/*
 * Level badge made of a medal icon and a number pill whose drawables are chosen by level tier. The
 * size setter resizes the icon and moves the number by half the size through both left padding and
 * start margin. Each updateLevel call sets the whole view's visibility, picks the medal and pill
 * drawables, shows or hides the number, and sets or clears click handling, so a later call can
 * switch any of these.
 */
package com.teltezo.aircraft.common.views.image

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.databinding.ViewLevelIconBinding
import unnamed.DimenUtils
import unnamed.click

/**
 * 等级图标，[size] 为图标大小
 */
class LevelImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding = ViewLevelIconBinding.inflate(LayoutInflater.from(context), this)

    // 等级点击事件回调
    var onClick: (() -> Unit)? = null

    // 大小 dp
    var size: Int = 20
        set(value) {
            // Example: size 20 gives an icon height of dpToPx(20) and a padding and margin of
            // dpToPx(10). Integer halving truncates, so size 25 uses 12.
            field = value
            binding.ivLevel.updateLayoutParams {
                height = DimenUtils.dpToPx(value)
            }
            binding.tvLevelValue.updatePadding(left = DimenUtils.dpToPx(value / 2))
            binding.tvLevelValue.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                marginStart = DimenUtils.dpToPx(value / 2)
            }
        }

    fun updateLevel(value: Int, showValue: Boolean = true, clickable: Boolean = true) {
        val typeVal: Int
        val bgVal: Int
        // Only exactly 0 hides the view. Negative levels stay visible with resource id 0, which
        // clears both the icon and the pill background.
        val visible = value != 0
        binding.apply {
            this@LevelImageView.isVisible = visible
            // Tiers: 1 gives medal 0 on rank1; 2 to 9 give medal 1 on rank1; each following band
            // of ten moves one tier up; 60 and above use medal 7 on rank7. Example: 35 gives
            // ic_rankmedals_4 on shape_rank4.
            when {
                value <= 0 -> {
                    typeVal = 0
                    bgVal = 0
                }
                value == 1 -> {
                    typeVal = R.drawable.ic_rankmedals_0
                    bgVal = R.drawable.shape_rank1
                }
                value in 2..9 -> {
                    typeVal = R.drawable.ic_rankmedals_1
                    bgVal = R.drawable.shape_rank1
                }
                value in 10..19 -> {
                    typeVal = R.drawable.ic_rankmedals_2
                    bgVal = R.drawable.shape_rank2
                }
                value in 20..29 -> {
                    typeVal = R.drawable.ic_rankmedals_3
                    bgVal = R.drawable.shape_rank3
                }
                value in 30..39 -> {
                    typeVal = R.drawable.ic_rankmedals_4
                    bgVal = R.drawable.shape_rank4
                }
                value in 40..49 -> {
                    typeVal = R.drawable.ic_rankmedals_5
                    bgVal = R.drawable.shape_rank5
                }
                value in 50..59 -> {
                    typeVal = R.drawable.ic_rankmedals_6
                    bgVal = R.drawable.shape_rank6
                }
                else -> {
                    typeVal = R.drawable.ic_rankmedals_7
                    bgVal = R.drawable.shape_rank7
                }
            }
            ivLevel.setImageResource(typeVal)
            tvLevelValue.setBackgroundResource(bgVal)
            // The number shows only above level 1 and when showValue is true, so level 1 shows the
            // medal alone. The text is set even while it is hidden.
            tvLevelValue.isVisible = value > 1 && showValue
            tvLevelValue.text = "$value"
            // When clickable is true the click listener is set again on every call. When false the
            // listener is removed and the view stops being clickable.
            if (clickable) {
                this@LevelImageView.isClickable = true
                this@LevelImageView.click(300L) { onClick?.invoke() }
            } else {
                this@LevelImageView.setOnClickListener(null)
                this@LevelImageView.isClickable = false
            }
            invalidate()
        }
    }
}
