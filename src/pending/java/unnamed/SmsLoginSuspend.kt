package unnamed

import com.teltezo.aircraft.common.http.request.SmsLoginBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal suspend fun smsLoginSuspend(
    countryCode: Int,
    phoneNumber: String,
    code: String,
    token: String?
): Any? {

    val login = LikeRepository.api()
        .smsLogin(
            SmsLoginBody(
                countryCode.toString(),
                phoneNumber,
                code,
                token,
            )
        )

    val loginToken = login.token
    // A zero id or a missing or blank token counts as failure, so nothing is stored or refreshed.
    if (login.id == 0L || loginToken == null || StringUtils4.isBlank(loginToken)) {
        throwIllegalArgument("登录失败")
        return null
    }

    // The main-thread task finishes before the token is stored.
    withContext(
        Dispatchers.Main,
        FileTaskCoroutine(
            2,
            null,
            7
        ) as suspend CoroutineScope.() -> Any?
    )
    UserManager.instance.store.put(
        "token",
        JsonHelper.toJson(
            login,
            false
        )
    )
    UserManager.instance.refreshUserInfo(false)
    delay(100.toDuration(DurationUnit.MILLISECONDS))
    // Read after refreshUserInfo and the 100 ms pause.
    return (UserSession.currentUser()).isUnfinishRegister()
}
