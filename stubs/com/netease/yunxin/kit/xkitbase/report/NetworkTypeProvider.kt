// Stand-in for the Yunxin XKit base library (not served by any registry): network type recorded with each report event.
package com.netease.yunxin.kit.xkitbase.report

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.netease.yunxin.kit.corekit.im2.IMKitClient

object NetworkTypeProvider {
    fun getNetworkType(): String {
        val context: Context = IMKitClient.getApplicationContext() ?: return "unknown"
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return "unknown"
        val caps = manager.getNetworkCapabilities(manager.activeNetwork) ?: return "none"
        return when {
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "mobile"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
            else -> "other"
        }
    }
}
