/*
 * Records one API call as a high-priority report event. The start time is taken when the object is
 * built. Callers chain addParam or setParams, then call setResult, and toMap flattens everything
 * into the attribute map that gets reported. If setResult has not been called before toMap,
 * endTime and duration are reported as 0.
 */
package com.netease.yunxin.kit.corekit.report

import com.google.gson.Gson

/**
 * API执行事件
 */
class ApiEvent : Event {
    // API函数所属类名+方法名
    val methodName: String

    // API函数开始时间戳
    private val startTime: Long = System.currentTimeMillis()

    // API函数调用结束时间戳
    private var endTime: Long = 0L

    // API调用持续时间
    private var duration: Long = 0L

    // API函数参数
    private val params = mutableMapOf<String, Any>()

    // API函数参数,直接以字符串形式上报
    private var privateParams: String? = null

    // API函数返回码
    private var code: Int = 0

    // API函数返回信息
    private var msg: String? = null

    // 当前 userId
    var userId: String? = null

    // 其他业务参数
    var id1: String? = null

    // 其他业务参数
    var id2: String? = null

    // 扩展字段
    var extension: String? = null

    // 事件优先级
    override val priority: EventPriority
        get() {
            return EventPriority.HIGH
        }

    /**
     * 事件ID
     */
    override val eventId: String
        get() {
            return "XKit_API_Event"
        }

    constructor(methodName: String) {
        this.methodName = methodName
    }

    /**
     * Null values are dropped rather than stored, so the key stays absent or keeps its earlier
     * value.
     */
    fun addParam(key: String, value: Any?) : ApiEvent {
        if (value != null) {
            params[key] = value
        }
        return this
    }

    /**
     * Replaces every earlier parameter, including ones added with addParam.
     */
    fun setParams(params: Map<String, Any>) : ApiEvent {
        this.params.clear()
        this.params.putAll(params)
        return this
    }

    fun setParamsForce(params: String) {
        this.privateParams = params
    }

    /**
     * Can be called more than once. Each call overwrites code and msg and recomputes duration from
     * the wall clock; for example, a start of 1000 and an end of 1250 gives 250.
     */
    fun setResult(code: Int, msg: String? = null) : ApiEvent {
        this.code = code
        this.msg = msg
        this.endTime = System.currentTimeMillis()
        this.duration = this.endTime - this.startTime
        return this
    }

    override fun toMap(): Map<String, Any> {

        val attributes = mutableMapOf<String, Any>()
        attributes["code"] = code
        attributes["startTime"] = startTime
        attributes["endTime"] = endTime
        attributes["duration"] = duration
        attributes["timeStamp"] = startTime
        attributes["methodName"] = methodName

        // 压缩字段
        attributes.putIfNotNull("userId", userId)
        attributes.putIfNotNull("id1", id1)
        attributes.putIfNotNull("id2", id2)
        attributes.putIfNotNull("extension", extension)
        attributes.putIfNotNull("message", msg)

        // A non-empty forced string takes precedence over the map. An empty map with no forced
        // string leaves params out entirely.
        if (!privateParams.isNullOrEmpty()) {
            attributes["params"] = privateParams!!
        } else if (params.isNotEmpty()) {
            attributes["params"] = Gson().toJson(params)
        }

        return attributes
    }
}
