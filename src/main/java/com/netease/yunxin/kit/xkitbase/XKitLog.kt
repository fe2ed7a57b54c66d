/*
 * Routes log calls to native logging functions, one per severity level. The init overloads record
 * the module name and, once XKitBaseLoader reports it is loaded, pass level, directory, module
 * name and a debuggable flag to native init. The Context overloads choose the directory and read
 * the debuggable flag from the app's flags. Each v/d/i/w/e call picks a LogHelper bound to its
 * level and hands tag, log type, module, thread id and message to output, which splits the text
 * into lines and chunks before each native call. While isLoaded() returns false, init stops early
 * and every message is dropped.
 */
package com.netease.yunxin.kit.xkitbase

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Process
import android.text.TextUtils
import android.util.Log
import java.io.File

object XKitLog {

    /**
     * Default module for calls that omit one. Every init overload sets it before the loaded check,
     * so it is kept even when native init is skipped.
     */
    private var moduleName = ""

    @JvmStatic
    external fun init(level: Int, path: String, moduleName: String, debuggable: Boolean)

    @JvmStatic
    fun init(level: Int, path: String, moduleName: String) {
        this.moduleName = moduleName
        if (!XKitBaseLoader.INSTANCE.isLoaded()) return
        init(level, path, moduleName, false)
    }

    @JvmStatic
    fun init(context: Context, level: Int) {
        // A null path makes the four-argument overload pick the default directory, and "XKitLog"
        // becomes the module name.
        init(context, level, null, "XKitLog")
    }

    @JvmStatic
    fun init(context: Context, level: Int, moduleName: String) {
        init(context, level, null, moduleName)
    }

    private fun isDebuggable(context: Context): Boolean {
        // True when the app's ApplicationInfo carries the FLAG_DEBUGGABLE bit; the
        // two-argument-plus-path init always passes false instead.
        return context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }

    @JvmStatic
    fun init(context: Context, level: Int, path: String?, moduleName: String) {
        // A null or empty path falls back to the app's external files dir "xkit_log", or to the
        // internal filesDir/xkit_log when getExternalFilesDir returns null. The !! cannot fail
        // because a non-empty path is non-null.
        val logPath = if (TextUtils.isEmpty(path)) {
            context.getExternalFilesDir("xkit_log")?.absolutePath
                ?: File(context.filesDir, "xkit_log").absolutePath
        } else {
            path!!
        }
        this.moduleName = moduleName
        if (!XKitBaseLoader.INSTANCE.isLoaded()) return
        init(level, logPath, moduleName, isDebuggable(context))
        i(INIT_TAG, this.moduleName, "Default log path is $path")
    }

    /**
     * LEVEL_ALL and LEVEL_VERBOSE share the value 0, and levels rise with severity up to
     * LEVEL_ERROR at 4.
     */
    const val LEVEL_ALL = 0

    const val LEVEL_VERBOSE = 0

    const val LEVEL_DEBUG = 1

    const val LEVEL_INFO = 2

    const val LEVEL_WARN = 3

    const val LEVEL_ERROR = 4

    /**
     * Sent to native as logType: the Api methods pass LOG_TYPE_API and all other methods pass
     * LOG_TYPE_NORMAL.
     */
    const val LOG_TYPE_NORMAL = 0

    const val LOG_TYPE_API = 1

    /**
     * Longest slice of one line sent in a single native call; longer lines are cut into pieces of
     * this size.
     */
    private const val MAX_LOG_LENGTH = 4000

    private const val MAX_TAG_LENGTH = 23

    /**
     * One helper per level, each forwarding to the matching native function, so output serves
     * every level through the same loop.
     */
    private val HELPER_V = object : LogHelper {
        override fun output(tag: String, logType: Int, module: String, tid: Int, message: String) =
            verbose(tag, logType, module, tid, message)
    }
    private val HELPER_D = object : LogHelper {
        override fun output(tag: String, logType: Int, module: String, tid: Int, message: String) =
            debug(tag, logType, module, tid, message)
    }
    private val HELPER_I = object : LogHelper {
        override fun output(tag: String, logType: Int, module: String, tid: Int, message: String) =
            info(tag, logType, module, tid, message)
    }
    private val HELPER_W = object : LogHelper {
        override fun output(tag: String, logType: Int, module: String, tid: Int, message: String) =
            warn(tag, logType, module, tid, message)
    }
    private val HELPER_E = object : LogHelper {
        override fun output(tag: String, logType: Int, module: String, tid: Int, message: String) =
            error(tag, logType, module, tid, message)
    }

    // Writes the message line by line, splitting lines longer than MAX_LOG_LENGTH into chunks.
    private fun output(
        helper: LogHelper?,
        tag: String?,
        logType: Int,
        module: String?,
        tid: Int,
        message: String?
    ) {
        // A null helper or message is ignored, and any message is dropped while the native side is
        // not loaded.
        if (helper == null || message == null) {
            return
        }
        if (!XKitBaseLoader.INSTANCE.isLoaded()) return
        var end = message.length
        var start = 0
        val moduleName = module ?: ""
        // The tag is null only when it comes from the one-argument methods, which then derive it
        // from the caller's source file name.
        val finalTag = tag ?: getTag()
        // For example, "ab\n\ncd" emits "ab", skips the empty line and then emits "cd". A
        // 9000-char line with no breaks goes out as 4000, 4000 and 1000 chars.
        while (start < end) {
            var newEnd = message.indexOf('\n', start)
            newEnd = if (newEnd != -1) newEnd else end
            while (start < newEnd) {
                val nextEnd = Math.min(newEnd, start + MAX_LOG_LENGTH)
                helper.output(finalTag, logType, moduleName, tid, message.substring(start, nextEnd))
                start = nextEnd
            }
            // Steps over the '\n' at newEnd. On the last line it moves past end, which ends the
            // outer loop.
            start++
        }
    }

    private fun getTag(): String {
        // Index 3 skips the frames for getTag, output and the one-argument logging method to reach
        // their caller. A stack of three or fewer frames gives an empty tag.
        val stackTrace = Throwable().stackTrace
        if (stackTrace.size <= 3) return ""
        val caller = stackTrace[3]
        val fileName = caller.fileName
        // Keeps the file name up to its first dot, so "MainActivity.kt" becomes "MainActivity". A
        // null file name gives an empty tag.
        return (fileName ?: "").split('.')[0]
    }

    @JvmStatic
    fun v(message: String) = output(HELPER_V, null, LOG_TYPE_NORMAL, moduleName, Process.myTid(), message)

    @JvmStatic
    @JvmOverloads
    fun vApi(platformName: String, moduleName: String = this.moduleName, message: String) = output(
        HELPER_V,
        platformName,
        LOG_TYPE_API,
        moduleName,
        Process.myTid(),
        message
    )

    @JvmStatic
    @JvmOverloads
    fun v(tag: String, moduleName: String = this.moduleName, message: String) = output(
        HELPER_V,
        tag,
        LOG_TYPE_NORMAL,
        moduleName,
        Process.myTid(),
        message
    )


    @JvmStatic
    fun d(message: String) = output(HELPER_D, null, LOG_TYPE_NORMAL, moduleName, Process.myTid(), message)

    @JvmStatic
    @JvmOverloads
    fun dApi(platformName: String, moduleName: String = this.moduleName, message: String) = output(
        HELPER_D,
        platformName,
        LOG_TYPE_API,
        moduleName,
        Process.myTid(),
        message
    )

    @JvmStatic
    @JvmOverloads
    fun d(tag: String, moduleName: String = this.moduleName, message: String) = output(
        HELPER_D,
        tag,
        LOG_TYPE_NORMAL,
        moduleName,
        Process.myTid(),
        message
    )

    @JvmStatic
    fun i(message: String) = output(HELPER_I, null, LOG_TYPE_NORMAL, moduleName, Process.myTid(), message)


    @JvmStatic
    @JvmOverloads
    fun iApi(platformName: String, moduleName: String = this.moduleName, message: String) = output(
        HELPER_I,
        platformName,
        LOG_TYPE_API,
        moduleName,
        Process.myTid(),
        message
    )

    @JvmStatic
    @JvmOverloads
    fun i(tag: String, moduleName: String = this.moduleName, message: String) = output(
        HELPER_I,
        tag,
        LOG_TYPE_NORMAL,
        moduleName,
        Process.myTid(),
        message
    )

    @JvmStatic
    fun w(message: String) = output(HELPER_W, null, LOG_TYPE_NORMAL, moduleName, Process.myTid(), message)


    @JvmStatic
    @JvmOverloads
    fun wApi(platformName: String, moduleName: String = this.moduleName, message: String) = output(
        HELPER_W,
        platformName,
        LOG_TYPE_API,
        moduleName,
        Process.myTid(),
        message
    )

    @JvmStatic
    @JvmOverloads
    fun w(tag: String, moduleName: String = this.moduleName, message: String) = output(
        HELPER_W,
        tag,
        LOG_TYPE_NORMAL,
        moduleName,
        Process.myTid(),
        message
    )

    @JvmStatic
    fun w(tag: String, message: String, throwable: Throwable) = output(
        HELPER_W,
        tag,
        LOG_TYPE_NORMAL,
        moduleName,
        Process.myTid(),
        StringBuilder(message).append('\n').append(Log.getStackTraceString(throwable)).toString()
    )

    @JvmStatic
    fun e(message: String) = output(HELPER_E, null, LOG_TYPE_NORMAL, moduleName, Process.myTid(), message)

    @JvmStatic
    @JvmOverloads
    fun eApi(platformName: String, moduleName: String = this.moduleName, message: String) = output(
        HELPER_E,
        platformName,
        LOG_TYPE_API,
        moduleName,
        Process.myTid(),
        message
    )

    @JvmStatic
    @JvmOverloads
    fun e(tag: String, moduleName: String = this.moduleName, message: String) = output(
        HELPER_E,
        tag,
        LOG_TYPE_NORMAL,
        moduleName,
        Process.myTid(),
        message
    )

    /**
     * Same as the throwable form of w but at error level, so each stack trace line becomes its own
     * error entry.
     */
    @JvmStatic
    fun e(tag: String, message: String, throwable: Throwable) = output(
        HELPER_E,
        tag,
        LOG_TYPE_NORMAL,
        moduleName,
        Process.myTid(),
        StringBuilder(message).append('\n').append(Log.getStackTraceString(throwable)).toString()
    )

    private const val INIT_TAG = "INIT_XKITLOG"

    /**
     * Calls isLoaded() once during object initialisation, before any logging method can run.
     */
    init {
        XKitBaseLoader.INSTANCE.isLoaded()
    }

    @JvmStatic
    private external fun verbose(
        tag: String,
        logType: Int,
        moduleName: String,
        tid: Int,
        message: String
    )

    @JvmStatic
    private external fun debug(tag: String, logType: Int, moduleName: String, tid: Int, message: String)

    @JvmStatic
    private external fun info(tag: String, logType: Int, moduleName: String, tid: Int, message: String)

    @JvmStatic
    private external fun warn(tag: String, logType: Int, moduleName: String, tid: Int, message: String)

    @JvmStatic
    private external fun error(tag: String, logType: Int, moduleName: String, tid: Int, message: String)

    /**
     * Lets output call a level-specific native function without branching on the level.
     */
    interface LogHelper {
        fun output(tag: String, logType: Int, moduleName: String, tid: Int, message: String)
    }


}
