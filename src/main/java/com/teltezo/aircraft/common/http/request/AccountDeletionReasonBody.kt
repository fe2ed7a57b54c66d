package com.teltezo.aircraft.common.http.request

import unnamed.wo4

/**
 * Both fields are nullable and default to null when not supplied.
 */
data class AccountDeletionReasonBody(
    @wo4("reasonId")
    val reasonId: Long? = null,
    @wo4("reasonInput")
    val reasonInput: String? = null
)
