/*
 * Holds a single domain name string, used as an element of XKitHADomainInfo.domainList.
 */
package com.netease.yunxin.kit.xkitbase

data class XKitHADomainItem(
    val domain: String
)
