package com.teltezo.aircraft.common.http.response

import com.teltezo.aircraft.common.data.entity.UserEntity
import unnamed.EventSource
import unnamed.JsonName

/**
 *@Description: 隐身信息返回数据时间
 */
data class UserInvisibleResponse (
     @JsonName("user")
    val user: UserEntity? = null,

    @JsonName("time")
    val time: String? = null,

     @JsonName("source")
    val source:String? = null
): EventSource<Long>{
    // The id is derived from the user; assignments are ignored.
    override var id: Long
        get() = user?.id?.toLong() ?: 0
        set(value) {}
}
