// Stand-in for the NetEase call kit UI (not served by any registry): the floating window a call goes on in when its screen is closed.
package com.netease.yunxin.nertc.ui.p2p

import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.WindowManager
import com.netease.yunxin.nertc.ui.CallKitUI

object CallUIFloatingWindowMgr {
    private var floatingView: FloatingView? = null

    fun isFloating(): Boolean = floatingView != null

    /** Needs the overlay permission; a tap reopens the call screen. Throws when the window can't be added. */
    fun showFloat(context: Context) {
        if (floatingView != null) {
            return
        }
        val appContext = context.applicationContext
        val view = FloatingView(appContext)
        view.setOnClickListener {
            releaseFloat()
            CallKitUI.openCallScreen(appContext, CallUIOperationsMgr.getCallInfoWithUIState().getCallParam(), true)
        }
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )
        params.gravity = Gravity.TOP or Gravity.END
        (appContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager).addView(view, params)
        floatingView = view
    }

    fun releaseFloat() {
        val view = floatingView ?: return
        floatingView = null
        (view.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).removeView(view)
    }
}
