/*
 * Records one API call for reporting. The start time and network type are captured when the object
 * is built, setResult stamps the end time and duration, and toMap turns the collected fields into
 * a map sent at high priority.
 */
package com.netease.yunxin.kit.xkitbase.report

import com.netease.yunxin.kit.xkitbase.report.BaseEventKt.putIfNotNull

class ApiEvent(val methodName: String) : Event {
    var userId: String? = null
    var id1: String? = null
    var id2: String? = null
    var extension: String? = null
    private val networkType: String = NetworkTypeProvider.getNetworkType()
    private var code: Int = 0
    private var msg: String? = null
    private val startTime: Long = System.currentTimeMillis()
    /**
     * endTime and duration stay 0 until setResult is called, and toMap still reports them in that
     * state.
     */
    private var endTime: Long = 0
    private var duration: Long = 0
    private val params = mutableMapOf<String, Any>()
    private var privateParams: String? = null

    fun addParam(key: String, value: Any?): ApiEvent = apply {
        value?.let { params[key] = it }
    }

    fun setParams(map: Map<String, Any>): ApiEvent = apply {
        params.clear()
        params.putAll(map)
    }

    fun setParamsForce(params: String) {
        this.privateParams = params
    }

    /**
     * Each call overwrites the previous result and measures from construction; built at 1000 ms
     * and finished at 1250 ms gives a duration of 250.
     */
    fun setResult(code: Int, msg: String? = null): ApiEvent = apply {
        this.code = code
        this.msg = msg
        this.endTime = System.currentTimeMillis()
        this.duration = this.endTime - startTime
    }


    override val eventId: String = "XKit_API_Event"
    override val priority: EventPriority = EventPriority.HIGH

    override fun toMap(): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        map["code"] = code
        map["startTime"] = startTime
        map["endTime"] = endTime
        map["duration"] = duration
        map["timeStamp"] = startTime
        map["methodName"] = methodName
        map["networkType"] = networkType
        putIfNotNull(map, "userId", userId)
        putIfNotNull(map, "id1", id1)
        putIfNotNull(map, "id2", id2)
        putIfNotNull(map, "extension", extension)
        putIfNotNull(map, "message", msg)

        // A non-empty string from setParamsForce takes precedence and the params map is then
        // ignored; otherwise the map is JSON-encoded, and the key is omitted when the map is
        // empty.
        if (!privateParams.isNullOrEmpty()) {
            map["params"] = privateParams!!
        } else if (params.isNotEmpty()) {
            map["params"] = XKitReportService.gson.toJson(params) // will drop null value
        }

        return map
    }
}
