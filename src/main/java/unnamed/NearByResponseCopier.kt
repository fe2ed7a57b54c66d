/*
 * Maps a position and a NearByResponse to a response: position 0 gets a copy with isMuted set to
 * true, and any other position gets the same instance back.
 */
package unnamed

import com.teltezo.aircraft.common.http.response.NearByResponse

class NearByResponseCopier : Function2<Int, NearByResponse, NearByResponse> {

    override fun invoke(p1: Int, p2: NearByResponse): NearByResponse {
        val position = p1
        val response = p2
        return when (position) {
            0 -> response.copy(isMuted = true)

            else -> response
        }
    }

    companion object {
        @JvmField
        val instance: NearByResponseCopier = NearByResponseCopier()
    }
}
