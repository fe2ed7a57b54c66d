/*
 * Request body naming an account deletion reason by id, plus optional free-text input.
 */
package com.teltezo.aircraft.common.http.request

import com.google.gson.annotations.SerializedName

data class AccountDeletionReasonBody(
    @SerializedName("reasonId")
    val reasonId: Long? = null,
    @SerializedName("reasonInput")
    val reasonInput: String? = null
)
