package com.teltezo.aircraft.common.kts

import com.google.gson.Gson
import java.lang.reflect.Type
import unnamed.MutableLiveDataCompat
import unnamed.PreferenceStore

/**
 * LiveData whose value is also kept in SharedPreferences, as JSON under [key], so it outlives the
 * screen and the process (a code-resend time, the last loaded user). It starts from the stored
 * value, or [default] when nothing was stored.
 */
open class SpLiveData<T>(
    private val key: String,
    private val type: Type,
    default: T,
) : MutableLiveDataCompat<T>(read(key, type, default)) {

    override fun setValue(value: T) {
        super.setValue(value)
        store().putString(key, gson.toJson(value, type))
    }

    companion object {
        private val gson = Gson()

        private fun store(): PreferenceStore = PreferenceStore.of("SpLiveData")

        private fun <T> read(key: String, type: Type, default: T): T {
            val json = store().getString(key) ?: return default
            // A value stored under another shape reads as the default.
            return runCatching { gson.fromJson<T>(json, type) }.getOrNull() ?: default
        }
    }
}
