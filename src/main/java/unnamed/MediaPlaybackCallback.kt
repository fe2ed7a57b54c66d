package unnamed

import androidx.media3.common.Player
import com.teltezo.aircraft.common.views.card.travel.media.CommentMediaView

/**
 * A comment voice clip's playback callbacks, by kind: 6 the owner told of the playing state
 * (the view's voice label and pulse), 7 the player listener that releases the clip at its end.
 */
class MediaPlaybackCallback(private val media: CommentMediaView, private val kind: Byte) :
    (Boolean, Long) -> Unit, Player.Listener {
    override fun invoke(isPlaying: Boolean, position: Long) {
        if (kind.toInt() == 6) media.refreshVoice(isPlaying)
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        if (kind.toInt() == 7 && playbackState == Player.STATE_ENDED) {
            PlaybackState.releasePlayback(media)
        }
    }
}
