package unnamed

import androidx.media3.exoplayer.ExoPlayer
import com.teltezo.aircraft.common.views.card.travel.media.CommentMediaView

/**
 * The one comment voice clip that plays at a time: the view that started it, that view's
 * playing-state callback and the player.
 */
object PlaybackState {
    @JvmField
    var media: CommentMediaView? = null

    @JvmField
    var owner: ((Boolean, Long) -> Unit)? = null

    @JvmField
    var player: ExoPlayer? = null

    /**
     * Stops the clip that plays when it belongs to [target], or whatever plays when [target] is
     * null. The fields are cleared first, so the callback told about the stop sees no clip.
     */
    fun releasePlayback(target: CommentMediaView?) {
        if (target != null && media !== target) return
        val callback = owner
        owner = null
        media = null
        val current = player
        player = null
        current?.release()
        callback?.invoke(false, 0L)
    }
}
