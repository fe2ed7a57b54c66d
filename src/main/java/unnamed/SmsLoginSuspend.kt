/*
 * Logs in with an SMS code. It posts the country code, phone, token and code, and rejects a reply
 * that has no id or token. It then runs a main-thread task, stores the whole reply as JSON and
 * refreshes the user. It returns whether the current user's registration is unfinished.
 */
package unnamed

import com.teltezo.aircraft.common.http.request.SmsLoginBody
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * The IO work of the SMS-code login that TaskSuspendLambda 1 hands to withContext; the caller
 * passes the deleted-account action (SmsLoginBody.deletedAction, usually null) before the code (pwd).
 */
class SmsLoginSuspend(
    private val countryCode: Int,
    private val phoneNumber: String?,
    private val token: String?,
    private val code: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    /**
     * phoneNumber and code are forced with !!, so a null there throws NullPointerException before
     * any request; token may stay null.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        smsLoginSuspend(countryCode, phoneNumber!!, code!!, token)
}

internal suspend fun smsLoginSuspend(
    countryCode: Int,
    phoneNumber: String,
    code: String,
    token: String?
): Any? {

    val login = LikeRepository.api()
        .loginWithSms(
            SmsLoginBody(
                countryCode.toString(),
                phoneNumber,
                token,
                code,
            )
        )

    val loginToken = login.token
    // All three cases fail the login. For example, id 0 throws even when the token is non-blank,
    // and the message means "login failed".
    if (login.id == 0L || loginToken == null || StringUtils4.isBlank(loginToken)) {
        throw IllegalArgumentException("登录失败")
    }

    // withContext suspends until the main-thread task returns, so it finishes before anything is
    // stored.
    withContext(
        Dispatchers.Main,
        FileTaskCoroutine(
            2,
            null,
            7
        ) as suspend CoroutineScope.() -> Any?
    )
    // The full login response is serialized and saved under "token", not just the token string.
    UserManager.instance.userStorage.putString(
        "token",
        JsonHelper.toJson(
            login,
            false
        )
    )
    UserManager.refreshUser(0, UserManager.instance, false)
    delay(100.toDuration(DurationUnit.MILLISECONDS))
    // Read after refreshUser and the 100 ms pause.
    return (UserSession.currentUser()).isUnfinishRegister()
}
