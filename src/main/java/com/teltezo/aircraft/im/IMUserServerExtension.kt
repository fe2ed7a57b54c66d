package com.teltezo.aircraft.im

import com.google.gson.annotations.SerializedName
import com.teltezo.aircraft.common.data.entity.UserLevel

/** 用户服务端扩展 */
data class IMUserServerExtension(
    @SerializedName("id") var id: Long = 0L,

    @SerializedName("userId") var userId: Long = 0L, // 用户id,

    @SerializedName("age") var age: Int = 0, // 年龄,

    @SerializedName("gender") var gender: String? = null, // 性别,

    @SerializedName("iconTag") var iconTag: Int = 0,

    @SerializedName("userStatus") var userStatus: String? = null,

    @SerializedName("showCoinConsumeLevel") var showCoinConsumeLevel: Boolean = false,

    @SerializedName("coinConsumeLevel") var coinConsumeLevel: UserLevel? = null

)
