package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import com.teltezo.aircraft.common.http.response.JourneyResponse

/**
 * Taps on a journey's place by kind: 2 someone else's place opens it in the device's map app at
 * the journey's point (pointLat/pointLng, set when the place was picked), labelled with the
 * address. A place without a point does nothing.
 */
class AddressTapAction(
    private val data: JourneyResponse,
    private val kind: Byte,
) : Callback6 {

    override fun invoke(p1: Any?): Any? {
        val context = (p1 as View).context
        val lat = data.pointLat ?: return Unit
        val lng = data.pointLng ?: return Unit
        val uri = Uri.parse("geo:$lat,$lng?q=$lat,$lng(" + Uri.encode(data.address.orEmpty()) + ")")
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            ToastUtils2.showToast(context, "没有可以打开位置的应用")
        }
        return Unit
    }
}
