/*
 * Holds one page of a list reply, mapped by SerializedName keys; when a key is absent, offset
 * defaults to -1 and each count defaults to zero.
 */
package com.teltezo.aircraft.common.http.response

import unnamed.SerializedName
import java.io.Serializable

data class BaseListResponse<T>(
    @SerializedName("list")
    var list:List<T>? = null,

    @SerializedName("offset")
    var offset: Long = -1,

    @SerializedName("total")
    val total: Int = 0,

    @SerializedName("level2Count")
    val level2Count: Int = 0,

    @SerializedName("level2UnreadCount")
    val level2UnreadCount: Int = 0
) : Serializable
