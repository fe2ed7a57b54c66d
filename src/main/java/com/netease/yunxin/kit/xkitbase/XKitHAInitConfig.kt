/*
 * Initial settings, where path and version are required and server type, LBS server, both timeouts
 * and thread pool size default to null.
 */
package com.netease.yunxin.kit.xkitbase

data class XKitHAInitConfig(
    val path: String,
    val version: String,
    val serverType: Int? = null,
    val lbsServer: String? = null,
    val connectTimeout: Long? = null,
    val readTimeout: Long? = null,
    val threadPoolSize: Int? = null,
)
