/*
 * Sends the two integers to the server as a user-config update and returns the response.
 */
package unnamed

import com.teltezo.aircraft.common.http.request.UserConfigBody

class UserConfigUpdateCoroutine(
    private val firstValue: Int,
    private val secondValue: Int,
) {
    suspend fun run(): Any? {
        return LikeRepository.api().setUserConfig(UserConfigBody(jsdkey = firstValue, qdjkey = secondValue))
    }
}
