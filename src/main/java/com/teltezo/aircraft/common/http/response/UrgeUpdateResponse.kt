package com.teltezo.aircraft.common.http.response

import unnamed.JsonName

/**
 *@Description: 催更接口响应
 */
data class UrgeUpdateResponse(
    @JsonName("urged")
    val urged: Boolean? = null,

    @JsonName("sent")
    val sent: Boolean? = null,

    @JsonName("cooldownEndTime")
    val cooldownEndTime: Long? = null,
)
