/*
 * Request body that changes a journey's visibility: tripDynamicId and visibleScope are required,
 * while visibleUserIds stays null unless given.
 */
package com.teltezo.aircraft.common.http.request

import com.google.gson.annotations.SerializedName

data class JourneyVisibilityBody(@SerializedName("tripDynamicId") val tripDynamicId: Long,
                                 @SerializedName("visibleScope") val visibleScope: Int,
                                 @SerializedName("visibleUserIds") val visibleUserIds: List<Long>? = null)
