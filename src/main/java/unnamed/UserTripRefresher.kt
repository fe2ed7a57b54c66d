/*
 * Fetches the user with the given id from the API, turns its relative tripValidSec into an
 * absolute tripValidTime in epoch milliseconds, and saves the copy through update and then
 * updateUser. ConfigManager is refreshed afterwards only when refreshConfig is true.
 */
package unnamed

import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.manager.ConfigManager

class UserTripRefresher(
    private val userId: Int,
    private val repository: UserManager,
    private val refreshConfig: Boolean,
) {

    suspend fun run() {
        val entity: UserEntity = LikeRepository.api().getSelfUser(userId)
        val tripValidSec = entity.tripValidSec
        var l = 0L
        // A zero or negative tripValidSec leaves tripValidTime at 0. For example, 3600 gives the
        // current time plus 3,600,000 ms.
        if (tripValidSec > 0L) {
            val tripValidSec1 = entity.tripValidSec
            l = System.currentTimeMillis() + tripValidSec1 * 1000L
        }
        val entity1 = entity.copy(tripValidTime = l)
        repository.update(entity1)
        repository.updateUser(entity1)
        if (refreshConfig) {
            ConfigManager.instance.refresh()
        }
    }
}
