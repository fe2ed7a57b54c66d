package com.teltezo.aircraft.ui.features.chat

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import com.bumptech.glide.Glide
import com.teltezo.aircraft.common.http.response.ProductResponse
import java.io.File
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.libpag.PAGView
import unnamed.LikeRepository

// ChatActivity's animation of a received gift: the gift's PAG effect when it has one (downloaded
// once into the cache), else its icon.

private suspend fun fetchGift(giftId: Long): ProductResponse? =
    withContext(Dispatchers.IO) { LikeRepository.api().getGiftById(giftId).list?.firstOrNull() }

/**
 * Loads the effect of gift [giftId] into this view and returns its local path; null when the gift
 * has no effect. [giftCount] is how many were received.
 */
suspend fun PAGView.setPath(giftId: Long, giftCount: Int): String? {
    val effect = fetchGift(giftId)?.giftEffect
    if (effect.isNullOrBlank()) return null
    val file = withContext(Dispatchers.IO) {
        val dir = File(context.cacheDir, "gift_effect").apply { mkdirs() }
        File(dir, "$giftId.pag").also { file ->
            // Downloaded once; a later gift of the same id plays the cached file.
            if (file.length() == 0L) {
                val part = File(dir, "$giftId.pag.part")
                URL(effect).openStream().use { input -> part.outputStream().use { input.copyTo(it) } }
                part.renameTo(file)
            }
        }
    }
    setPath(file.path)
    return file.path
}

/** A path the player can open: a non-empty local file. */
val String?.isValidPAGGiftPath: Boolean
    get() = !isNullOrEmpty() && File(this).length() > 0L

/** The icon of gift [giftId] as a bitmap, for gifts without an effect; [n] is how many were received. */
suspend fun fetchGiftImage(context: Context, giftId: Long, n: Int): Bitmap? {
    val icon = fetchGift(giftId)?.icon ?: return null
    return withContext(Dispatchers.IO) { Glide.with(context).asBitmap().load(icon).submit().get() }
}

/** Shows [bitmap] as this view's still picture; returns the view to chain play(). */
fun PAGView.setAttach(bitmap: Bitmap): PAGView {
    background = BitmapDrawable(resources, bitmap)
    return this
}
