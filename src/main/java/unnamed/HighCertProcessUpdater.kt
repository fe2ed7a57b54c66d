/*
 * Routes a callback value to one of three renderers on the certification activity, chosen by kind:
 * 0 fills the profile account rows, 1 refreshes the album list, and any other value updates the
 * cert status. Every branch ignores a null value.
 */
package unnamed

import com.teltezo.aircraft.common.http.request.CreateAlbumBody
import com.teltezo.aircraft.common.http.request.EditUserBody
import com.teltezo.aircraft.common.http.response.CertResponse
import com.teltezo.aircraft.ui.features.cert.process.HighCertProcessActivity

class HighCertProcessUpdater(
    private val activity: HighCertProcessActivity,
    private val kind: Byte,
) : Callback6 {

    override fun invoke(o: Any?) {
        when (kind.toInt()) {
            0 -> renderProfile(o)
            1 -> renderAlbum(o)
            else -> renderStatus(o)
        }
    }

    private fun renderProfile(o: Any?) {
        if (o == null) return
        val body = o as EditUserBody
        with(activity.binding) {
            infoXhs.endDesc = body.xhsAccount
            infoDy.endDesc = body.dyAccount
            infoIns.endDesc = body.instagramAccount
            infoTwitter.endDesc = body.xtAccount
            infoSchool.endDesc = body.school
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun renderAlbum(o: Any?) {
        if (o == null) return
        val items = o as List<CreateAlbumBody>
        // A trailing empty item acts as the add slot: with maxUploadCount 9 and 3 items, 4 entries
        // are submitted; with 9 items, or when the adapter is not removable, the list is submitted
        // unchanged.
        val withPlaceholder = if (items.size < activity.maxUploadCount && activity.adapter.removable) {
            items + CreateAlbumBody(empty = true)
        } else {
            items
        }
        activity.adapter.submitList(withPlaceholder)
    }

    private fun renderStatus(o: Any?) {
        if (o == null) return
        val cert = o as List<*>
        // Any element that is not a CertResponse throws ClassCastException here.
        activity.updateCertStatus(cert.map { it as CertResponse })
    }
}
