/*
 * Builds a settings-style row from an optional start icon, title and subtitle, and an end area
 * that can show a description, end icon, tag, red dot or a switch. Each property setter stores its
 * value and updates the matching child view at once. Init applies the XML attributes through those
 * same setters and then wires the switch listener. A non-null endBooleanValue turns the row into a
 * switch row. That hides the end icon and description and lets a click anywhere on the row toggle
 * the switch, which reports through onEndCheckChangeBefore and then onEndCheckChange.
 */
package com.teltezo.aircraft.common.views.option.info

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.google.android.material.shape.ShapeAppearanceModel
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.databinding.ViewInformationItemBinding
import unnamed.DimenUtils
import unnamed.ViewClickUtils
import unnamed.load
import kotlin.math.roundToInt

class UserInformationItem @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

  private val binding = ViewInformationItemBinding.inflate(LayoutInflater.from(context), this)

  /**
   * 开关
   */
  var endBooleanValue: Boolean? = null
    get() = if (binding.swNotify.visibility == View.VISIBLE) binding.swNotify.isChecked else field
    set(value) {
      // While the switch is visible, the getter returns its live checked state instead of this
      // field, so user toggles are seen even though the field does not change.
      field = value
      if (value == null) {
        binding.swNotify.visibility = View.GONE
        setOnClickListener(null)
      } else {
        binding.swNotify.visibility = View.VISIBLE
        // Only a value that differs from the switch's current state is pushed, through
        // setCheckedNoEvent.
        if (value != binding.swNotify.isChecked) {
          binding.swNotify.setCheckedNoEvent(value)
        }
        // endIconVisible is cleared before endDesc, so the endDesc setter sees the icon gone and
        // picks the 12dp margin unless the red dot is showing.
        endIconVisible = false
        endDesc = null
        endDescHint = null
        setOnClickListener {
          binding.swNotify.toggle()
        }
      }
    }

  /**
   * Invoked from the switch listener in init, always after onEndCheckChangeBefore.
   */
  var onEndCheckChange: ((Boolean) -> Unit)? = null
  var onEndCheckChangeBefore: ((Boolean) -> Unit)? = null

  var startIcon: Any? = null
    set(value) {
      field = value
      if (value is Int) {
        binding.ivAvatar.setImageResource(value)
      }
      // A Drawable is set directly; any other value, null included, is passed to load. The avatar
      // is visible only for non-null values.
      if (value is Drawable) {
        binding.ivAvatar.setImageDrawable(value)
      } else {
        binding.ivAvatar.load(value)
      }
      binding.ivAvatar.visibility = if (value != null) View.VISIBLE else View.GONE
    }

  var startTitle: CharSequence? = null
    set(value) {
      field = value
      binding.tvStartTitle.text = value
      binding.tvStartTitle.visibility = if (value != null) View.VISIBLE else View.GONE
    }

  var endDesc: CharSequence? = null
    set(value) {
      field = value
      binding.tvEndDesc.text = value?.trim()
      // The margin is chosen from the red dot and end icon visibility at this moment and is not
      // recomputed when those change later, so set redDot and endIconVisible first. Example: both
      // gone gives 12dp; either shown gives 4dp.
      if (binding.vRedDot.visibility == View.GONE && binding.ivEnd.visibility == View.GONE) {
        binding.tvEndDesc.updateLayoutParams<ViewGroup.MarginLayoutParams> {
          marginEnd = DimenUtils.dpToPxFloat(12, context).roundToInt()
        }
      } else {
        binding.tvEndDesc.updateLayoutParams<ViewGroup.MarginLayoutParams> {
          marginEnd = DimenUtils.dpToPxFloat(4, context).roundToInt()
        }
      }
    }

  var endTagText: CharSequence? = null
    set(value) {
      field = value
      binding.tvEndTag.text = value
      // Blank text such as "  " hides the tag just as null does.
      binding.tvEndTag.visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
    }

  var endDescHint: String? = null
    set(value) {
      field = value
      binding.tvEndDesc.hint = value
    }

  var startDesc: String? = null
    set(value) {
      field = value
      binding.tvStartDesc.text = value
      binding.tvStartDesc.visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
    }

  var redDot: Boolean = false
    set(value) {
      field = value
      binding.vRedDot.visibility = if (value) View.VISIBLE else View.GONE
    }

  var onEndDescClick: (() -> Unit)? = null
    set(value) {
      field = value
      if (value == null) {
        binding.tvEndDesc.setOnClickListener(null)
      } else {
        // Throttled at 300 ms; assigning null removes the listener instead.
        ViewClickUtils.setThrottledClick(binding.tvEndDesc, 300L) { value() }
      }
    }

  var textSize: Float = 14f
    set(value) {
      field = value
      // TextView.textSize is in sp and affects only the title.
      binding.tvStartTitle.textSize = value
    }

  var endIconVisible: Boolean = true
    set(value) {
      field = value
      binding.ivEnd.visibility = if (value) View.VISIBLE else View.GONE
    }

  var endDescColor: Int = context.getColor(R.color.color_e6e6e8f2)
    set(value) {
      field = value
      binding.tvEndDesc.setTextColor(value)
    }

  var endDescDividerVisible: Boolean = false
    set(value) {
      field = value
      binding.vEndDescDivider.visibility = if (value) View.VISIBLE else View.GONE
    }

  var startTitleBold: Boolean? = true
    set(value) {
      field = value
      // Null is treated like false.
      binding.tvStartTitle.typeface = if (value == true) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

  var startTitleColor: Int = context.getColor(R.color.color_e6e6e8f2)
    set(value) {
      field = value
      binding.tvStartTitle.setTextColor(value)
    }

  var startIconSize: Int = DimenUtils.dpToPxFloat(50, context).roundToInt()
    set(value) {
      field = value
      // The value is in pixels and sets width and height alike, keeping the avatar square.
      binding.ivAvatar.updateLayoutParams<ConstraintLayout.LayoutParams> {
        width = value
        height = value
      }
    }

  var onStartIconClick: (() -> Unit)? = null
    set(value) {
      field = value
      if (value == null) {
        binding.ivAvatar.setOnClickListener(null)
      } else {
        ViewClickUtils.setThrottledClick(binding.ivAvatar, 300L) { value() }
      }
    }

  init {
    // The row takes clicks even when no listener is attached.
    isClickable = true
    if (attrs != null) {
      val typeArray = context.obtainStyledAttributes(attrs, R.styleable.UserInformationItem, 0, 0)
      // In the layout editor a missing title falls back to a placeholder, so the preview is not
      // empty.
      startTitle = typeArray.getString(R.styleable.UserInformationItem_title) ?: if (isInEditMode) "标题" else null
      // Each getColor default is the property's current value, so an absent attribute keeps the
      // initial color.
      startTitleColor = typeArray.getColor(R.styleable.UserInformationItem_titleColor, startTitleColor)
      startDesc = typeArray.getString(R.styleable.UserInformationItem_subtitle)
      endDescHint = typeArray.getString(R.styleable.UserInformationItem_endHint)
      endDesc = typeArray.getString(R.styleable.UserInformationItem_endDesc)
      endDescColor = typeArray.getColor(R.styleable.UserInformationItem_endDescColor, endDescColor)
      endIconVisible = typeArray.getBoolean(R.styleable.UserInformationItem_endIconVisible, endIconVisible)
      // hasValue separates an absent attribute from false: only a declared attribute configures
      // the switch.
      if (typeArray.hasValue(R.styleable.UserInformationItem_endBooleanValue)) {
        endBooleanValue = typeArray.getBoolean(R.styleable.UserInformationItem_endBooleanValue, false)
      }
      textSize = typeArray.getFloat(R.styleable.UserInformationItem_contentSize, textSize)
      // iconSize defaults to 50dp; iconSmall then overrides it with 20dp and square corners.
      startIconSize = typeArray.getDimensionPixelSize(
        R.styleable.UserInformationItem_iconSize,
        DimenUtils.dpToPxFloat(50, context).roundToInt()
      )
      if (typeArray.getBoolean(R.styleable.UserInformationItem_iconSmall, false)) {
        startIconSize = DimenUtils.dpToPxFloat(20, context).roundToInt()
        val shape = ShapeAppearanceModel.Builder()
        shape.setAllCornerSizes(0f)
        binding.ivAvatar.shapeAppearanceModel = shape.build()
      }
      // The bounds are fixed at 50dp square, whatever startIconSize is.
      typeArray.getDrawable(R.styleable.UserInformationItem_icon)?.let {
        it.setBounds(
          0,
          0,
          DimenUtils.dpToPxFloat(50, context).roundToInt(),
          DimenUtils.dpToPxFloat(50, context).roundToInt()
        )
        startIcon = it
      }
      typeArray.recycle()
    }

    // This listener is registered after the attributes are applied, so an endBooleanValue given in
    // XML never reaches either callback.
    binding.swNotify.setOnCheckedChangeListener { _, isChecked ->
      onEndCheckChangeBefore?.invoke(isChecked)
      onEndCheckChange?.invoke(isChecked)
    }
  }

  /**
   * Sets endTagText first, which already shows or hides the tag. For non-blank text the background
   * is replaced only when bgRes is non-zero, and the text color is always reset. Example:
   * updateEndTag("  ", r) hides the tag and leaves its background as it was.
   */
  fun updateEndTag(value: String?, bgRes: Int) {
    val color = context.getColor(R.color.color_ffffffff)
    endTagText = value
    value?.let {
      if (!it.isBlank()) {
        if (bgRes != 0) {
          binding.tvEndTag.setBackgroundResource(bgRes)
        }
        binding.tvEndTag.setTextColor(color)
        binding.tvEndTag.visibility = View.VISIBLE

        return
      }
    }
    binding.tvEndTag.visibility = View.GONE
  }
}
