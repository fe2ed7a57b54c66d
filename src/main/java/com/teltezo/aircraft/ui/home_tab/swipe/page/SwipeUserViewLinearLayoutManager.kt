/*
 * Lets the card list scroll vertically only when the base LinearLayoutManager allows it and
 * UserManager does not mark the current user as a teenager.
 */
package com.teltezo.aircraft.ui.home_tab.swipe.page

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

import unnamed.UserManager

/**
 * @props 滑动卡片 LinearLayoutManager 实现
 */
class SwipeUserViewLinearLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean,
) : LinearLayoutManager(context, orientation, reverseLayout) {
    override fun canScrollVertically(): Boolean {
        return super.canScrollVertically() && !UserManager.instance.isTeenager
    }
}
