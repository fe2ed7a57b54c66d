/*
 * Wink status badge made of an icon, a background and a text image, each set through a property
 * whose setter puts a drawable resource into the inflated layout. The getters return 0 whatever
 * was last assigned, so these properties pass values in but do not report them back. Setting
 * iconText also caps the width of the text image, depending on which drawable was given.
 */
package com.teltezo.aircraft.common.views.image

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.databinding.ViewWinkStatusBinding
import kotlin.math.roundToInt
import unnamed.DimenUtils

/**
 * [icon]     图标资源ID
 * [iconBg]   背景图标资源ID
 * [iconText] 文本图标资源ID
 */
class WinkStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding = ViewWinkStatusBinding.inflate(LayoutInflater.from(context), this)

    var icon: Int
        get() = 0
        set(value) {
            // Resource id 0 leaves the icon empty, because setImageResource treats 0 as no image.
            binding.ivWink.setImageResource(value)
        }

    var iconBg: Int
        get() = 0
        set(value) {
            // Resource id 0 removes the background.
            binding.flBg.setBackgroundResource(value)
        }

    var iconText: Int
        get() = 0
        set(value) {
            // The image is set first, and the width cap below then applies to the new drawable.
            binding.ivWinkText.setImageResource(value)
            // The two wink text drawables get 38dp for the maximum width. Every other drawable gets 58dp. Both
            // values are rounded to pixels.
            when (value) {
                R.drawable.img_winktext, R.drawable.img_winktext_shadow -> {
                    binding.ivWinkText.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        matchConstraintMaxWidth = DimenUtils.dpToPxFloat(38, context).roundToInt()
                    }
                }
                else -> binding.ivWinkText.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    matchConstraintMaxWidth = DimenUtils.dpToPxFloat(58, context).roundToInt()
                }
            }
        }
}
