/*
 * Loads the push notification settings from the API, keeps only the types named in
 * configurableTypes, and sets each kept type's enable flag before returning them as the list page.
 * A null typeList, ignoreTypes or openTypes is treated as empty.
 */
package com.teltezo.aircraft.ui.home_tab.profile.push

import unnamed.Callback6
import android.app.Application
import com.teltezo.aircraft.common.base.BaseListViewModel
import com.teltezo.aircraft.common.http.response.PushSettingsResponse
import unnamed.LikeRepository
import unnamed.ActionCallback2

class PushSettingViewModel(application: Application) : BaseListViewModel<PushSettingsResponse.Type>(application) {

    /**
     * 可以配置的消息推送Setting类型
     */
    private val configurableTypes = listOf(
        "giftAcceptSMS",
        "giftAcceptSMSInterval",
        "giftSendAnswerSMS",
        "encounterWarn",
        "winkAll",
        "praisePhoto",
        "dynamicPraise",
        "dynamicComment",
        "urgeUpdate",
    )

    override suspend fun fetchPage(
        cursor: Long,
        callback: Callback6,
    ): List<PushSettingsResponse.Type> {
        val response = LikeRepository.api().getPushSettings()
        val types = response.run {
            (typeList ?: emptyList()).filter {
                configurableTypes.contains(it.type)
            }
        }
        val invalidTypes = response.ignoreTypes ?: emptyList()
        val openTypes = response.openTypes ?: emptyList()
        types.forEach {
            // A type in ignoreTypes is always disabled. Otherwise it is enabled when it appears in
            // openTypes or does not need opening. For example, needOpen true and absent from
            // openTypes gives false.
            it.enable = (openTypes.contains(it.type) && !invalidTypes.contains(it.type)) || (!it.needOpen && !invalidTypes.contains(it.type))
        }
        return types
    }
}
