package unnamed

import android.content.Context
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

/**
 * The gallery preview page's video player. [repeatMode] is a Player.REPEAT_MODE_* value (the page
 * loops plain videos and plays burn and "s" media once); a playback error and the first rendered
 * frame (the cover can go) are reported to the page; the journey list's muted autoplay needs neither.
 */
fun createPlayer(context: Context, repeatMode: Int, onError: () -> Unit = {}, onFirstFrame: () -> Unit = {}): ExoPlayer {
    val player = ExoPlayer.Builder(context).build()
    player.repeatMode = repeatMode
    player.addListener(object : Player.Listener {
        override fun onPlayerError(error: PlaybackException) {
            onError()
        }

        override fun onRenderedFirstFrame() {
            onFirstFrame()
        }
    })
    return player
}
