package com.teltezo.aircraft.im.extension

import unnamed.wo4

/**
 * Nothing here ties type to T; the caller chooses T to match.
 */
data class CustomPayload<T>(
    @wo4("type")
    val type: Int,
    @wo4("data")
    val data: T
)
