/*
 * Request body identifying a message by its required serverMsgId, with optional target, team and
 * encounter ids and a list of server extension entries.
 */
package com.teltezo.aircraft.common.http.request

import unnamed.SerializedName

data class ModifyMessageExtensionBody(
  @SerializedName("targetId") val targetId: Long?,
  @SerializedName("teamId") val teamId: String?,
  @SerializedName("serverMsgId") val serverMsgId: String,
  @SerializedName("encounterId") val encounterId: Long? = null,
  @SerializedName("serverExtension") val serverExtension: List<ServerExtensionKV>? = null,
)
