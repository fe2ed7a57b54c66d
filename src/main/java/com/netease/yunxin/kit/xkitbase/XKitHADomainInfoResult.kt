/*
 * Wraps a response: a status code, an optional message and an optional XKitHADomainInfo payload.
 */
package com.netease.yunxin.kit.xkitbase

data class XKitHADomainInfoResult(
    val code: Int,
    val msg: String?,
    val data: XKitHADomainInfo?,
)
