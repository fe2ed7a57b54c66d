/*
 * Renders a membership badge for a nullable level in one of three modes: wordmark, compact
 * icon-only, or icon with a text label. bindBadge does everything in one pass: it hides the view
 * for a null level, resizes the badge, sizes the icon, toggles the label and wordmark, and styles
 * the label background. For the badge size isWordmark is checked before compactLabel, but for the
 * icon size compactLabel is checked first.
 */
package com.teltezo.aircraft.common.views.tag

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.databinding.ViewMembershipBadgeBinding
import unnamed.MembershipLevel
import unnamed.DimenUtils
import kotlin.math.roundToInt

/**
 * 会员徽章：等级为空时隐藏，否则展示图标、尺寸与文案。
 */
class MembershipBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding: ViewMembershipBadgeBinding =
        ViewMembershipBadgeBinding.inflate(LayoutInflater.from(context), this)

    fun bindBadge(level: MembershipLevel?, compactLabel: Boolean, isWordmark: Boolean) {
        visibility = if (level == null) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // A null level leaves the view gone and skips all binding, so child views keep whatever
        // the last non-null level set.
        if (level == null) return

        val labelText = level.label
        val sizeDp = level.sizeDp()

        // Skipped when the view has no layout params yet, for example before it is added to a
        // parent; reassigning the params afterwards makes the view request a new layout.
        layoutParams?.apply {
            val targetWidth = when {
                isWordmark -> DimenUtils.dpToPx(92)
                // Compact mode makes a square of sizeDp on both sides, e.g. sizeDp 20 gives a 20dp
                // by 20dp badge, which the icon then fills with MATCH_PARENT.
                compactLabel -> DimenUtils.dpToPxFloat(sizeDp, context).roundToInt()
                else -> DimenUtils.dpToPx(74)
            }
            width = targetWidth
            val targetHeight = when {
                isWordmark -> 28
                compactLabel -> sizeDp
                else -> 26
            }
            height = DimenUtils.dpToPxFloat(targetHeight, context).roundToInt()
        }?.let { layoutParams = it }

        binding.memberIcon.apply {
            setImageResource(level.iconRes)
            updateLayoutParams {
                width = if (compactLabel) ViewGroup.LayoutParams.MATCH_PARENT else if (isWordmark) DimenUtils.dpToPx(28) else DimenUtils.dpToPx(26)
                height = if (compactLabel) ViewGroup.LayoutParams.MATCH_PARENT else if (isWordmark) DimenUtils.dpToPx(28) else DimenUtils.dpToPx(26)
            }
        }

        binding.memberLabel.isVisible = !compactLabel && !isWordmark
        binding.memberWordmark.apply {
            isVisible = isWordmark
            updateLayoutParams<FrameLayout.LayoutParams> {
                width = DimenUtils.dpToPx(60)
                height = DimenUtils.dpToPx(12)
                // Starts 32dp in, just past the 28dp wordmark-mode icon, and its 60dp width ends
                // exactly at the 92dp badge edge.
                marginStart = DimenUtils.dpToPx(32)
            }
        }
        binding.memberWordmark.setImageResource(level.wordmarkRes)

        binding.memberLabel.apply {
            setText(labelText)
            // 圆角 3dp;描边颜色按档位区分(light/super)
            background = GradientDrawable().apply {
                cornerRadius = DimenUtils.dpToPx(3).toFloat()
                setColor(this@MembershipBadgeView.context.getColor(R.color.color_member_label_background))
                // Only LIGHT gets the light stroke color; every other level uses the super color.
                val strokeColor = if (level == MembershipLevel.LIGHT) {
                    this@MembershipBadgeView.context.getColor(R.color.color_member_light)
                } else {
                    this@MembershipBadgeView.context.getColor(R.color.color_member_super)
                }
                setStroke(DimenUtils.dpToPx(1), strokeColor)
            }
        }

        // Set in every mode, so the badge keeps an accessible label even when the text view is
        // hidden.
        contentDescription = labelText
    }
}
