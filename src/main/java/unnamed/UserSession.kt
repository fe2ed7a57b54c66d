package unnamed

import com.teltezo.aircraft.common.data.entity.UserEntity
import java.util.concurrent.ConcurrentHashMap

/**
 * The signed-in user as UserManager stores it, and the app's own preference store.
 */
object UserSession {
    // per chat account flags of this session (typing check, harassment tip); logout clears them
    @JvmField
    val cache = ConcurrentHashMap<String, Boolean>()

    @JvmStatic
    fun currentUser(): UserEntity = UserManager.instance.user

    @JvmStatic
    val userId: Long
        get() = currentUser().id

    // consent, start and per-app flags live in the app-named store
    @JvmStatic
    fun preferences(): PreferenceStore = PreferenceStore.of("WhatsAircraft")
}
