/*
 * Gathers unrelated helpers in the companion object of an abstract class whose text form is its
 * computed value. The helpers cover hybrid AES/RSA encryption of a JSON body, byte-range and
 * bounds checks, okio buffering, hex formatting, and plane, ray and matrix math for OpenGL and
 * Media3 effects. The companion also holds mutable static player state: `player`, `playerView`,
 * `overlayView` and `pendingMediaUrl` are set elsewhere and cleared together by `releasePlayer`.
 * The dialog helpers work as a chain: `showPrivacyDialogIfNeeded` builds its text with
 * `createNoRemindDialog` and rebuilds it each time the checkbox is toggled.
 */
package unnamed

import android.text.SpannableStringBuilder
import android.content.Context
import android.media.MediaFormat
import android.media.metrics.LogSessionId
import android.opengl.Matrix
import android.util.Base64
import android.view.View
import android.widget.TextView
import androidx.media3.ui.PlayerView
import com.blankj.utilcode.util.SpanUtils
import com.teltezo.aircraft.common.R
import java.security.KeyFactory
import java.security.SecureRandom
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.GCMParameterSpec
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.json.JSONObject
import androidx.media3.common.util.Size
import androidx.media3.effect.GlMatrixTransformation
import androidx.media3.exoplayer.ExoPlayer
import com.google.common.collect.ImmutableList
import kotlin.text.Charsets
import kotlinx.coroutines.withContext
import okio.BufferedSink
import okio.BufferedSource
import okio.Sink
import okio.Source
import okio.buffer

abstract class AppUtils2 {
    /**
     * Supplies the value that `toString` prints.
     */
    abstract fun computeValue(): Any

    /**
     * `kind` is fixed at 6, so this always takes the first branch and returns
     * `computeValue().toString()`.
     */
    override fun toString(): String = when (kind) {
        6.toByte() -> computeValue().toString()
        else -> super.toString()
    }

    val kind: Byte
        get() = 6

    companion object {
        /**
         * Six homogeneous points with w = 1, one unit along +x, -x, +y, -y, +z and -z, in that
         * order.
         */
        val axisVectors = arrayOf(
            floatArrayOf(1.0F, 0.0F, 0.0F, 1.0F),
            floatArrayOf(-1.0F, 0.0F, 0.0F, 1.0F),
            floatArrayOf(0.0F, 1.0F, 0.0F, 1.0F),
            floatArrayOf(0.0F, -1.0F, 0.0F, 1.0F),
            floatArrayOf(0.0F, 0.0F, 1.0F, 1.0F),
            floatArrayOf(0.0F, 0.0F, -1.0F, 1.0F))

        /**
         * Hybrid encryption: a fresh 128-bit AES key encrypts the UTF-8 JSON with GCM, and the
         * embedded RSA public key encrypts that AES key. The result has `data` (Base64 of nonce +
         * ciphertext) and `token` (Base64 of the RSA-wrapped key); the receiver needs the matching
         * private key to recover the AES key.
         */
        fun encryptPayload(t:String, body:JSONObject): JSONObject {
            val json = body.toString()
            val bytes = json.toByteArray(Charsets.UTF_8)
            val seed = System.currentTimeMillis().toString()
            val keyGenerator = KeyGenerator.getInstance("AES")
            val secureRandom = SecureRandom()
            val seedBytes = seed.toByteArray(Charsets.UTF_8)
            secureRandom.setSeed(seedBytes)
            keyGenerator.init(128, secureRandom)
            val key = keyGenerator.generateKey()
            // GCM needs a 12-byte nonce that is unique per key; it is prepended to the output so
            // the receiver can read it back.
            val nonce = ByteArray(12)
            SecureRandom().nextBytes(nonce)
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init( Cipher.ENCRYPT_MODE, key, GCMParameterSpec(128, nonce))
            val ciphertext = cipher.doFinal(bytes)
            val length = ciphertext.size
            // `copyOf` keeps the nonce in bytes 0–11 and zero-fills the rest, which `arraycopy`
            // then overwrites with the ciphertext. Example: 30 bytes of JSON give 46 bytes from
            // GCM (16-byte tag appended), so the array is 58 bytes long.
            val nonceAndCiphertext = nonce.copyOf(length + 12)
            System.arraycopy(ciphertext, 0, nonceAndCiphertext, 12, ciphertext.size)
            // NO_WRAP, so the JSON values contain no line breaks.
            val data = Base64.encodeToString(nonceAndCiphertext, Base64.NO_WRAP)
            val keyBytes = key.encoded
            val rsaCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            val keySpec = X509EncodedKeySpec(Base64.decode("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDmKZL1TFWMfxggbo4qfXM5WsD0B3pUTjLCca/k/ESWqujQ2xTpESjUabHMEdEPnwmDtkXvIHJ14irPGulaXv6prpyPpt61dJqRYHvSmXr2x+HETNAIi0AHi+c/tE8LAKyHX2y4Zjv7iw48HidKv5+omug77Z/yTJqzhDvkkBteHQIDAQAB", 2))
            rsaCipher.init( Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(keySpec))
            // PKCS#1 padding with this key size leaves ample room for the 16-byte AES key.
            val token = Base64.encodeToString(rsaCipher.doFinal(keyBytes), Base64.NO_WRAP)
            val result = JSONObject().put("token", token)
            result.put("data", data)
            return result
        }

        /**
         * Returns true when `size` bytes match from the two offsets; `size` <= 0 returns true at
         * once. It stops at the first mismatch. An index past either array end throws instead of
         * returning false.
         */
        fun regionMatches( offset:Int, bytes:ByteArray, otherOffset:Int, other:ByteArray, size:Int): Boolean {
            var index=0
            var r = false
            while (true) {
                if (index >= size)  {
                    r = true
                    break
                }
                if (bytes[index + offset] != other[index + otherOffset]) {
                    break
                }
                index += 1
            }
            return  r
        }

        /**
         * Wraps the sink in an okio `BufferedSink`; writes reach the sink only when flushed or
         * emitted.
         */
        fun asBufferedSource( _sink:Sink): BufferedSink {

            return _sink.buffer()
        }

        /**
         * Wraps the source in an okio `BufferedSource` that reads ahead into its own buffer.
         */
        fun asBufferedSink( _source:Source ): BufferedSource {
            return  _source.buffer()
        }


        fun checkOffsetAndCount( size:Long, offset:Long, byteCount:Long) {
            // OR-ing the two values gives a negative result when either one has its sign bit set,
            // so one comparison rejects both negatives.
            if ((offset or byteCount) < 0L || offset > size) {
                throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
            }
            // Comparing `size - offset` avoids the overflow that `offset + byteCount` could hit.
            // Example: size 10, offset 4, byteCount 7 gives 6 < 7, so it throws.
            if (size - offset < byteCount) {
                throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
            }
        }

        /**
         * Only the first three plane entries (the normal) are read; the fourth is just
         * size-checked.
         */
        fun intersectRayWithPlane(planeOrigin:FloatArray, planeEquation:FloatArray, lineStart:FloatArray, lineEnd:FloatArray): FloatArray {
            require(planeEquation.size == 4) { "Expecting 4 plane parameters" }
            val dx = lineEnd[0] - lineStart[0]
            val dy = lineEnd[1] - lineStart[1]
            val dz = lineEnd[2] - lineStart[2]
            // t = ((origin − start) · n) / (n · d). Example: start (0,0,0), end (0,0,2), origin
            // (0,0,1), n (0,0,1) gives t = 1/2 and the point (0,0,1,1). A segment parallel to the
            // plane divides by zero and yields infinite or NaN floats, not an exception.
            val t = ((planeOrigin[0] - lineStart[0]) * planeEquation[0] +
                    (planeOrigin[1] - lineStart[1]) * planeEquation[1] +
                    (planeOrigin[2] - lineStart[2]) * planeEquation[2]) /
                    (planeEquation[0] * dx + planeEquation[1] * dy + planeEquation[2] * dz)
            return floatArrayOf(
                lineStart[0] + t * dx,
                lineStart[1] + t * dy,
                lineStart[2] + t * dz,
                1.0f)
        }

        fun transformSize( inputWidth:Int, inputHeight:Int, sizeTransforms:List<GlMatrixTransformation>): Size {
            if (inputWidth > 0) {
                if (inputHeight > 0) {
                    var size = Size(inputWidth, inputHeight)
                    var n = 0
                    while (n < sizeTransforms.size) {
                        // Each transformation receives the size produced by the previous one, so
                        // list order changes the result. An empty list returns the input size.
                        size = sizeTransforms[n].configure(size.width, size.height)
                        ++n
                    }
                    return size
                } else {

                    throw IllegalArgumentException("inputHeight must be positive".toString())
                }
            } else {

                throw IllegalArgumentException("inputWidth must be positive".toString())
            }
        }


        @JvmStatic
        fun getSharedInstance(): WxPayManager = WxPayManager.instance

        /**
         * True when dot(point.xyz, plane.xyz) <= plane[3]. Example: point (0,0,0.5) against
         * (0,0,1,1) gives 0.5 <= 1, so true.
         */
        fun isBehindPlane(point:FloatArray, planeEquation:FloatArray): Boolean {
            require(planeEquation.size == 4) { "Expecting 4 plane parameters" }
            return point[0] * planeEquation[0] +
                    point[1] * planeEquation[1] +
                    point[2] * planeEquation[2] <=
                    planeEquation[3]
        }

        /**
         * Returns `Nothing`, so callers can use it wherever a value is expected; it always throws.
         */
        fun throwMissingSavedState( key:String): kotlin.Nothing = throw IllegalArgumentException(
                MiscUtils.concatThreeStrings("No valid saved state was found for the key '", key, "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."))

        var overlayView:View?=null
        var pendingMediaUrl:String?=null

        var player: ExoPlayer?=null
        /**
         * Pauses and empties the player, detaches and hides its view, then shows the overlay
         * again. The `player` reference itself is kept; only the views and the pending URL are
         * cleared.
         */
        fun releasePlayer() {
            player?.pause()
            player?.clearMediaItems()

            pendingMediaUrl = null
            playerView?.player = null
            playerView?.visibility = View.GONE
            playerView = null
            overlayView?.visibility = View.VISIBLE
            overlayView = null
        }
        var playerView: PlayerView?=null

        /**
         * The matrix is post-multiplied, so for the points it transforms the steps run in reverse:
         * shift so (0.5, 0.5) is the origin, rotate about z, then shift back. This turns the 0..1
         * square about its center.
         */
        fun rotateAroundCenter(start: FloatArray, angle: Float) {
            // 1. 将矩阵的原点平移到矩阵的中心
            Matrix.translateM(
                start,
                0,
                0.5F,
                0.5F,
                0.0F
            ) // 将原点平移到x和y的n.5处, 也就是中点

            // 2. 绕中心点旋转一定角度
            Matrix.rotateM(start, 0, angle, 0.0F, 0.0F, 1.0F)

            // 3. 将矩阵的原点平移回矩阵的左下角
            Matrix.translateM(start, 0, (-0.5).toFloat(), -0.5F, 0.0F)
        }

        /**
         * `and 15` masks off the sign bits that `toInt` spreads into negative bytes. Example: -1
         * gives index 15 for both digits.
         */
        fun byteToHex(b: Byte): String {
            val i = b.toInt()
            val digits =
                charArrayOf(MediaUtils2.HEX_CHARS.get(i shr 4 and 15), MediaUtils2.HEX_CHARS.get(i and 15))
            return String(digits)
        }

        fun flipVertically(start: FloatArray) {
            // 将矩阵的原点平移到矩阵的中心
            Matrix.translateM(
                start,
                0,
                0.0F,
                0.5F,
                0.0F
            ) // 将原点平移到x和y的n.5处, 也就是中点 这里x填写成0是因为我们要进行的旋转为翻转, x是不变的

            // 沿 X 轴翻转
            Matrix.scaleM(start, 0, 1.0F, -1.0F, 1.0F)

            // 将矩阵的原点平移回矩阵的左下角
            Matrix.translateM(start, 0, -0.0F, -0.5F, 0.0F)
        }

        /**
         * Converts the int to eight nibble digits, most significant first, then drops leading '0'
         * characters. Negative values keep all eight digits.
         */
        fun intToHex(i: Int): String {
            // Without this early return, zero would lose all eight digits and give an empty
            // string.
            if (i == 0) return "0"
            var c1 = MediaUtils2.HEX_CHARS.get(i shr 28 and 15)
            var c2 = MediaUtils2.HEX_CHARS.get(i shr 24 and 15)
            var c3 = MediaUtils2.HEX_CHARS.get(i shr 20 and 15)
            var c4 = MediaUtils2.HEX_CHARS.get(i shr 16 and 15)
            var c5 = MediaUtils2.HEX_CHARS.get(i shr 12 and 15)
            var c6 = MediaUtils2.HEX_CHARS.get(i shr 8 and 15)
            var c7 = MediaUtils2.HEX_CHARS.get(i shr 4 and 15)
            var c8 = MediaUtils2.HEX_CHARS.get(i and 15)
            var digits =
                charArrayOf(
                    c1,
                    c2,
                    c3,
                    c4,
                    c5,
                    c6,
                    c7,
                    c8
                        )
            var start = 0
            // Example: 0x1A gives six leading '0' digits, so `start` stops at 6 and two digits
            // remain.
            while (true) {
                if (start < 8) {
                    if (digits.get(start) != '0') {
                        break
                    }
                    start = start + 1
                } else {
                    start = 8
                    break
                }
            }
            return digits.concatToString(start, 8)
        }

        /**
         * Swaps the byte order of an int. Example: 0x11223344 becomes 0x44332211.
         */
        fun reverseBytes(i: Int): Int {
            val j = i and -16777216
            val j2 = i and 65280
            // The masks pick bytes 3, 0, 2 and 1; `ushr` moves the top byte down without sign
            // extension.
            return j ushr 24 or (i and 255 shl 24) or (i and 16711680 ushr 8) or (j2 shl 8)
        }

        /**
         * For `LOG_SESSION_ID_NONE` the format is left without the key.
         */
        fun setLogSessionId(mediaFormat: MediaFormat, logSessionId: LogSessionId) {
            if (logSessionId != LogSessionId.LOG_SESSION_ID_NONE) {
                mediaFormat.setString(MediaFormat.LOG_SESSION_ID, logSessionId.getStringId())
            }
        }

        /**
         * Returns new arrays; the input points are not modified.
         */
        fun projectPoints(matrix: FloatArray, points: ImmutableList<FloatArray>): ImmutableList<FloatArray> {
            val builder = ImmutableList.builder<FloatArray>()

            for (point in points) {
                val result = FloatArray(4)
                Matrix.multiplyMV(result, 0, matrix, 0, point, 0)
                // 齐次坐标归一化
                val w = result[3]
                // Perspective divide by w; a point with w = 0 gives infinite or NaN coordinates.
                for (i in 0..2) {
                    result[i] = result[i] / w
                }
                result[3] = 1.0f

                builder.add(result)
            }

            return builder.build()
        }

        // Runs block with the thread context of newContext installed and restores the previous one afterwards
        suspend fun <T, V> withThreadContext(
            newContext: CoroutineContext,
            value: V,
            countOrElement: Any?,
            block: suspend (V) -> T
        ): T {
            // Suspends until `block(value)` finishes on `newContext`, then returns its result.
            return withContext(newContext) { block(value) }
        }

        /**
         * Bit 0x8 drops the right button text, 0x20 and 0x40 swap in the theme color for the left
         * and right buttons, and 0x400 swaps in an empty dismiss callback. Other bits have no
         * effect here. Example: defaults = 0x28 removes the right text and recolors the left
         * button.
         */
        fun showDialog(
            context: Context,
            content: CharSequence,
            titleText: String,
            leftText: String,
            titleColor: Int,
            leftColor: Int,
            rightColor: Int,
            onLeftClick: Callback6,
            onRightClick: Callback6,
            onDismiss: Callback6,
            defaults: Int
        ) {
            // Each set bit of defaults replaces the matching argument with its default value
            val rightText = if ((defaults and 0x8) != 0) null else "取消"
            val resolvedLeftColor =
                if ((defaults and 0x20) != 0) context.getColor(R.color.color_e6e6e8f2) else leftColor
            val resolvedRightColor =
                if ((defaults and 0x40) != 0) context.getColor(R.color.color_e6e6e8f2) else rightColor
            // The content color is always the theme color; no parameter changes it.
            val contentColor = context.getColor(R.color.color_e6e6e8f2)
            val resolvedOnDismiss: Callback6 = if ((defaults and 0x400) != 0) Callback6 {} else onDismiss
            BottomButtonDialog(
                context,
                content,
                titleText,
                leftText,
                rightText,
                titleColor,
                resolvedLeftColor,
                resolvedRightColor,
                contentColor,
                onLeftClick,
                onRightClick,
                resolvedOnDismiss,
                {}
            ).show()
        }

        /**
         * Builds the dialog text rather than a dialog: the description, a blank line, a check icon
         * showing `agreed.value`, a 6 dp gap and the "不再提醒" label.
         */
        fun createNoRemindDialog(
            description: String, activity: Context, agreed: BooleanValue
        ): SpannableStringBuilder {
            val spanUtils = SpanUtils.with(null)
            spanUtils.append(description)
            spanUtils.appendLine()
            spanUtils.appendLine()
            spanUtils.appendImage(
                Drawables.getDrawable(
                    activity,
                    if (agreed.value) R.drawable.ic_check_on else R.drawable.ic_check_off,
                    null, null, 4
                )
            )
            spanUtils.appendSpace(DimenUtils.dpToPx(6))
            spanUtils.append("不再提醒")
            return spanUtils.create()
        }

        fun showPrivacyDialogIfNeeded(
            context: Context,
            noRemindKey: String,
            description: String,
            onAgree: Action2,
            onDisagree: Action2
        ) {
            // Once the stored flag is set, the dialog is skipped and `onAgree` runs at once.
            if (UserSession.preferences().prefs.getBoolean(noRemindKey, false)) {
                onAgree.invoke()
                return
            }

            // This mutable holder is shared by the click lambdas, so the toggle and the confirm
            // callback see the same state.
            val isAgree = BooleanValue()
            val dialogTitle = createNoRemindDialog(
                description = description,
                activity = context,
                agreed = isAgree
            )

            // The last argument selects which parameters take their default values
            DialogUtils.showDialog(
                context,
                dialogTitle,
                null,
                null,
                null,
                0,
                0,
                "取消",
                0,
                "使用匿名马甲",
                context.getColor(R.color.md_theme_primary),
                null,
                0,
                null,
                {
                    // Toggles the checkbox state and rebuilds the text with the matching icon; true
                    // keeps the dialog open.
                    isAgree.value = !isAgree.value
                    (it as TextView).text = createNoRemindDialog(description, context, isAgree)
                    true
                },
                {
                    onDisagree.invoke()
                },
                {
                    // The flag is saved only if the box is checked when the user agrees.
                    // Disagreeing never saves it.
                    if (isAgree.value) {
                        UserSession.preferences().putBoolean(noRemindKey, true, false)
                    }
                    onAgree.invoke()
                },
                null,
                52422366)
        }
    }
}
