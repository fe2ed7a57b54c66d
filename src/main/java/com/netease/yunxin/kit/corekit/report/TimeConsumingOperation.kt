/*
 * Base class for timing an internal operation and turning its result into report attributes.
 * Timing starts when the object is built, and params are gathered through the chaining setters.
 * setResult closes the timing, and toMap builds the attribute map. Subclasses may override
 * setResult and toMap.
 */
package com.netease.yunxin.kit.corekit.report

import android.os.SystemClock

/**
 * 耗时操作，主要用于内部耗时操作上报
 */
abstract class TimeConsumingOperation {
    // API函数开始时间戳
    private val startTime: Long = System.currentTimeMillis()

    // API函数调用结束时间戳
    private var endTime: Long = 0L

    // API调用持续时间
    private var duration: Long = 0L

    // 操作开始时的 elapsedRealtime
    private var startElapsedRealtime: Long = 0L

    // 操作参数
    private val params = mutableMapOf<String, Any>()

    // 操作返回码
    private var code: Int = 0

    // 操作返回信息
    private var msg: String? = null

    // 操作 requestId
    private var requestId: String? = null

    // 操作 serverCost
    private var serverCost: Long = 0L

    /**
     * Duration is measured on the elapsedRealtime clock, which system clock changes do not shift,
     * while start and end are wall-clock times.
     */
    init {
        this.startElapsedRealtime = SystemClock.elapsedRealtime()
    }

    fun addParam(key: String, value: Any?) : TimeConsumingOperation {
        if (value != null) {
            params[key] = value
        }
        return this
    }

    fun removeParam(key: String) : TimeConsumingOperation {
        params.remove(key)
        return this
    }

    fun setParams(params: Map<String, Any>) : TimeConsumingOperation {
        this.params.clear()
        this.params.putAll(params)
        return this
    }

    open fun setResult(code: Int, msg: String? = null, requestId: String? = null, serverCost: Long = 0L) : TimeConsumingOperation {
        // Only the first call takes effect, because endTime is non-zero afterwards; later results
        // are ignored.
        if (this.endTime == 0L) {
            this.code = code
            this.msg = msg
            this.requestId = requestId
            this.serverCost = serverCost
            this.endTime = System.currentTimeMillis()
            this.duration = SystemClock.elapsedRealtime() - this.startElapsedRealtime
        }
        return this
    }

    open fun toMap(): Map<String, Any> {
        val attributes = mutableMapOf<String, Any>()

        // timeStamp and startTime carry the same value.
        attributes[KEY_TIMESTAMP] = startTime
        attributes[KEY_START_TIME] = this.startTime
        attributes[KEY_END_TIME] = this.endTime
        attributes[KEY_DURATION] = this.duration

        attributes[KEY_CODE] = code
        attributes.putIfNotNull(KEY_MESSAGE, msg)
        attributes.putIfNotNull(KEY_REQUEST_ID, requestId)

        // A server cost of 0 is not reported.
        if (serverCost != 0L)  {
            attributes[KEY_SERVER_COST] = serverCost
        }

        if (params.isNotEmpty()) {
            // The map itself is stored, not a JSON string or a copy, so later addParam or
            // removeParam calls change what an already returned map shows.
            attributes[KEY_PARAMS] = this.params
        }

        return attributes
    }

    companion object {

        private const val KEY_TIMESTAMP = "timeStamp"
        private const val KEY_START_TIME = "startTime"
        private const val KEY_END_TIME = "endTime"
        private const val KEY_DURATION = "duration"
        private const val KEY_CODE = "code"
        private const val KEY_MESSAGE = "message"
        private const val KEY_REQUEST_ID = "requestId"
        private const val KEY_SERVER_COST = "serverCost"
        private const val KEY_PARAMS = "params"

    }
}
