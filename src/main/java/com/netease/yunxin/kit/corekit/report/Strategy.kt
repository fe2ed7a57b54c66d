/*
 * Parsed report rules. An empty blacklist blocks nothing, an empty whitelist allows every method
 * name, and a non-empty whitelist allows only the names it lists.
 */
package com.netease.yunxin.kit.corekit.report

/**
 * Report strategy
 */
data class Strategy(
    val enabled: Boolean,
    val lowPriorityEnabled: Boolean = false,
    val normalPriorityEnabled: Boolean = false,
    val highPriorityEnabled: Boolean = false,
    val blacklist: List<String> = emptyList(),
    val whitelist: List<String> = emptyList()
) {

    fun inBlacklist(methodName: String) : Boolean {
        return !blacklist.isNullOrEmpty() && blacklist.contains(methodName)
    }

    fun inWhitelist(methodName: String) : Boolean {
        return whitelist.isNullOrEmpty() || whitelist.contains(methodName)
    }
}
