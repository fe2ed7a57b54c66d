/*
 * Base class for timing an operation. Construction records the start times, setResult freezes the
 * outcome once, and toMap exposes timing, result and parameters for subclasses to extend.
 */
package com.netease.yunxin.kit.xkitbase.report

import com.netease.yunxin.kit.xkitbase.report.BaseEventKt.putIfNotNull
import android.os.SystemClock

abstract class TimeConsumingOperation {
    private val startTime = System.currentTimeMillis()
    /**
     * The monotonic clock is used only for duration, so the measured length ignores wall-clock
     * changes while startTime stays the reported wall-clock timestamp.
     */
    private var startElapsedRealtime: Long = SystemClock.elapsedRealtime()
    private var endTime: Long = 0
    private var duration: Long = 0

    private var code: Int = 0
    private var msg: String? = null
    private var requestId: String? = null
    private var serverCost: Long = 0

    private val params = mutableMapOf<String, Any>()


    fun addParam(key: String, value: Any?): TimeConsumingOperation =
        apply { value?.let { params[key] = it } }


    fun removeParam(key: String): TimeConsumingOperation = apply { params.remove(key) }

    fun setParams(map: Map<String, Any>): TimeConsumingOperation = apply {
        params.clear()
        params.putAll(map)
    }

    open fun setResult(
        code: Int, msg: String? = null, requestId: String? = null, serverCost: Long = 0
    ): TimeConsumingOperation {
        // An endTime of 0 marks an unfinished operation, so only the first call takes effect and
        // later calls return this unchanged.
        if (endTime == 0L) {
            this.code = code
            this.msg = msg
            this.requestId = requestId
            this.serverCost = serverCost
            this.endTime = System.currentTimeMillis()
            this.duration = SystemClock.elapsedRealtime() - startElapsedRealtime
        }
        return this
    }

    open fun toMap(): Map<String, Any> {
        val timeMap = mutableMapOf<String, Any>()
        timeMap["timeStamp"] = startTime
        timeMap["startTime"] = startTime
        timeMap["endTime"] = endTime
        timeMap["duration"] = duration
        timeMap["code"] = code
        putIfNotNull(timeMap, "message", msg)
        putIfNotNull(timeMap, "requestId", requestId)
        if (serverCost != 0L) {
            timeMap["serverCost"] = serverCost
        }
        if (params.isNotEmpty()) {
            // The live map is placed in the result, not a JSON string as in ApiEvent, so later
            // addParam calls show through a map already returned.
            timeMap["params"] = params
        }
        return timeMap
    }
}
