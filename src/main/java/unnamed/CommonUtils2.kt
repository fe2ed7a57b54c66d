/*
 * Groups unrelated helpers for click-id storage, a shared random source, flow and retry handling,
 * rounding, hex and flag parsing, device checks and bitmap scaling. One SharedPreferences file is
 * shared: saveClickIdByPriority writes its four keys and loadClickIdInfo reads them back. The
 * cached SecureRandom is filled lazily under a lock, so every caller gets one instance. The
 * coroutine helpers are suspend functions that let caller cancellation pass through.
 */
@file:JvmName("CommonUtils2")

package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.util.Log
import androidx.cardview.widget.CardView
import com.chad.library.adapter4.BaseQuickAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull
import java.security.SecureRandom
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.ceil
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Volatile so the unlocked read in getSecureRandom sees a fully built instance once another thread
 * has published it.
 */
@Volatile
@get:JvmName("cachedSecureRandom")
@set:JvmName("cacheSecureRandom")
var secureRandom: SecureRandom? = null

/**
 * Guards creation only; reads of an already set instance skip the lock.
 */
private val secureRandomLock = Any()

val completingAlready: Symbol = Symbol("COMPLETING_ALREADY")

val completingWaitingChildren: Symbol = Symbol("COMPLETING_WAITING_CHILDREN")

val completingRetry: Symbol = Symbol("COMPLETING_RETRY")

val tooLateToCancel: Symbol = Symbol("TOO_LATE_TO_CANCEL")

val sealedMarker: Symbol = Symbol("SEALED")

val falseResult: BoolResult = BoolResult(false)

val trueResult: BoolResult = BoolResult(true)

/**
 * Missing keys come back as null. A stored source name that Helpers.convertTypeValueOf rejects is
 * logged and leaves the source type at 0.
 */
fun loadClickIdInfo(context: Context): ClickIdInfo {
    val prefs = context.getSharedPreferences("sp_name_bd_convert_click_id", 0)
    val clickId = prefs.getString("click_id", null)
    val sourceName = prefs.getString("click_id_source", null)
    val clickIdNature = prefs.getString("click_id_nature", null)
    val humeChannelId = prefs.getString("hume_channel_id", null)
    // 0 means no known source, both when nothing is stored and when the stored name is not
    // recognized.
    var sourceType = 0
    if (sourceName != null) {
        try {
            sourceType = Helpers.convertTypeValueOf(sourceName)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }
    return ClickIdInfo(clickId, clickIdNature, humeChannelId, sourceType)
}

/**
 * Double-checked locking: the second check inside the lock makes a thread that lost the race
 * return the instance the winner stored, so only one instance is ever kept.
 */
fun getSecureRandom(): SecureRandom {
    val existing = secureRandom
    if (existing != null) return existing
    return synchronized(secureRandomLock) {
        val current = secureRandom
        if (current != null) {
            current
        } else {
            SecureRandom().also {
                secureRandom = it
            }
        }
    }
}

/**
 * Overwrites the stored click id only when no known source is stored or the new source type is
 * strictly lower. Stored Jump (2) and new APK (1): 2 <= 1 is false, so it is written. Stored APK
 * (1) and new Jump (2): 1 <= 2 is true, so it is ignored. The same source arriving twice is also
 * ignored.
 */
fun saveClickIdByPriority(context: Context, clickIdInfo: ClickIdInfo) {
    val sourceType = clickIdInfo.clickIdSource
    val prefs = context.getSharedPreferences("sp_name_bd_convert_click_id", 0)
    val oldSourceName = prefs.getString("click_id_source", null)
    // An unrecognized stored name counts as 0, so any new value replaces it.
    val oldSourceType = oldSourceName?.let {
        try {
            Helpers.convertTypeValueOf(it)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            0
        }
    } ?: 0
    // A stored source with an equal or higher priority is kept
    val shouldIgnore = if (oldSourceType != 0) {
        // The type value is its priority: APK (1) outranks Jump (2).
        oldSourceType <= sourceType.let {
            // When a known source is stored and the new info has type 0, this throws
            // NullPointerException and nothing is written.
            if (it != 0) it else throw NullPointerException()
        }
    } else {
        false
    }
    // The decision is logged only in debug builds.
    val localConfig = StringResources.isDebug()
    val msg = "saveByPriority: ignore:$shouldIgnore old:$oldSourceName new:${
        when (sourceType) {
            1 -> "APK"
            2 -> "Jump"
            else -> "null"
        }
    }"
    if (localConfig) {
        Log.d("Convert:ClickIdSPUtil", msg)
    }
    // Returning before edit() leaves all four stored keys unchanged for ignored input.
    if (shouldIgnore) return
    // A null source name is written when the type is 0. SharedPreferences treats putString with
    // null as a removal, so the key is cleared. apply() saves asynchronously.
    prefs.edit()
        .putString("click_id", clickIdInfo.clickId)
        .putString("click_id_source", if (sourceType != 0) Helpers.convertTypeName(sourceType) else null)
        .putString("click_id_nature", clickIdInfo.clickIdNature)
        .putString("hume_channel_id", clickIdInfo.humeChannelId)
        .apply()
}

/**
 * The unchecked cast lets a listener typed for Any attach to an adapter of any item type. Generics
 * are erased, so the cast succeeds at runtime.
 */
fun BaseQuickAdapter<*, *>.addItemChildClickListener(
    viewId: Int,
    block: BaseQuickAdapter.OnItemChildClickListener<Any>,
) {
    // adapters that name their item type take the listener over any item
    @Suppress("UNCHECKED_CAST")
    (this as BaseQuickAdapter<Any, *>).addOnItemChildClickListener(viewId, block)
}

// Collects into the given collector and returns an upstream failure instead of throwing it;
// failures raised by the collector itself or by cancellation are rethrown.
@OptIn(InternalCoroutinesApi::class)
suspend fun Flow<Any?>.awaitWithCancellation(collector: FlowCollector<Any?>): Throwable? {
    // Holds whatever emit threw, so the outer catch can tell, by identity, failures in the
    // collector from failures upstream.
    var fromDownstream: Throwable? = null
    try {
        collect { value ->
            try {
                collector.emit(value)
            } catch (e: Throwable) {
                fromDownstream = e
                throw e
            }
        }
    } catch (e: Throwable) {
        // Rethrows a failure that came from the collector or from the current job's cancellation.
        // A failure that only came from upstream is returned. When both occurred, the
        // cancellation-type one is attached to the other as suppressed.
        val downstream = fromDownstream
        if (downstream == null || downstream != e) {
            val job = coroutineContext[Job]
            val cancel = if (job != null && job.isCancelled) job.getCancellationException() else null
            if (cancel == null || cancel != e) {
                if (downstream == null) {
                    return e
                }
                if (e is CancellationException) {
                    downstream.addSuppressed(e)
                    throw downstream
                }
                e.addSuppressed(downstream)
                throw e
            }
        }
        throw e
    }
    // null means the flow completed without failure.
    return null
}

/**
 * Example: '7' gives 7, 'b' gives 11 and 'F' gives 15. Any other character throws.
 */
fun Char.hexDigitValue(): Int = when (this) {
    in '0'..'9' -> this - '0'
    in 'a'..'f' -> this - 'a' + 10
    in 'A'..'F' -> this - 'A' + 10
    else -> {
        throw IllegalArgumentException("Unexpected hex digit: $this")
        0
    }
}

/**
 * Identity is checked first, so two nulls are equal. A null x with a non-null y is false, and
 * otherwise x.equals decides.
 */
fun areEqual(
    x: Any?,
    y: Any?,
): Boolean = x === y || x != null && x.equals(y)

/**
 * Decodes the resource at full size, then scales it with filtering to the dp sizes converted to
 * pixels. A converted width of 72.5 becomes 73 through roundFloatToInt.
 */
fun loadScaledBitmap(
    context: Context,
    resId: Int,
    widthDp: Int,
    heightDp: Int,
): Bitmap {
    val decoded = BitmapFactory.decodeResource(context.resources, resId)
    return Bitmap.createScaledBitmap(
        decoded,
        DimenUtils.dpToPxFloat(widthDp, context).roundFloatToInt(),
        DimenUtils.dpToPxFloat(heightDp, context).roundFloatToInt(),
        true
    )
}

// Maps a single-bit type flag to its bit position
fun flagToIndex(type: Int): Int = when (type) {
    // Only powers of two from 1 to 512 are accepted: 64 maps to 6, while 3 or 1024 throws.
    1 -> 0
    2 -> 1
    4 -> 2
    8 -> 3
    16 -> 4
    32 -> 5
    64 -> 6
    128 -> 7
    256 -> 8
    512 -> 9
    else -> {
        throw IllegalArgumentException(
            "type needs to be >= FIRST and <= LAST, type=$type"
        )
        0
    }
}

/**
 * Matches the target case-insensitively against either the manufacturer or the brand.
 */
fun isManufacturerOrBrand(
    target: String,
): Boolean = Build.MANUFACTURER.equals(target, ignoreCase = true) ||
    Build.BRAND.equals(target, ignoreCase = true)

/**
 * True if any one of three checks passes. Locale.ROOT keeps the prefix tests independent of the
 * user's locale.
 */
fun isUmsOrSpDevice(): Boolean {
    // Build.SOC_MANUFACTURER exists only from API 31, so the SDK check short-circuits before it is
    // read on older releases.
    val sdkMatch = Build.VERSION.SDK_INT >= 31 && Build.SOC_MANUFACTURER.equals("Spreadtrum", ignoreCase = true)
    val umsMatch = Build.HARDWARE.lowercase(Locale.ROOT).startsWith("ums")
    return sdkMatch || umsMatch || (isManufacturerOrBrand("Itel") && Build.HARDWARE.lowercase(Locale.ROOT).startsWith("sp"))
}

/**
 * Runs block at most maxRetries times and returns its first result. The delay grows by factor and
 * is capped at maxDelayMs. With 500 ms start, factor 2 and a 5000 ms cap, the waits are 500, 1000,
 * 2000, 4000, 5000, 5000 and so on.
 */
suspend fun <T> retryWithBackoff(
    maxRetries: Int,
    initialDelayMs: Long,
    maxDelayMs: Long,
    factor: Double,
    shouldRetry: (Throwable) -> Boolean,
    block: suspend () -> T,
): T? {
    if (maxRetries <= 0) {
        throw IllegalArgumentException("重试次数必须大于 0")
        return null
    }
    var delayMs = initialDelayMs
    var lastErr: Throwable? = null
    var attempt = 0
    while (attempt < maxRetries) {
        try {
            return block()
        } catch (e: Throwable) {
            lastErr = e
            // The attempt check skips sleeping after the final attempt. A failure that shouldRetry
            // rejects, or one on the last attempt, is rethrown at once.
            if (shouldRetry(e) && attempt < maxRetries - 1) {
                delay(delayMs.toDuration(DurationUnit.MILLISECONDS))
                delayMs = (delayMs * factor).toLong()
                if (delayMs > maxDelayMs) delayMs = maxDelayMs
            } else {
                throw e
            }
        }
        attempt++
    }
    throw lastErr ?: IllegalStateException("重试出错了")
}

/**
 * With the defaults, three attempts run with waits of 500 ms and then 1000 ms, and every error is
 * retried.
 */
suspend fun <T> retryWithDefaults(
    maxRetries: Int = 3,
    block: suspend () -> T,
): T? = retryWithBackoff(
    maxRetries = maxRetries,
    initialDelayMs = 500L,
    maxDelayMs = 5_000L,
    factor = 2.0,
    shouldRetry = { true },
    block = block
)

/**
 * Clamps values outside the Int range before Math.round(Double), which returns a Long: 3e9 gives
 * Int.MAX_VALUE, 2.5 gives 3 and -2.5 gives -2.
 */
fun Double.roundToInt(): Int {
    if (isNaN()) {
        throw IllegalArgumentException("Cannot round NaN value.")
        return 0
    }
    return if (this > 2.147483647E9) {
        Int.MAX_VALUE
    } else if (this < -2.147483648E9) {
        Int.MIN_VALUE
    } else {
        Math.round(this).toInt()
    }
}

/**
 * Math.round(Float) already saturates to the Int range, so only NaN needs rejecting.
 */
fun Float.roundFloatToInt(): Int {
    if (isNaN()) {
        throw IllegalArgumentException("Cannot round NaN value.")
        return 0
    }
    return Math.round(this)
}

/**
 * Widens to Double so Math.round returns a Long: 1.5f gives 2L.
 */
fun Float.roundFloatToLong(): Long {
    val value = toDouble()
    if (value.isNaN()) {
        throw IllegalArgumentException("Cannot round NaN value.")
        return 0L
    }
    return Math.round(value)
}

// CardView's own radius setter rebuilds the rounded background and its shadow padding.
fun setCardRadius(target: CardView, radius: Float) {
    target.radius = radius
}

/**
 * A ResultBox yields its value. Anything else, null included, is returned as is.
 */
fun unboxValue(o: Any?): Any? {
    val box = o as? ResultBox
    val value: Any?
    if (box != null) {
        value = box.value
    } else {
        value = o
    }
    return value
}

// Runs the block with a timeout; returns null when this call's own timeout fires
suspend fun <T> runWithTimeout(
    timeoutMs: Long,
    block: suspend CoroutineScope.() -> T,
): T? {
    // A non-positive timeout returns null without running the block.
    if (timeoutMs <= 0L) return null
    return withTimeoutOrNull(timeoutMs, block)
}
