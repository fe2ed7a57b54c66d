/*
 * Holds domain-list settings: ttl, update time, racing limit, switch timeout and the candidate
 * domains.
 */
package com.netease.yunxin.kit.xkitbase

data class XKitHADomainInfo(
    val ttl: Long,
    val updateTime: Long,
    val racingLimit: Int,
    val switchTimeout: Long,
    val domainList: List<XKitHADomainItem>,
)
