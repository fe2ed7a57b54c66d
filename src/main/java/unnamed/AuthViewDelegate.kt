package unnamed

import android.view.View
import android.view.ViewGroup
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate

/**
 * Moves the custom view down and forwards its clicks to [listener].
 */
class AuthViewDelegate(private val listener: PnsListener) : AbstractPnsViewDelegate() {
  override fun onViewCreated(view: View) {
      val lp = view.layoutParams as ViewGroup.MarginLayoutParams
      // The existing params are changed and reassigned so the view lays out again 550 dp down.
      lp.topMargin = DimenUtils.dpToPx(550)
      view.layoutParams = lp
      ViewClickUtils.setThrottledClick(view, 300L, LambdaDispatcher(listener, 4.toByte()))
  }
}
