/*
 * Shows a focusable dropdown of FilterOption rows under an anchor image, half the screen wide and
 * right-aligned to the anchor. Picking a row passes the option to onItemClick and then dismisses
 * the popup, which also fires onDismiss.
 */
package com.teltezo.aircraft.common.views.popup

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.teltezo.aircraft.common.databinding.ViewPopupDropdownMenuBinding
import kotlin.math.roundToInt
import unnamed.FilterOption
import com.blankj.utilcode.util.ScreenUtils

object DropdownMenuPopup {

    @JvmStatic
    fun showDropdownMenu(
        anchor: AppCompatImageView,
        data: List<FilterOption>,
        onDismiss: (() -> Unit)? = null,
        onItemClick: (FilterOption) -> Unit
    ) {
        val context = anchor.context
        val binding = ViewPopupDropdownMenuBinding.inflate(LayoutInflater.from(context))
        val popupWindow = PopupWindow(
            binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
        ).apply {
            // A background is set so that touching outside reliably dismisses the popup.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            isOutsideTouchable = true
            isFocusable = true
            setOnDismissListener { onDismiss?.invoke() }
        }

        DropdownMenuAdapter {
            // The adapter hands back an untyped item, and the cast relies on it coming from data.
            // Dismissing here also runs onDismiss through the listener.
            onItemClick(it as FilterOption)
            popupWindow.dismiss()
        }.run {
            binding.rvItems.layoutManager = LinearLayoutManager(context)
            binding.rvItems.adapter = this
            this.submitList(data)
        }

        // The width must be set before showAsDropDown. Example: a 1080 px screen gives 540.
        popupWindow.width = (ScreenUtils.getScreenWidth() * 0.5).roundToInt()
        // An x offset of anchor.width minus the popup width lines up the right edges. Example: a
        // 48 px anchor and a 540 px popup give -492, so the popup extends to the left.
        popupWindow.showAsDropDown(anchor, anchor.width - popupWindow.width, 0)
    }
}
