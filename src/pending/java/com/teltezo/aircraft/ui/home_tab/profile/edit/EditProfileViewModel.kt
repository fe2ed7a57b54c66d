package com.teltezo.aircraft.ui.home_tab.profile.edit

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.teltezo.aircraft.common.base.BaseViewModel
import com.teltezo.aircraft.common.data.entity.UserEntity
import kotlin.reflect.KProperty1
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ActionCallback2
import unnamed.CallbackExceptionHandler
import unnamed.DateParser
import unnamed.EditProfileSaveCoroutine
import unnamed.FailureCallback
import unnamed.HeightOptionsInit
import unnamed.MutableLiveDataCompat
import unnamed.PhotoUploadCoroutine
import com.teltezo.aircraft.common.manager.ConfigManager
import unnamed.ProfileRefreshCoroutine
import unnamed.SimpleExceptionHandler
import unnamed.TimeFormatUtils
import unnamed.UserSession

open class EditProfileViewModel(private val application: Application) : BaseViewModel(application) {

    private var stringArg: String? = null
    private var longArg: Long = 0L
    private var booleanArg: Boolean = false
    private var booleanSecondArg: Boolean = false
    private var booleanThirdArg: Boolean = false

    private val saveResult: MutableLiveDataCompat<Any> = MutableLiveDataCompat()
    private val uploadResult: MutableLiveDataCompat<Any> = MutableLiveDataCompat()
    private val refreshResult: MutableLiveDataCompat<Any> = MutableLiveDataCompat()
    private val dialogEvent: MutableLiveDataCompat<Any> = MutableLiveDataCompat()
    private val finishEvent: MutableLiveDataCompat<Any> = MutableLiveDataCompat()
    private val heightOptions = lazy(HeightOptionsInit(15))
    private val heightLabels: ArrayList<String>
    private val userEntityState: MutableLiveDataCompat<UserEntity> = MutableLiveDataCompat()
    private val editState: MutableLiveDataCompat<Any> = MutableLiveDataCompat()
    private var originalUser: UserEntity?

    override fun onNewIntent(intent: Intent?, bundle: Bundle?, flag: Boolean) {
        // The bundle must be non-null; a null bundle throws here. Missing booleans read as false.
        this.stringArg = bundle!!.getString("String")
        this.booleanArg = bundle.getBoolean("Boolean")
        this.booleanSecondArg = bundle.getBoolean("BooleanSecond")
        this.booleanThirdArg = bundle.getBoolean("BooleanThird")
    }

    /**
     * Reading heightOptions.value forces the lazy list at construction. Each label's index matches
     * its option's index.
     */
    init {
        val options = heightOptions.value
        val labels = ArrayList<String>(options.size)
        for (height in options) {
            labels.add(
                when (height) {
                    -1 -> "<150cm"
                    // -1 and 0 get fixed labels. Values of 300 or more show as "210+cm"; any other
                    // value shows as itself, e.g. 175 becomes "175cm".
                    0 -> "不选择"
                    else -> if (height >= 300) "210+cm" else "${height}cm"
                }
            )
        }
        heightLabels = labels
        // Two separate calls give two separate copies. Edits to userEntityState therefore never
        // reach originalUser, which keeps the baseline for the diff.
        originalUser = createDefaultUser()
        userEntityState.setValue(createDefaultUser())
    }

    companion object {
        /**
         * Returns the new value only when it differs from the old one. A field changed to null
         * returns null, the same as no change.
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

        fun getDrinkNames(): ArrayList<String> {
            // Names keep the config's order. Entries with a null key are skipped, and a null list
            // gives an empty result.
            return arrayListOf<String>().apply {
                ConfigManager.getConfig().drinkList.orEmpty().forEach { item ->
                    item.key?.let { add(it) }
                }
            }
        }

        fun getFitnessNames(): ArrayList<String> {
            return arrayListOf<String>().apply {
                ConfigManager.getConfig().fitnessList.orEmpty().forEach { item ->
                    item.key?.let { add(it) }
                }
            }
        }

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

        fun saveProfile(
            viewModel: EditProfileViewModel,
            save: Int
        ) {
            // Bit 1 set turns isSave on. Bits 2 and 4 turn the other two flags off when set. For
            // example, save = 1 makes all three true, and save = 6 makes all three false.
            val isSave = save and 1 != 0
            val afterRequestListener = save and 2 == 0
            val onSuccess = save and 4 == 0
            val current = viewModel.getUserEntity()
            // With no edited entity or no baseline, nothing is sent and no callback runs.
            if (current == null) {
                return
            } else {
                val old = viewModel.originalUser ?: return
                val failureCallback = FailureCallback(viewModel, 0)
                val state = viewModel.toastUseCase
                // Errors go to the failure callback together with the toast use case.
                viewModel.viewModelScope.launch(
                    Dispatchers.Main + CallbackExceptionHandler(failureCallback, state, 7),
                    CoroutineStart.DEFAULT,
                    EditProfileSaveCoroutine(
                        state,
                        null,
                        old,
                        viewModel,
                        current,
                        isSave,
                        afterRequestListener,
                        onSuccess
                    )
                )
            }
        }

        fun refreshProfile(
            viewModel: EditProfileViewModel
        ) {
            viewModel.viewModelScope.launch(
                Dispatchers.Main + SimpleExceptionHandler(null, 15),
                CoroutineStart.DEFAULT,
                ProfileRefreshCoroutine(null, null, viewModel, 18)
            )
        }
    }

    /**
     * The handler changes a copy, and the copy is then set, so the previous value object is not
     * changed in place and observers see a new value.
     */
    fun updateUserEntity(handler: ActionCallback2) {
        val state = userEntityState
        val value = state.value ?: return
        val entity = value.copy()
        handler.invoke(entity)
        state.setValue(entity)
    }

    fun getBirthdayMillis(): Long {
        val value = userEntityState.value
        val birthday = value?.birthday
        // "Y年M月D日" becomes "Y-M-D" before it is parsed with the app's date format.
        val cal = (birthday ?: "")
            .replace("年", "-", false)
            .replace("月", "-", false)
            .replace("日", "", false)
        return DateParser.parseMillis(cal, TimeFormatUtils.getDateFormat())
    }

    fun getUserEntity(): UserEntity? {
        return userEntityState.value
    }

    fun uploadPhotos(first: Uri, second: Uri) {
        val failureCallback = FailureCallback(this, 0)
        val state = toastUseCase
        // Upload failures are routed to the same failure callback used by saveProfile.
        viewModelScope.launch(
            Dispatchers.Main + CallbackExceptionHandler(failureCallback, state, 9),
            CoroutineStart.DEFAULT,
            PhotoUploadCoroutine(state, null, this, first, second, 5)
        )
    }
}
