/*
 * Implements many unrelated callback interfaces in one class, so a single instance can be handed
 * to a camera, a tab layout, a router, a list, an insets source or a component registry. The
 * immutable `mode` byte, fixed at construction, is the only state; `transform`, `navigate` and
 * `provide` branch on it, while every other callback ignores it. The companion object gathers
 * throw helpers whose return type is `Nothing`, so callers can use them where a value is expected.
 */
package unnamed

import androidx.core.view.WindowInsetsCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceRequest
import androidx.core.util.Consumer
import com.google.gson.internal.LinkedTreeMap
import android.media.ImageReader
import android.util.Log
import androidx.camera.core.impl.utils.Threads
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import android.graphics.SurfaceTexture
import android.util.Pair
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentRegistrarProcessor
import com.netease.nimlib.session.ClearMessageDBHelper
import com.netease.nimlib.session.IMMessageImpl
import com.netease.yunxin.kit.chatkit.ui.ChatKitClient
import com.netease.yunxin.kit.chatkit.ui.normal.page.fragment.ChatReaderFragment
import com.netease.yunxin.kit.chatkit.ui.page.ChatReaderBaseActivity
import com.netease.yunxin.kit.common.ui.viewholder.BaseViewHolder
import com.netease.yunxin.kit.common.ui.viewholder.IViewHolderFactory
import com.netease.yunxin.kit.corekit.model.ResultObserver
import com.netease.yunxin.kit.corekit.route.XKitRouter
import java.util.ArrayDeque
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap
import org.apache.lucene.index.CorruptIndexException
import org.apache.lucene.store.DataInput

// The mode byte selects which of the bundled behaviours the shared methods perform.
class ModeDispatcher(val mode: Byte) : com.google.common.base.Function<Any, Any>, Preview.SurfaceProvider,
    ImageReader.OnImageAvailableListener,
    XKitRouter.Navigator, TabLayoutMediator.TabConfigurationStrategy, IViewHolderFactory, com.netease.nimlib.o.f.b,
    OnApplyWindowInsetsListener, ComponentRegistrarProcessor,
    ValueProvider {

    /**
     * Each helper builds its message by string concatenation and throws at once; none of them
     * returns.
     */
    companion object {
        @JvmStatic
        fun throwIllegalArgument(value: Any?): Nothing =
            throw IllegalArgumentException(value.toString())

        /**
         * Appends `prefix` then `value` to the caller's builder, so that builder is left changed
         * even though the call throws.
         */
        @JvmStatic
        fun throwIllegalState(
            prefix: Any?,
            value: Any?,
            sb: StringBuilder,
        ): Nothing =
            throw IllegalStateException(
                sb.append(prefix).append(value).toString(),
            )

        /**
         * The message is `prefix` followed by `suffix`, the reverse of the parameter order.
         */
        @JvmStatic
        fun throwAssertion(
            suffix: Any?,
            prefix: String,
        ): Nothing =
            throw AssertionError(prefix + suffix)

        /**
         * Appends `value` to the caller's builder and uses the whole builder content as the
         * message.
         */
        @JvmStatic
        fun throwIllegalArgument(
            value: Any?,
            sb: StringBuilder,
        ): Nothing =
            throw IllegalArgumentException(
                sb.append(value).toString(),
            )

        /**
         * Joins the parts with no separators: ("n=", 3, " max ", 2) gives "n=3 max 2".
         */
        @JvmStatic
        fun throwIllegalArgument(
            prefix: String,
            value: Int,
            middle: Any?,
            value2: Int,
        ): Nothing =
            throw IllegalArgumentException(
                prefix + value + middle + value2,
            )

        /**
         * The same concatenation as the Int form, with the `DataInput` passed on to the exception.
         */
        @JvmStatic
        @Throws(CorruptIndexException::class)
        fun throwCorruptIndex(
            prefix: String,
            value: Long,
            middle: Any?,
            value2: Long,
            input: DataInput,
        ): Nothing =
            throw CorruptIndexException(prefix + value + middle + value2, input)

        @JvmStatic
        fun throwIllegalArgument(
            prefix: String,
            first: Any?,
            second: Any?,
            third: Any?,
        ): Nothing =
            throw IllegalArgumentException(
                prefix + first + second + third,
            )

        /**
         * Passes the message unchanged, together with the input that was being read.
         */
        @JvmStatic
        @Throws(CorruptIndexException::class)
        fun throwCorruptIndex(
            message: String,
            input: DataInput,
        ): Nothing =
            throw CorruptIndexException(message, input)
    }

    /**
     * Any image that arrives is dropped rather than processed.
     */
    override fun onImageAvailable(producer: ImageReader) {
        try {
            // May be null when nothing is queued; only a non-null image needs closing.
            val image: AutoCloseable? = producer.acquireLatestImage()
            Log.d(
                "CaptureNode",
                "OnImageAvailableListener: mCurrentRequest ID = null, image.isNull = ${image == null}",
            )
            if (image != null) {
                // Runs before `close`, so if it throws, the close is skipped and the exception
                // reaches the catch below.
                Threads.checkMainThread()
                Log.w(
                    "CaptureNode",
                    "Discarding ImageProxy which was inadvertently acquired: $image",
                )
                image.close()
            }
        } catch (e: IllegalStateException) {
            // nothing could be acquired or discarded; ignored
        }
    }

    /**
     * Any argument that is not an `Extractor` throws `ClassCastException`; the result is the
     * runtime class's simple name, not the declared type's.
     */
    override fun apply(o: Any): Any {
        val extractor = o as androidx.media3.extractor.Extractor
        return extractor.javaClass.simpleName
    }

    override fun onConfigureTab(tab: TabLayout.Tab, i: Int) {
        ChatReaderBaseActivity.F(tab, i)
    }

    /**
     * Answers a surface request with a surface backed by a fresh texture, so the frames are
     * consumed without being shown.
     */
    override fun onSurfaceRequested(frame: SurfaceRequest) {
        val surfaceTexture = SurfaceTexture(0)
        // Sizes the buffers to the resolution asked for, so the producer's frames fit without
        // scaling.
        surfaceTexture.setDefaultBufferSize(frame.resolution.width, frame.resolution.height)
        surfaceTexture.detachFromGLContext()
        val surface = Surface(surfaceTexture)

        // The consumer runs once the request is finished with the surface; it releases the
        // `Surface` before the `SurfaceTexture` it wraps.
        frame.provideSurface(surface, ThreadExecutor.getInstance(), Consumer { surface.release(); surfaceTexture.release() })
    }

    /**
     * Mode 14 expects an `android.util.Pair` of two Longs; any other mode expects an
     * `IMMessageImpl`, and a wrong type throws `ClassCastException`.
     */
    override fun transform(o: Any): Any {
        return when (mode) {
            14.toByte() -> ClearMessageDBHelper.a(o as Pair<Long, Long>)
            else -> ClearMessageDBHelper.b(o as IMMessageImpl)
        }
    }

    override fun createViewHolder(group: ViewGroup, i: Int): BaseViewHolder {
        return ChatReaderFragment.L(group, i)
    }

    /**
     * Modes 7 and 8 each pick their own target; every other mode, including unset values, falls
     * back to `b`.
     */
    override fun navigate(o: Any, map: Map<*, *>, observer: ResultObserver): Boolean {
        return when (mode) {
            7.toByte() -> ChatKitClient.c(o, map, observer)
            8.toByte() -> ChatKitClient.a(o, map, observer)
            else -> ChatKitClient.b(o, map, observer)
        }
    }

    // CityAdapter's item view types (its OnItemViewTypeListener calls this)
    fun getItemViewType(position: Int, items: List<*>): Int {
        // An out-of-range position throws, and an item that is not a `BaseItem` throws
        // `ClassCastException`; any other `BaseItem` subtype maps to 4.
        return when (items[position] as BaseItem) {
            is HeaderItem -> 1
            is SingleCityInputItem -> 2
            is SingleCityItem -> 3
            else -> 4 // CityItem
        }
    }

    /**
     * Keeps the view's bottom margin clear of the inset reported at the bottom.
     */
    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        val d =
            insets.getInsets(8).bottom
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        // With no inset the margin is a fixed `dpToPx(80)`; otherwise it is the inset plus
        // `dpToPx(24)`, so an inset of 300 px gives 300 + `dpToPx(24)`.
        layoutParams.bottomMargin =
            if (d == 0) DimenUtils.dpToPx(80) else d + DimenUtils.dpToPx(24)
        // Assigning the params again is what makes the changed margin take effect.
        view.layoutParams = layoutParams
        // The insets are returned unchanged and are not consumed, so child views still receive
        // them.
        return insets
    }

    /**
     * Returns the registrar's components as they are, with no filtering or wrapping.
     */
    override fun processRegistrar(registrar: ComponentRegistrar): List<Component<*>> {
        return registrar.components
    }

    /**
     * Modes 21 to 28 each pick one container type; every other mode yields a `TreeMap`, and each
     * call builds a new, empty instance.
     */
    override fun provide(): Any {
        return when (mode) {
            21.toByte() -> ArrayList<Any>()
            22.toByte() -> ConcurrentHashMap<Any, Any>()
            23.toByte() -> ConcurrentSkipListMap<Any, Any>()
            24.toByte() -> LinkedHashSet<Any>()
            25.toByte() -> TreeSet<Any>()
            26.toByte() -> ArrayDeque<Any>()
            27.toByte() -> LinkedTreeMap<Any, Any>(true)
            28.toByte() -> LinkedHashMap<Any, Any>()
            else -> TreeMap<Any, Any>()
        }
    }
}
