/*
 * Keeps the signed-in user and the login response as JSON in the "user" preference store, and
 * reads them back with default objects on any failure. updateUser publishes changes through
 * userState and fires loginState when a user gains VIP. When a token is present, it also sets the
 * push alias and the analytics profile. logout and clearSession reset the caches, the stored data
 * and the preferences back to the default user. refresh and refreshUser reload the user, and
 * getUserById caches lookups by uid.
 */
package unnamed

import com.teltezo.aircraft.common.manager.ConfigManager
import cn.jpush.android.api.JPushInterface
import com.google.gson.reflect.TypeToken
import com.umeng.analytics.MobclickAgent
import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.data.entity.UserEntityHelper
import com.teltezo.aircraft.common.http.response.ConfigResponse
import com.teltezo.aircraft.common.http.response.SmsLoginResponse
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import java.util.Calendar
import java.util.concurrent.ConcurrentHashMap
import kotlin.random.Random
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.ProcessLifecycleOwner

class UserManager private constructor() {

    @JvmField
    val userStorage = PreferenceStore.of("user")

    // 按 uid 缓存的用户数据
    val userCache = ConcurrentHashMap<Long, UserEntity>()

    /**
     * Fallback returned by loginResponse when the stored JSON is missing or unreadable;
     * clearSession also writes it back as the stored token.
     */
    private val defaultLoginResponse = SmsLoginResponse(0L, null)
    private val defaultUser = UserEntity(isEmpty = true)
    /**
     * Starts at the empty default user, so observers receive a value before any login.
     */
    val userState = MutableLiveDataCompat<UserEntity>(defaultUser)

    // 用户变为 VIP 时派发
    val loginState = MutableLiveDataCompat<Unit>()

    suspend fun getUserById(uid: Long, forceRefresh: Boolean): UserEntity {
        if (forceRefresh) {
            userCache.remove(uid)
        }

        // After a forced refresh the entry is gone, so this lookup misses and the fetch below
        // runs.
        val cachedUser = userCache[uid]
        if (cachedUser != null) return cachedUser

        val userInfo = UserRepository.fetchUser(uid, false)
        // If another caller stored this uid during the fetch, putIfAbsent keeps that entity and it
        // is returned instead.
        return userCache.putIfAbsent(uid, userInfo) ?: userInfo
    }

    val loginResponse: SmsLoginResponse
        get() = try {
            // A missing key, bad JSON or any thrown error all end in defaultLoginResponse, so this
            // getter never returns null.
            val model = userStorage.prefs.getString("token", "") ?: ""
            JsonHelper.getInstance().fromJson<SmsLoginResponse>(model, object : TypeToken<SmsLoginResponse>() {}.type)
        } catch (e: Throwable) {
            null
        } ?: defaultLoginResponse

    val user: UserEntity
        get() = try {
            val json = userStorage.prefs.getString("user", "") ?: ""
            JsonHelper.getInstance().fromJson<UserEntity>(json, object : TypeToken<UserEntity?>() {}.type)
        } catch (e: Throwable) {
            null
        } ?: defaultUser

    val isTeenager: Boolean
        get() = userStorage.prefs.getBoolean("Teenager", false)

    fun hasToken(): Boolean {
        val token = loginResponse.token
        // Null, empty and whitespace-only tokens all count as having no token.
        return !(token == null || token.isBlank())
    }

    fun logout() {
        // 退出登录时取消微动规则同意状态
        PreferenceStore.of("WhatsAircraft").putBoolean("AgreeWinkRule", false, false)
        // 确保推送管理器已初始化
        PushManager.instance
        // The random number is passed as the sequence id of the alias removal request.
        JPushInterface.deleteAlias(ByteEncoder.getApp(), Random.nextInt(0, Int.MAX_VALUE))
        MobclickAgent.onProfileSignOff()
        // Only the list cache is cleared here; clearSession then resets the stored token, the user
        // and the preferences.
        CacheRepository.getInstance().listCache.clear()
        clearSession()
    }

    fun updateUser(entity: UserEntity) {
        val oldUser = userState.value
        // An equal entity skips everything below, so posting the same user again fires no
        // observers, alias update or analytics; a null current value always proceeds.
        if (oldUser != null && oldUser == entity) return

        val oldVip = UserEntityHelper.isVip(oldUser)
        val newVip = UserEntityHelper.isVip(entity)
        // Only a change from non-VIP to VIP fires loginState; losing VIP or staying VIP does not.
        if (!oldVip && newVip) {
            CancelUtils.post(loginState, Unit)
        }

        CancelUtils.post(userState, entity)

        if (hasToken()) {
            val pushManager = PushManager.instance
            // id!! throws on a user without an id before the launch happens, so the exception
            // reaches the caller of updateUser.
            val uid: Long = entity.id!!
            ProcessLifecycleOwner.get().lifecycleScope.launch(
                Dispatchers.IO + CoroutineExceptionHandler { _, _ -> },
                CoroutineStart.DEFAULT,
                { setPushAliasCoroutine(pushManager, uid) }
            )

            if (!StringResources.isDebug()) {
                recordAnalytics(entity)
            }
        }
    }

    /**
     * 记录分析数据
     */
    private fun recordAnalytics(user: UserEntity) {
        val config: ConfigResponse = ConfigManager.getConfig()

        val registerTime = user.registerTime
        val todayCal = Calendar.getInstance()
        todayCal.timeInMillis = System.currentTimeMillis()
        val registerCal = Calendar.getInstance()
        registerCal.timeInMillis = registerTime
        // True only for the same calendar year and day of year in the device time zone, so a
        // registration late yesterday counts as not new.
        val isToday = (todayCal.get(Calendar.YEAR) == registerCal.get(Calendar.YEAR) &&
                todayCal.get(Calendar.DAY_OF_YEAR) == registerCal.get(Calendar.DAY_OF_YEAR))

        val noMeetMessages = MeetMessageState.messages.isEmpty()

        MobclickAgent.onProfileSignIn(user.id!!.toString())
        MobclickAgent.userProfile("puid", user.id)
        MobclickAgent.userProfile("sex", if (UserEntityHelper.isFemale(user)) "woman" else "man")
        MobclickAgent.userProfile("age", user.age.toString())
        MobclickAgent.userProfile("role", "乘客")
        MobclickAgent.userProfile("head", if (UserEntityHelper.isSpecialIconTag(user)) "1" else "0")
        MobclickAgent.userProfile("aircrew", "0")
        MobclickAgent.userProfile("photo", if (!user.albums.isNullOrEmpty()) "1" else "0")
        MobclickAgent.userProfile("card", "0")
        MobclickAgent.userProfile("home", if (config.getSelectNearByTab()) "nearby" else "plane")
        MobclickAgent.userProfile("paid", if (user.giftSend > 0) "1" else "0")
        MobclickAgent.userProfile("gain", if (user.giftAccept > 0) "1" else "0")
        MobclickAgent.userProfile("new", if (isToday) "1" else "0")
        MobclickAgent.userProfile("MeetMsg", if (!noMeetMessages) "1" else "0")
        MobclickAgent.userProfile("Trip", if (user.hasActiveDynamic) "1" else "0")
        MobclickAgent.userProfile("Vip", if (!UserEntityHelper.isVip(user)) "0" else "1")
    }

    fun clearSession() {
        // 恢复默认状态
        val json = JsonHelper.toJson(defaultLoginResponse, false)
        userStorage.putString("token", json)
        update(defaultUser)
        userStorage.prefs.edit().clear().apply()

        UserSession.cache.clear()

        PreferenceStore.of("WhatsAircraft")
            .prefs.edit().clear().apply()

        // Runs after the stores are reset, so observers get the default user along with the
        // cleared state.
        updateUser(defaultUser)
    }

    /**
     * 持久化用户数据
     */
    fun update(user: UserEntity) {
        // In debug builds, a user with a blank or missing username is logged with a stack trace
        // but is still saved below.
        if (StringResources.isDebug()) {
            val username = user.username
            if (username == null || username.isBlank()) {
                if (StringResources.isDebug()) {
                    val s = "空数据 -> " + JsonHelper.toJson(user, true)
                    Logger3.log(3, "UserManager", s)
                }
                Exception().printStackTrace()
            }
        }
        val gson = JsonHelper.toJson(user, false)
        userStorage.putString("user", gson)
    }

    companion object {
        /**
         * The instance is built once, on first access, even when several threads ask at the same
         * moment.
         */
        private val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UserManager() }

        @JvmStatic
        val instance: UserManager
            get() = INSTANCE

        /**
         * 微动规则同意状态
         */
        @JvmStatic
        val isWinkRuleAgreed: Boolean
            get() = PreferenceStore.of("WhatsAircraft").prefs
                .getBoolean("AgreeWinkRule", false)

        /**
         * 设置微动规则同意状态
         */
        @JvmStatic
        fun setWinkRuleAgreed(agreed: Boolean) {
            PreferenceStore.of("WhatsAircraft").putBoolean("AgreeWinkRule", agreed, false)
            if (agreed) {
                // Agreeing also initialises the app's SDKs; setting it back to false does not undo
                // that.
                ByteEncoder.getApp().initSdks()
            }
        }

        /**
         * Calls callback(user, hasToken) with the current user and on every later change, while
         * owner is started.
         */
        @JvmStatic
        fun observe(owner: LifecycleOwner, callback: Function2<Any?, Any?, Any?>) {
            // hasToken is read again on every delivery, not once when observe is called.
            instance.userState.observe(owner, Observer { user -> callback.invoke(user, instance.hasToken()) })
        }

        /**
         * refreshUser(defaultMask) in the owner's lifecycle scope, or in the app scope when there
         * is no owner.
         */
        @JvmStatic
        fun refresh(owner: LifecycleOwner?, defaultMask: Int) {
            // without a session there is no user to fetch
            if (!instance.hasToken()) return
            val scope = owner?.lifecycleScope ?: ProcessLifecycleOwner.get().lifecycleScope
            // a failed fetch (offline) keeps the stored user
            scope.launch { runCatching { refreshUser(defaultMask, instance, false) } }
        }

        /**
         * 刷新用户数据；defaultMask 的各位表示对应参数取默认值
         */
        @JvmStatic
        suspend fun refreshUser(defaultMask: Int, manager: UserManager, force: Boolean) {
            // A set bit leaves its parameter at its default (a Kotlin default-argument call), so
            // every call fetches the user; with bit 1 the stored user shows while the fetch runs.
            if ((defaultMask and 1) != 0) {
                manager.updateUser(manager.user)
            }
            withContext(Dispatchers.IO) { UserTripRefresher(0, manager, force).run() }
        }
    }
}
