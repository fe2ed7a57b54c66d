// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): the chat emoji table; each "[name]" key shows its Unicode emoji.
package com.netease.yunxin.kit.chatkit.emoji

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

object ChatEmojiManager {
    private val entries = listOf(
        "[微笑]" to "\uD83D\uDE42", "[大笑]" to "\uD83D\uDE04", "[可爱]" to "\uD83D\uDE0A", "[色]" to "\uD83D\uDE0D",
        "[亲亲]" to "\uD83D\uDE18", "[调皮]" to "\uD83D\uDE1C", "[害羞]" to "\uD83D\uDE33", "[流泪]" to "\uD83D\uDE22",
        "[大哭]" to "\uD83D\uDE2D", "[生气]" to "\uD83D\uDE20", "[惊讶]" to "\uD83D\uDE2E", "[酷]" to "\uD83D\uDE0E",
        "[思考]" to "\uD83E\uDD14", "[晕]" to "\uD83D\uDE35", "[睡]" to "\uD83D\uDE34", "[难过]" to "\uD83D\uDE1E",
        "[偷笑]" to "\uD83E\uDD2D", "[汗]" to "\uD83D\uDE05", "[再见]" to "\uD83D\uDC4B", "[赞]" to "\uD83D\uDC4D",
        "[握手]" to "\uD83E\uDD1D", "[胜利]" to "\u270C\uFE0F", "[OK]" to "\uD83D\uDC4C", "[爱心]" to "\u2764\uFE0F",
        "[心碎]" to "\uD83D\uDC94", "[玫瑰]" to "\uD83C\uDF39", "[礼物]" to "\uD83C\uDF81", "[太阳]" to "\u2600\uFE0F",
        "[月亮]" to "\uD83C\uDF19", "[啤酒]" to "\uD83C\uDF7A"
    )

    val displayCount: Int
        get() = entries.size

    @JvmStatic
    fun getDisplayText(index: Int): String? = entries.getOrNull(index)?.first

    @JvmStatic
    fun getDisplayDrawable(index: Int): Drawable? = entries.getOrNull(index)?.let { EmojiDrawable(it.second) }

    @JvmStatic
    fun getDrawable(key: String): Drawable? = entries.firstOrNull { it.first == key }?.let { EmojiDrawable(it.second) }

    // The emoji character itself, drawn as text at the drawable's size
    private class EmojiDrawable(private val glyph: String) : Drawable() {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

        override fun draw(canvas: Canvas) {
            val b = bounds
            paint.textSize = b.height() * 0.8f
            canvas.drawText(glyph, b.exactCenterX(), b.exactCenterY() - (paint.ascent() + paint.descent()) / 2, paint)
        }

        override fun getIntrinsicWidth(): Int = 64

        override fun getIntrinsicHeight(): Int = 64

        override fun setAlpha(alpha: Int) {
            paint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            paint.colorFilter = colorFilter
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }
}
