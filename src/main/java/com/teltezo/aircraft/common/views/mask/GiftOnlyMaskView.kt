/*
 * Shows a gift-only overlay above a thumbnail and switches it between a compact and a large layout
 * and between burn states. Property setters push values straight into the inflated binding.
 * Callers call updateBurnState whenever the gift or its burn progress changes. The reset button
 * keeps one throttled listener from init, while the open button's listener is replaced on each
 * onOpenClick assignment.
 */
package com.teltezo.aircraft.common.views.mask

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.databinding.ViewGiftOnlyBinding
import unnamed.ColorStateUtils
import unnamed.DimenUtils
import unnamed.Drawables
import unnamed.ViewClickUtils
import unnamed.load
import kotlin.math.roundToInt

class GiftOnlyMaskView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

  val binding = ViewGiftOnlyBinding.inflate(LayoutInflater.from(context), this)

  var tipMessage: String? = null
    set(value) {
      field = value
      binding.itemTip.text = value
    }

  var showBtn: Boolean = false
    set(value) {
      field = value
      binding.btnOpen.visibility = if (value) View.VISIBLE else View.GONE
    }

  /**
   * The initializer does not run this setter, so the inflated layout stays as it is until
   * smallStyle is assigned. True hides the tip and gives 12sp text, a 12dp icon, an 8dp top margin
   * and width percents 0.175 and 0.4; false shows the tip and gives 16sp, 16dp, 12dp, 0.256 and
   * 0.2.
   */
  var smallStyle: Boolean = true
    set(value) {
      field = value
      binding.itemTip.visibility = if (!value) View.VISIBLE else View.GONE
      binding.space2.visibility = if (value) View.GONE else View.VISIBLE
      binding.tvBurnState.setTextSize(if (value) 12f else 16f)
      binding.tvBurnState.setIconSize(
        (if (value) DimenUtils.dpToPxFloat(12, context) else DimenUtils.dpToPxFloat(16, context)).roundToInt()
      )
      binding.tvBurnState.updateLayoutParams<ViewGroup.MarginLayoutParams> {
        topMargin = (if (value) DimenUtils.dpToPxFloat(8, context) else DimenUtils.dpToPxFloat(12, context)).roundToInt()
      }
      binding.itemPresent.updateLayoutParams<ConstraintLayout.LayoutParams> {
        this.matchConstraintPercentWidth = if (value) 0.175f else 0.256f
      }

      binding.itemOnlyGift.updateLayoutParams<ConstraintLayout.LayoutParams> {
        this.matchConstraintPercentWidth = if (value) 0.4f else 0.2f
      }
    }

  /**
   * Each assignment registers a 300 ms throttled click on the open button; the default empty
   * lambda is never registered.
   */
  var onOpenClick: (View) -> Unit = {}
    set(value) {
      field = value
      ViewClickUtils.setThrottledClick(binding.btnOpen, 300L, value)
    }

  var onResetBurnClick: (() -> Unit)? = null

  /**
   * The lambda reads onResetBurnClick at click time, so the callback can be replaced or cleared
   * without registering again.
   */
  init {
    ViewClickUtils.setThrottledClick(binding.btnBurnReset, 300L) {
      onResetBurnClick?.invoke()
    }
  }

  fun updateBurnState(url: String, giftClickable: Boolean, burned: Boolean, releaseToBurn: Boolean, canReset: Boolean) {
    binding.btnBurnReset.visibility = if (burned && canReset) View.VISIBLE else View.GONE
    if (giftClickable) {
      binding.itemPresent.imageTintList =
        if (burned) ColorStateUtils.toColorStateList(context.getColor(R.color.color_66e6e8f2)) else null
      binding.itemOnlyGift.imageTintList =
        if (burned) ColorStateUtils.toColorStateList(context.getColor(R.color.color_66e6e8f2)) else null

      //礼包燃烧文案及图标
      binding.tvBurnState.visibility = View.VISIBLE
      // burned is checked first, so burned together with releaseToBurn still shows the burned
      // text; the fire icon below appears only when both are false.
      binding.tvBurnState.text = when (true) {
        burned -> "已焚毁"
        releaseToBurn -> "松手即焚毁"
        else -> "阅后即焚"
      }

      binding.tvBurnState.setTextColor(
        context.getColor(
          when (burned) {
            true -> R.color.color_66e6e8f2
            else -> R.color.color_fff7c797
          }
        )
      )

      binding.tvBurnState.setIcon(
        if (burned || releaseToBurn) null
        else Drawables.getDrawable(context, R.drawable.ic_fire_fill, null, null, 6)
      )

      if (burned) {
        binding.thumbImage.load(url)
      } else {
        binding.thumbImage.load(url)
      }

      // Burning clears the tip and hides the open button through their setters; nothing here shows
      // them again, so the caller has to restore them.
      if (burned) {
        tipMessage = null
        showBtn = false
      }
    } else {
      // A non-clickable gift clears the tints and hides the burn label, resetting its color and
      // icon, so a reused view shows no burn state.
      binding.thumbImage.load(url)
      binding.itemPresent.imageTintList = null
      binding.itemOnlyGift.imageTintList = null

      binding.tvBurnState.visibility = View.GONE
      binding.tvBurnState.text = null
      binding.tvBurnState.setTextColor(context.getColor(R.color.color_fff7c797))
      binding.tvBurnState.setIcon(null)
    }
  }
}
