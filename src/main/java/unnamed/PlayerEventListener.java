/*
 * Player listener interface in which every callback has an empty default body, so an implementer
 * overrides only the events it needs and ignores the rest. It extends media3's Player.Listener, so
 * an instance can be registered with a Player through addListener.
 */
package unnamed;

import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;

import java.util.List;

public interface PlayerEventListener extends Player.Listener {
    default void onAudioSessionIdChanged(int audioSessionId) {
    }

    default void onAvailableCommandsChanged(Player.Commands availableCommands) {
    }

    default void onCues(CueGroup cues) {
    }

    default void onCuesList(List cuesGroups) {
    }

    default void onDeviceInfoChanged(DeviceInfo deviceInfo) {
    }

    default void onDeviceVolumeChanged(int volume) {
    }

    /**
     * In media3, onEvents comes after the individual callbacks for the same batch of changes, and
     * Events lists which of them fired.
     */
    default void onEvents(Player player, Player.Events events) {
    }

    default void onIsLoadingChanged(boolean isLoading) {
    }

    default void onIsPlayingChanged(boolean isPlaying) {
    }

    default void onLoadingChanged(boolean isLoading) {
    }

    default void onMediaItemTransition(MediaItem mediaItem, int reason) {
    }

    default void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    }

    default void onMetadata(Metadata metadata) {
    }

    default void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {
    }

    default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    /**
     * playbackState is one of Player's STATE_IDLE, STATE_BUFFERING, STATE_READY or STATE_ENDED
     * constants.
     */
    default void onPlaybackStateChanged(int playbackState) {
    }

    default void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
    }

    default void onPlayerError(PlaybackException error) {
    }

    default void onPlayerErrorChanged(PlaybackException error) {
    }

    default void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
    }

    default void onPositionDiscontinuity(int reason, Player.PositionInfo oldPosition, Player.PositionInfo newPosition) {
    }

    default void onRenderedFirstFrame() {
    }

    default void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    default void onSurfaceSizeChanged(float surfaceSize) {
    }

    /**
     * In media3 the reason tells whether the timeline changed because the playlist changed or
     * because a source updated.
     */
    default void onTimelineChanged(Timeline timeline, int reason) {
    }

    default void onTracksChanged(TrackInfo tracks) {
    }

    default void onVideoSizeChanged(VideoSize videoSize) {
    }

    default void onVideoSizeUpdated(int width, int height) {
    }

    default void onVolumeChanged(int volume, boolean isDeviceVolume) {
    }
}
