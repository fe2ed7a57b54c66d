package unnamed;

import java.util.List;

/**
 * Every callback has an empty default body, so implementers override only the events they care
 * about. Events that are not overridden are ignored without error.
 */
public interface PlayerEventListener {
    default void onAudioSessionIdChanged(int audioSessionId) {
    }

    default void onAvailableCommandsChanged(PlayerCommands availableCommands) {
    }

    default void onCues(CueGroupData cues) {
    }

    default void onCuesList(List cuesGroups) {
    }

    default void onDeviceInfoChanged(PlayerInfo deviceInfo) {
    }

    default void onDeviceVolumeChanged(int volume) {
    }

    /**
     * Gets the player together with the batch of events, so one handler can react to several
     * changes at once.
     */
    default void onEvents(PlayerHandle player, PlayerEvents events) {
    }

    default void onIsLoadingChanged(boolean isLoading) {
    }

    default void onIsPlayingChanged(boolean isPlaying) {
    }

    /**
     * Exists alongside onIsLoadingChanged. An implementer needing loading updates may have to
     * handle both.
     */
    default void onLoadingChanged(boolean isLoading) {
    }

    default void onMediaItemTransition(MediaItemData mediaItem, int reason) {
    }

    default void onMediaMetadataChanged(MediaDetails mediaMetadata) {
    }

    default void onMetadata(PlayerInfo metadata) {
    }

    default void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {
    }

    default void onPlaybackParametersChanged(PlaybackSettings playbackParameters) {
    }

    default void onPlaybackStateChanged(int playbackState) {
    }

    default void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
    }

    default void onPlayerError(PlayerError error) {
    }

    default void onPlayerErrorChanged(PlayerErrorInfo error) {
    }

    default void onPlaylistMetadataChanged(PlaylistDetails mediaMetadata) {
    }

    /**
     * Both the old and the new position are passed, so a listener can compare them.
     */
    default void onPositionDiscontinuity(int reason, PlayerPosition oldPosition, PlayerPosition newPosition) {
    }

    default void onRenderedFirstFrame() {
    }

    default void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    default void onSurfaceSizeChanged(float surfaceSize) {
    }

    default void onTimelineChanged(TimelineData timeline, int reason) {
    }

    default void onTracksChanged(TrackInfo tracks) {
    }

    default void onVideoSizeChanged(VideoSizeInfo videoSize) {
    }

    default void onVideoSizeUpdated(int width, int height) {
    }

    default void onVolumeChanged(int volume, boolean isDeviceVolume) {
    }
}
