package com.teltezo.aircraft.im.extension

import unnamed.wo4

data class LocalMessageExtension(
    @wo4("audioRead") val audioRead: Boolean = false,
) {
    companion object {
        /**
         * Shared instance with audioRead false, the same as a default-built value.
         */
        val Empty = LocalMessageExtension()
    }
}
