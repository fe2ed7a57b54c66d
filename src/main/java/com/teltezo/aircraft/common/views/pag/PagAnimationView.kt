/*
 * Plays a PAG animation that fills this view, with a loading overlay kept on top until the file is
 * ready. loadPag bumps a shared counter and captures its value, so only the most recent call's
 * async callback is allowed to change the view. Paths whose callback has run are remembered: a
 * repeat load shows at full alpha with no overlay, while a first load fades in. The callback is
 * posted to the main looper before it touches the view.
 */
package com.teltezo.aircraft.common.views.pag

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.teltezo.aircraft.common.databinding.ViewPagAnimationBinding
import org.libpag.PAGView
import java.util.concurrent.atomic.AtomicLong

class PagAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = ViewPagAnimationBinding.inflate(
        LayoutInflater.from(context), this
    )
    private lateinit var pagItem: PAGView
    private val mainHandler = Handler(Looper.getMainLooper())

    // 异步加载计数器与缓存标记
    private val loadCounter = AtomicLong(0)
    /**
     * Paths whose load callback has completed once. This set is only added to, never cleared.
     */
    private val loadedPaths: MutableSet<String> = mutableSetOf()

    init {
        binding.pagLoading.setBackgroundColor(Color.TRANSPARENT)
        binding.pagLoading.binding.ivLoading.updateLayoutParams<ConstraintLayout.LayoutParams> {
            matchConstraintPercentWidth = 0.4F
        }
        // In edit mode pagItem is never assigned, so loadPag must only run outside the layout
        // preview.
        if (!this.isInEditMode) {
            pagItem = PAGView(context)
            pagItem.setScaleMode(3)
            pagItem.setCacheEnabled(true)
            addView(pagItem, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            // The PAGView is added after the inflated layout, so the overlay is raised to stay
            // above it.
            binding.pagLoading.bringToFront()
        }
    }

    /**
     * 异步加载并播放 PAG。
     */
    fun loadPag(path: String) {
        // 使用序列号确保只有最新一次加载的回调生效
        val token = loadCounter.incrementAndGet()
        // Stops a fade-in still running from an earlier load, so it cannot override the alpha set
        // below.
        pagItem.animate().cancel()

        // The token has already been bumped, so a callback still pending from an earlier load is
        // dropped.
        if (path.isBlank()) {
            pagItem.stop()
            pagItem.alpha = 0f
            binding.pagLoading.isVisible = false
            return
        }

        val cached = loadedPaths.contains(path)
        binding.pagLoading.isVisible = !cached
        // Example: the first load of "a.pag" shows the overlay at alpha 0 and then fades in over
        // 290 ms; a second load of "a.pag" starts at alpha 1 with no overlay.
        pagItem.alpha = if (cached) 1f else 0f

        pagItem.apply {
            // In libpag a repeat count of 0 means the animation loops without end.
            setRepeatCount(0)
            setPathAsync(path) {
                mainHandler.post {
                    // 若期间又触发了新的 load，则忽略旧回调
                    if (token != loadCounter.get()) {
                        return@post
                    }
                    if (!loadedPaths.contains(path)) {
                        loadedPaths.add(path)
                        animate().alpha(1f).setDuration(290)
                    }
                    binding.pagLoading.isVisible = false
                    play()
                }
            }
        }
    }
}
