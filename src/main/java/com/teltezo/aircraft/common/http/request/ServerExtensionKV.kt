/*
 * One key/value extension entry, whose value may be any type or null.
 */
package com.teltezo.aircraft.common.http.request

import unnamed.JsonName

data class ServerExtensionKV(@field:JsonName("key") val key: String = "",
                             @field:JsonName("value") val value: Any? = null)
