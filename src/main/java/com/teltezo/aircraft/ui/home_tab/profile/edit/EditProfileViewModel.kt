/*
 * Holds a profile while it is edited and sends changes to the server. userEntityState holds the
 * working copy and originalUser the baseline, each a separate copy of the session user. Callers
 * change the working copy through updateUserEntity. saveProfile hands the baseline and the working
 * copy to an EditProfileSaveCoroutine. saveArgs sends only the fields that differ between the two.
 * onNewIntent fills the launch flags from the bundle, and the screen reads them afterwards. The
 * same view model builds the height labels, reads config name lists and launches photo uploads.
 */
package com.teltezo.aircraft.ui.home_tab.profile.edit

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.teltezo.aircraft.common.base.BaseViewModel
import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.http.request.EditUserBody
import kotlin.reflect.KProperty1
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ActionCallback2
import unnamed.ErrorHandler
import unnamed.DateParser
import unnamed.EditProfileSaveCoroutine
import unnamed.EditResult
import unnamed.HeightOptionsInit
import unnamed.LikeRepository
import unnamed.MutableLiveDataCompat
import unnamed.PhotoUploadCoroutine
import com.teltezo.aircraft.common.manager.ConfigManager
import unnamed.SuspendBlock
import unnamed.TaggedExceptionHandler
import unnamed.TimeFormatUtils
import unnamed.UserSession
import unnamed.ViewModelErrorHandler
import kotlinx.coroutines.CoroutineExceptionHandler

open class EditProfileViewModel(private val application: Application) : BaseViewModel(application) {
    // Paging offset of the config labels (CoroutineScopeTask case 11); the server hands back the next one.
    var offset = 0L


    private var stringArg: String? = null
    private var longArg: Long = 0L
    private var booleanArg: Boolean = false
    private var booleanSecondArg: Boolean = false
    private var booleanThirdArg: Boolean = false

    // The three launch flags under the names the screen reads (GUESS: mapped in extra order).
    // "Boolean": show the question block right under the basic info.
    val showQuestionFirst: Boolean
        get() = booleanArg
    // "BooleanSecond" / "BooleanThird": run EditProfileTask 0 / 1 once; the screen clears them.
    var shouldRunFirstTask: Boolean
        get() = booleanSecondArg
        set(value) { booleanSecondArg = value }
    var shouldRunSecondTask: Boolean
        get() = booleanThirdArg
        set(value) { booleanThirdArg = value }

    private val saveResult: MutableLiveDataCompat<Any> = MutableLiveDataCompat()
    private val uploadResult: MutableLiveDataCompat<Any> = MutableLiveDataCompat()
    private val refreshResult: MutableLiveDataCompat<Any> = MutableLiveDataCompat()
    private val dialogEvent: MutableLiveDataCompat<Any> = MutableLiveDataCompat()
    // The edit screen's fourth one-shot observer (ObserverBinder 3) reads it.
    @JvmField
    val finishEvent: MutableLiveDataCompat<Any> = MutableLiveDataCompat()
    /**
     * The init block reads this at once, so the options are built during construction.
     */
    val heightOptions = lazy(HeightOptionsInit(15))
    /**
     * Holds one label per height option in the same order, so index i of the labels matches option
     * i.
     */
    val heightLabels: ArrayList<String>
    @JvmField
    val userEntityState: MutableLiveDataCompat<UserEntity> = MutableLiveDataCompat()
    // The gender step's Next result (SuspendBlock 17), observed by GenderStateCallback.
    @JvmField
    val editState: MutableLiveDataCompat<Any> = MutableLiveDataCompat()
    /**
     * Baseline for the diff; saveProfile returns without saving while this is null.
     */
    var originalUser: UserEntity?
    // The user's role when the job step opened (CompleteJobFragment).
    @JvmField
    var role: String? = null
    // Outcome of the last save (name/avatar/mobile flags), posted by EditProfileSaveCoroutine.
    @JvmField
    val avatarState: MutableLiveDataCompat<EditResult> = MutableLiveDataCompat()
    // Raised when the saved icon was flagged sensitive by the server (its URL says so).
    val sensitiveAvatar: MutableLiveDataCompat<Any> = MutableLiveDataCompat()
    // Whether the current user now wears a special icon tag, posted after an avatar save.
    val specialIconTag: MutableLiveDataCompat<Boolean> = MutableLiveDataCompat()

    /**
     * bundle!! throws if no bundle is given; a missing boolean key reads as false and a missing
     * "String" key as null.
     */
    override fun onNewIntent(intent: Intent?, bundle: Bundle?, flag: Boolean) {
        this.stringArg = bundle!!.getString("String")
        this.booleanArg = bundle.getBoolean("Boolean")
        this.booleanSecondArg = bundle.getBoolean("BooleanSecond")
        this.booleanThirdArg = bundle.getBoolean("BooleanThird")
    }

    /**
     * Labels by value: -1 gives "<150cm", 0 gives the no-choice label, 175 gives "175cm", and 300
     * or more gives "210+cm".
     */
    init {
        val options = heightOptions.value
        val labels = ArrayList<String>(options.size)
        for (height in options) {
            labels.add(
                when (height) {
                    -1 -> "<150cm"
                    0 -> "不选择"
                    else -> if (height >= 300) "210+cm" else "${height}cm"
                }
            )
        }
        heightLabels = labels
        // Two separate copies are made, so the baseline and the working copy are distinct objects.
        originalUser = createDefaultUser()
        userEntityState.setValue(createDefaultUser())
    }

    companion object {
        /**
         * Compares with equals and returns the new value only when it differs. For example, 170
         * and 175 give 175, and 170 and 170 give null.
         */
        fun diffValue(
            oldEntity: UserEntity,
            newEntity: UserEntity,
            property: KProperty1<UserEntity, *>
        ): Any? {
            val oldValue = property.get(oldEntity)
            val newValue = property.get(newEntity)
            return if (oldValue != newValue) newValue else null
        }

        /**
         * Collects the keys of the config's drink list in order, skipping null keys; a missing
         * list gives an empty result.
         */
        fun getDrinkNames(): ArrayList<String> {
            return arrayListOf<String>().apply {
                ConfigManager.getConfig().drinkList.orEmpty().forEach { item ->
                    item.key?.let { add(it) }
                }
            }
        }

        /**
         * Same as getDrinkNames, over the config's fitness list.
         */
        fun getFitnessNames(): ArrayList<String> {
            return arrayListOf<String>().apply {
                ConfigManager.getConfig().fitnessList.orEmpty().forEach { item ->
                    item.key?.let { add(it) }
                }
            }
        }

        /**
         * Same as getDrinkNames, over the config's smoke list.
         */
        fun getSmokeNames(): ArrayList<String> {
            return arrayListOf<String>().apply {
                ConfigManager.getConfig().smokeList.orEmpty().forEach { item ->
                    item.key?.let { add(it) }
                }
            }
        }

        // A fresh copy of the current user, so edits never reach the session's own entity
        internal fun createDefaultUser(): UserEntity {
            return UserSession.currentUser().copy()
        }

        /**
         * Launches nothing when the working copy or the baseline is null. Otherwise the save runs
         * on the main thread, and failures go through an ErrorHandler that wraps a
         * ViewModelErrorHandler and the view model's state.
         */
        @JvmStatic
        fun saveProfile(
            viewModel: EditProfileViewModel,
            flags: Int
        ) {
            // Bit 1 set turns isSave on. Bits 2 and 4 turn the other two flags off when set. For
            // example, flags = 1 makes all three true, and flags = 6 makes all three false.
            val isSave = flags and 1 != 0
            val afterRequestListener = flags and 2 == 0
            val onSuccess = flags and 4 == 0
            val current = viewModel.getUserEntity()
            if (current == null) {
                return
            } else {
                val old = viewModel.originalUser ?: return
                val failureCallback = ViewModelErrorHandler(viewModel, 0)
                val state = viewModel.state
                viewModel.viewModelScope.launch(
                    Dispatchers.Main + ErrorHandler(failureCallback, state, 7),
                    CoroutineStart.DEFAULT,
                ) {
                    EditProfileSaveCoroutine(
                        state,
                        old,
                        viewModel,
                        current,
                        isSave,
                        afterRequestListener,
                        onSuccess
                    ).run()
                }
            }
        }

        /**
         * Starts SuspendBlock case 18 on the main thread in viewModelScope, with failures routed
         * to a TaggedExceptionHandler.
         */
        @JvmStatic
        fun refreshProfile(
            viewModel: EditProfileViewModel
        ) {
            viewModel.viewModelScope.launch(
                Dispatchers.Main + TaggedExceptionHandler(CoroutineExceptionHandler.Key, 15),
                CoroutineStart.DEFAULT,
            ) { SuspendBlock(18, null, null, null, viewModel)(this) }
        }
    }

    /**
     * The handler edits a copy, and the copy is then set as the new value, so observers get a
     * fresh object. When there is no current value the handler is never called.
     */
    fun updateUserEntity(handler: ActionCallback2) {
        val state = userEntityState
        val value = state.value ?: return
        val entity = value.copy()
        handler.invoke(entity)
        state.setValue(entity)
    }

    // The name the Java callers use for updateUserEntity.
    fun updateEntity(handler: ActionCallback2) = updateUserEntity(handler)

    /**
     * Converts a birthday such as "1995年3月8日" to "1995-3-8" before parsing with the default
     * format; a null birthday is passed on as an empty string.
     */
    fun getBirthdayMillis(): Long {
        val value = userEntityState.value
        val birthday = value?.birthday
        val date = (birthday ?: "")
            .replace("年", "-", false)
            .replace("月", "-", false)
            .replace("日", "", false)
        return DateParser.parseTime(date, TimeFormatUtils.getDefaultFormat())
    }

    fun getUserEntity(): UserEntity? {
        return userEntityState.value
    }

    /**
     * Sends the edit: a field goes only when it differs from the baseline (as diffValue compares
     * them), so null leaves it as the server has it. The caller refreshes the user afterwards.
     */
    suspend fun saveArgs(before: UserEntity, after: UserEntity) {
        // Follows the same rule as diffValue, but keeps each field's type so it fits the body's
        // parameters.
        fun <T> changed(old: T, new: T): T? = if (old != new) new else null
        val body = EditUserBody(
            airCompany = changed(before.airCompany, after.airCompany),
            airJob = changed(before.airJob, after.airJob),
            baseCity = changed(before.baseCity, after.baseCity),
            birthday = changed(before.birthday, after.birthday),
            dyAccount = changed(before.dyAccount, after.dyAccount),
            instagramAccount = changed(before.instagramAccount, after.instagramAccount),
            xtAccount = changed(before.xtAccount, after.xtAccount),
            gender = changed(before.gender, after.gender),
            hideCompany = changed(before.hideCompany, after.hideCompany),
            otherCompanyHide = changed(before.otherCompanyHide, after.otherCompanyHide),
            selfCompanyHide = changed(before.selfCompanyHide, after.selfCompanyHide),
            icon = changed(before.icon, after.icon),
            iconCover = changed(before.iconCover, after.iconCover),
            industry = changed(before.industry, after.industry),
            job = changed(before.job, after.job),
            labels = changed(before.labels, after.labels),
            oftenCities = changed(before.oftenCities, after.oftenCities),
            role = changed(before.role, after.role),
            username = changed(before.username, after.username),
            intro = changed(before.intro, after.intro),
            wxAccount = changed(before.wxAccount, after.wxAccount),
            wxNewAccount = changed(before.wxNewAccount, after.wxNewAccount),
            xhsAccount = changed(before.xhsAccount, after.xhsAccount),
            demands = changed(before.demands, after.demands),
            emotion = changed(before.emotion, after.emotion),
            wantGender = changed(before.wantGender, after.wantGender),
            favourites = changed(before.favourites, after.favourites),
            drink = changed(before.drink, after.drink),
            fitness = changed(before.fitness, after.fitness),
            smoke = changed(before.smoke, after.smoke),
            height = changed(before.height, after.height),
            school = changed(before.school, after.school),
            quizItems = changed(before.quizResult?.quizList, after.quizResult?.quizList),
        )
        // Failures from the call are not caught here, so they reach the caller's coroutine.
        LikeRepository.api().editUser(body)
    }

    /**
     * Uploads both Uris in a PhotoUploadCoroutine on the main thread, with failures routed through
     * an ErrorHandler that wraps a ViewModelErrorHandler and the view model's state.
     */
    fun uploadPhotos(first: Uri, second: Uri) {
        val failureCallback = ViewModelErrorHandler(this, 0)
        val state = this.state
        viewModelScope.launch(
            Dispatchers.Main + ErrorHandler(failureCallback, state, 9),
            CoroutineStart.DEFAULT,
            PhotoUploadCoroutine(state, null, this, first, second, 5)
        )
    }
}
