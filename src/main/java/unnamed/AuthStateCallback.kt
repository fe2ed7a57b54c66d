package unnamed

import com.netease.yunxin.kit.corekit.im2.IMKitClient
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * App-wide reactions to the login state, called with (user, logged in). 7: the IM session
 * follows the account, logged in while the app holds a token and logged out without one.
 */
class AuthStateCallback(private val type: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(user: Any?, loggedIn: Any?): Any? {
        // an expired token fails the IM token request: the cleared session already sends Home to the login screen
        ProcessLifecycleOwner.get().lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            if (loggedIn == true) {
                BackgroundSyncTask.loginIfNeeded()
            } else if (IMKitClient.hasLogin()) {
                BackgroundSyncTask.logout()
            }
        }
        return Unit
    }
}
