/*
 * Loads pages of inbox notices. The type read from the launch bundle picks the grouped endpoint or
 * the plain one. After each page is fetched, the server offset is passed back. Every message's
 * display text is then built by swapping tag originals for padded replacements and, except for
 * group types, highlighting them.
 */
package com.teltezo.aircraft.ui.home_tab.message.inbox

import unnamed.Callback6
import android.app.Application
import android.content.Intent
import android.os.Bundle

import com.teltezo.aircraft.common.base.BaseListViewModel
import com.teltezo.aircraft.common.http.response.MessageResponse
import com.teltezo.aircraft.i18n.R

import unnamed.ActionCallback2
import unnamed.LikeRepository
import unnamed.StringResources
import unnamed.highlight

class InboxViewModel(application: Application) :
    BaseListViewModel<MessageResponse>(application) {

    /**
     * This stays empty until onNewIntent sets it, and an empty or unknown type falls through to
     * listNotices.
     */
    var type: String = ""

    override fun onNewIntent(intent: Intent?, bundle: Bundle, restored: Boolean) {
        type = bundle.getString("String").orEmpty()
    }

    override suspend fun fetchPage(
        offset: Long,
        updateOffset: Callback6
    ): List<MessageResponse> {
        val response = when (type) {
            "giftFeedback", "praise", "comment" ->
                LikeRepository.api().listNoticeGroups(type, offset)
            else ->
                LikeRepository.api().listNotices(offset)
        }
        updateOffset(response.offset)
        // A null list becomes empty, and onEach fills contentDisplay in place on the same list it
        // returns.
        return (response.list ?: emptyList()).onEach {
            val tags = it.ext?.tags ?: emptyList()
            // Replace each original tag text with its padded replacement
            val content = tags.fold(it.content.orEmpty()) { msg, t ->
                if (t.ori.isNullOrEmpty()) return@fold msg
                msg.replace(
                    t.ori.orEmpty(),
                    "${StringResources.getString(R.string.common_space)}${t.renew.orEmpty()}${StringResources.getString(R.string.common_space)}",
                    false
                )
            }
            // The group types keep the plain replaced text, and every other type highlights each
            // renew value.
            it.contentDisplay = if (it.type == "commentGroup" || it.type == "praiseGroup") {
                content
            } else {
                content.highlight(*tags.map { t -> t.renew.orEmpty() }.toTypedArray())
            }
        }
    }
}
