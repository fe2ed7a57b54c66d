/*
 * Holds the reporting rules for one app key. ensureStrategyReady fetches them over HTTP, at most
 * once per instance, and parses the JSON body into a Strategy. shouldReportEvent then checks each
 * event against the current Strategy. Until a fetch succeeds, or if every try fails, the disabled
 * default stays in place and every event is rejected.
 */
package com.netease.yunxin.kit.corekit.report

import com.google.gson.Gson
import com.netease.yunxin.kit.corekit.XKitLog
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Report strategy management
 */
class ReportStrategy(val appKey: String) {

    private val initialized = AtomicBoolean(false)

    var strategy: Strategy = DEFAULT

    suspend fun ensureStrategyReady() {
        // Only the first caller fetches. Later or concurrent callers return at once, even while
        // that fetch is still running.
        if (!initialized.compareAndSet(false, true)) {
            return
        }

        val request = Request.Builder()
            .url(ONLINE_URL)
            .get()
            .apply {
                addHeader("appKey", appKey)
                addHeader("platform", "Android")
            }
            .build()
        val client = OkHttpClient.Builder().build()
        // Makes up to three tries, waiting 2000 ms after the first failure and 4000 ms after the
        // second. A non-200 code, an empty body or any thrown error counts as a failure.
        for (retryCount in 1..MAX_RETRY) {
            val result = runCatching {
                withContext(Dispatchers.IO) {
                    val response = client.newCall(request).execute()
                    val body = response.body?.string()
                    XKitLog.d(TAG, "Get report strategy: appKey=$appKey, code=${response.code}, data=$body")
                    if (response.code == 200 && !body.isNullOrEmpty()) {
                        Gson().fromJson(body, Strategy::class.java)
                    } else {
                        null
                    }
                }
            }.getOrNull()
            if (result != null) {
                strategy = result
                break
            } else {
                if (retryCount < MAX_RETRY) {
                    delay(2000L * retryCount)
                }
            }
        }

        XKitLog.d(TAG, "Use report strategy: appKey=$appKey, strategy=$strategy")
    }

    fun shouldReportEvent(appKey: String, methodName: String, priority: EventPriority): Boolean {
        // Read once so that every check uses the same Strategy, even if strategy is replaced in
        // the meantime.
        val ss = strategy
        if (!ss.enabled) {
            return false
        }

        if (this.appKey != appKey) {
            return false
        }

        if (!(
            (priority == EventPriority.LOW && ss.lowPriorityEnabled) ||
                (priority == EventPriority.NORMAL && ss.normalPriorityEnabled) ||
                (priority == EventPriority.HIGH && ss.highPriorityEnabled)
            )
        ) {
            return false
        }

        // The blacklist is checked before the whitelist, so a listed name is rejected even if it
        // is also whitelisted.
        if (ss.inBlacklist(methodName)) {
            return false
        }

        return ss.inWhitelist(methodName)
    }

    companion object {
        private const val TAG = "XKitReporter"

        private const val ONLINE_URL = "https://config.example/report_conf"

        private const val TEST_URL = "https://config-qa.example/report_conf"

        private const val MAX_RETRY = 3

        private val DEFAULT = Strategy(false, false, false, false)
    }
}
