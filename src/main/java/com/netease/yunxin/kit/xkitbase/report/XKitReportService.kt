/*
 * Single entry point that passes module registrations, common properties and events to native code
 * through JNI. Each public call first checks that the native library is loaded; if it is not, the
 * call returns false or does nothing. Native errors are caught and then logged or ignored rather
 * than thrown. Events become JSON through one lazily created Gson instance, which ApiEvent also
 * uses for its params. init runs its body only once per process and pushes static app and device
 * properties as common properties.
 */
package com.netease.yunxin.kit.xkitbase.report

import com.netease.yunxin.kit.xkitbase.report.BaseEventKt.putIfNotNull
import android.content.Context
import android.os.Build
import android.util.Log
import com.google.gson.Gson
import com.netease.yunxin.kit.xkitbase.XKitBaseLoader
import java.util.Collections

object XKitReportService {
    
    private const val TAG = "ReportService"
    /**
     * Set before the properties are collected, so any later init call returns without collecting
     * again.
     */
    private var inited = false
    internal val gson by lazy {
        Gson()
    }

    /**
     * Does nothing when the library is not loaded, and any exception from the native call is
     * discarded.
     */
    fun enableDebugLog(enable: Boolean): XKitReportService = apply {
        if (!XKitBaseLoader.INSTANCE.isLoaded()) return@apply
        runCatching {
            nativeEnableDebugLog(enable)
        }
    }

    /**
     * Gathers the package id, app label, version name, device model, manufacturer, OS release and
     * SDK versions; appVer is left out when versionName is null.
     */
    private fun collectStaticCommonProperties(context: Context): Map<String, Any> {
        return buildMap {
            val appContext = context.applicationContext
            val cleanAppContext = appContext
            val name = cleanAppContext.packageName
            val pkgMgr = cleanAppContext.getPackageManager()
            val info = pkgMgr.getPackageInfo(name, 0);
            put("packageId", name)
            put("appName", cleanAppContext.applicationInfo.loadLabel(pkgMgr).toString())
            putIfNotNull(this, "appVer", info.versionName)
            put("model", Build.MODEL)
            put("manufacturer", Build.MANUFACTURER)
            put("osVer", Build.VERSION.RELEASE)
            put("imVersion", SDKVersionsProvider.INSTANCE.getIMVersion())
            put("nertcVersion", SDKVersionsProvider.INSTANCE.getRTCVersion())
        }
    }

    /**
     * Returns the service for chaining whether or not the properties were actually sent.
     */
    fun init(context: Context): XKitReportService = apply {
        if (!inited) {
            inited = true
            setCommonProperties(collectStaticCommonProperties(context))
        }
    }

    /**
     * 注册模块
     *
     * @param moduleName 模块名称 (必填)
     * @param moduleVersion 模块版本号 (必填)
     * @param moduleType 模块类型 (必填)
     * @param subModule 子模块名称 (可选)
     * @param extra1 备用字段1 (可选)
     * @param enabled 是否启用 (默认true)
     * @return 注册结果: true-成功, false-失败
     */
    fun registerModule(
        moduleName: String,
        moduleVersion: String,
        moduleType: String,
        subModule: String? = null,
        extra1: String? = null,
        enabled: Boolean = true
    ): Boolean {
        if (!XKitBaseLoader.INSTANCE.isLoaded()) {
            Log.e(TAG, "registerModule failed: library not loaded")
            return false
        }
        // runCatching turns any throwable, including a missing native method, into false after
        // logging its message.
        return runCatching {
            val result = nativeRegisterModule(moduleName, moduleVersion, moduleType, subModule, extra1, enabled)
            Log.i(TAG, "registerModule result: $result")
            result
        }.onFailure { e ->
            Log.e(TAG, "registerModule failed: ${e.message}")
        }.getOrDefault(false)
    }

    /**
     * 上报事件
     *
     * @param moduleName 模块名称 (必填)
     * @param subModule 子模块名称 (可选)
     * @param event 事件对象
     * @return 上报结果: true-成功, false-失败
     */
    fun reportEvent(
        moduleName: String,
        subModule: String? = null,
        event: Event
    ): Boolean {
        if (!XKitBaseLoader.INSTANCE.isLoaded()) {
            Log.e(TAG, "reportEvent failed: library not loaded")
            return false
        }
        return runCatching {
            // event.toMap is evaluated inside runCatching, so an exception while building or
            // serializing the map also yields false.
            val result = nativeReportEvent(
                moduleName, subModule, event.eventId, event.priority.value,
                gson.toJson(event.toMap()),
            )
            Log.i(TAG, "reportEvent result: $result")
            result
        }.onFailure { e ->
            Log.e(TAG, "reportEvent failed: ${e.message}")
        }.getOrDefault(false)
    }

    /**
     * 上报事件并附带模块信息
     *
     * @param moduleName 模块名称 (必填)
     * @param moduleVersion 模块版本号 (必填)
     * @param moduleType 模块类型 (必填)
     * @param subModule 子模块名称 (可选)
     * @param extra1 备用字段1 (可选)
     * @param extra2 备用字段2 (可选)
     * @param event 事件对象
     * @return 操作结果: true-成功, false-失败
     */
    fun reportEventWithModuleInfo(
        moduleName: String,
        moduleVersion: String,
        moduleType: String,
        subModule: String? = null,
        extra1: String? = null,
        extra2: String? = null,
        event: Event
    ): Boolean {
        if (!XKitBaseLoader.INSTANCE.isLoaded()) {
            Log.e(TAG, "reportEventWithModuleInfo failed: library not loaded")
            return false
        }
        return runCatching {
            // Same flow as reportEvent, with the module version, type and both extra fields sent
            // alongside the event in a single native call.
            val result = nativeReportEventWithModuleInfo(
                moduleName, moduleVersion, moduleType, subModule, extra1, extra2,
                event.eventId, event.priority.value, gson.toJson(event.toMap())
            )
            Log.i(TAG, "reportEventWithModuleInfo result: $result")
            result
        }.onFailure { e ->
            Log.e(TAG, "reportEventWithModuleInfo failed: ${e.message}")
        }.getOrDefault(false)
    }

    /**
     * 设置公共属性
     *
     * @param properties 属性映射 Map<String, Any>
     */
    fun setCommonProperties(properties: Map<String, Any>): XKitReportService = apply {
        // When the library is not loaded the properties are not stored anywhere and nothing is
        // sent.
        if (!XKitBaseLoader.INSTANCE.isLoaded()) return@apply
        runCatching {
            nativeSetCommonProperties(gson.toJson(properties))
        }
    }

    fun setCommonProperty(key: String, value: Any): XKitReportService {
        // Wraps the pair in an immutable one-entry map and sends it through the same path as
        // setCommonProperties.
        setCommonProperties(Collections.singletonMap(key, value))
        return this
    }

    /**
     * Native methods implemented in the loaded library receive priority as the enum's integer
     * value and event data as a JSON string.
     */
    private external fun nativeEnableDebugLog(enable: Boolean)

    private external fun nativeSetCommonProperties(propertiesJson: String)

    private external fun nativeRegisterModule(
        moduleName: String, moduleVersion: String, moduleType: String,
        subModule: String?, extra1: String?, enabled: Boolean
    ): Boolean

    private external fun nativeReportEvent(
        moduleName: String, subModule: String?, eventName: String,
        priority: Int, mapJson: String
    ): Boolean

    private external fun nativeReportEventWithModuleInfo(
        moduleName: String, moduleVersion: String, moduleType: String,
        subModule: String?, extra1: String?, extra2: String?,
        eventName: String, priority: Int, mapJson: String
    ): Boolean
}
