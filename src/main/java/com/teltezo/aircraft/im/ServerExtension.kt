package com.teltezo.aircraft.im

import unnamed.wo4

/**
 * All defaults are 0, so the class can also be built with no arguments.
 */
data class ServerExtension(
    @wo4("ignoreSw")
    val ignoreSw: Int = 0,
    @wo4("swCode")
    val swCode: Int = 0,
)
