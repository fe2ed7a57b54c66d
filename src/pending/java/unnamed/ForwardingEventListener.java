/*
 * Adapts a player event interface to a set of function objects. The constructor stores the
 * handlers by position, and every event method calls exactly one stored handler, boxing any
 * primitive arguments. Several methods call getClass on their object argument first, which throws
 * NullPointerException for null before the handler runs. Handlers run on the same thread that
 * delivers the event.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

// Forwards each player event to the callback supplied for it.
public final class ForwardingEventListener implements PlayerEventListener {
    public final Function2 deliverHandler;
    public final Function2 bindHandler;
    public final Callback6 messageHandler;
    public final Callback6 playbackHandler;
    public final Callback6 visibilityHandler;
    public final Callback6 visitHandler;
    public final Callback6 completedHandler;
    public final Function2 levelHandler;
    /**
     * The player passed along with the session id in onAudioSessionIdChanged.
     */
    public final ExoPlayerImpl owner;
    public final Function2 pairHandler;
    public final Callback6 countHandler;
    public final Callback6 flagHandler;
    public final Callback6 indexHandler;
    public final Callback6 enabledHandler;
    public final Callback6 selectedHandler;
    public final Callback6 deselectedHandler;
    public final TriCallback rangeHandler;
    public final Callback6 statusHandler;
    public final Callback6 actionHandler;
    public final Callback6 scaleHandler;
    public final Callback6 loadingHandler;
    public final Callback6 pageHandler;
    public final Function2 sizeHandler;
    public final Action2 resetHandler;
    public final Callback6 metricHandler;
    public final Function2 drawItemHandler;

    /**
     * Arguments are matched to fields by position, not by type, so callers must keep this order;
     * handlers of the same type can be swapped without any compile error.
     */
    public ForwardingEventListener(Function2 suspendFunction2, Function2 suspendFunction22, Callback6 callback6, Callback6 callback62, Callback6 callback63, Callback6 callback64, Callback6 callback65, Function2 suspendFunction23, ExoPlayerImpl exoPlayerImpl, Function2 suspendFunction24, Callback6 callback66, Callback6 callback67, Callback6 callback68, Callback6 callback69, Callback6 callback610, Callback6 callback611, TriCallback i, Callback6 callback612, Callback6 callback613, Callback6 callback614, Callback6 callback615, Callback6 callback616, Function2 suspendFunction25, Callback6 callback617, Function2 suspendFunction26, Action2 action2, Callback6 callback618, Function2 suspendFunction27) {
        this.deliverHandler = suspendFunction2;
        this.bindHandler = suspendFunction22;
        this.messageHandler = callback6;
        this.playbackHandler = callback62;
        this.visibilityHandler = callback63;
        this.visitHandler = callback64;
        this.completedHandler = callback65;
        this.levelHandler = suspendFunction23;
        this.owner = exoPlayerImpl;
        this.pairHandler = suspendFunction24;
        this.countHandler = callback66;
        this.flagHandler = callback67;
        this.indexHandler = callback68;
        this.enabledHandler = callback69;
        this.selectedHandler = callback610;
        this.deselectedHandler = callback611;
        this.rangeHandler = i;
        this.statusHandler = callback612;
        this.actionHandler = callback613;
        this.scaleHandler = callback614;
        this.loadingHandler = callback615;
        this.pageHandler = callback616;
        this.sizeHandler = suspendFunction25;
        this.resetHandler = action2;
        this.metricHandler = callback618;
        this.drawItemHandler = suspendFunction27;
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadataInfo metadata) {
        // Media metadata goes to metricHandler; a null argument throws here.
        metadata.getClass();
        this.metricHandler.invoke(metadata);
    }

    @Override
    public final void onPlaylistMetadataChanged(PlaylistMetadataInfo playlistMetadata) {
        playlistMetadata.getClass();
        // Playlist metadata goes to playbackHandler.
        this.playbackHandler.invoke(playlistMetadata);
    }

    @Override
    public final void onTimelineChanged(TimelineInfo timeline, int i) {
        timeline.getClass();
        // Passes the timeline and the boxed int to drawItemHandler.
        this.drawItemHandler.invoke(timeline, Integer.valueOf(i));
    }

    @Override
    public final void onRepeatModeChanged(int i) {
        // The repeat mode value goes to indexHandler, boxed.
        this.indexHandler.invoke(Integer.valueOf(i));
    }

    @Override
    public final void onPlayerError(PlayerErrorInfo error) {
        error.getClass();
        // Errors go to statusHandler, while onPlayerErrorChanged uses actionHandler instead.
        this.statusHandler.invoke(error);
    }

    @Override
    public final void onPositionDiscontinuity(DiscontinuityInfo discontinuity) {
        discontinuity.getClass();
        // This single-argument form goes to visitHandler; the three-argument
        // onPositionDiscontinuityChanged uses rangeHandler.
        this.visitHandler.invoke(discontinuity);
    }

    @Override
    public final void onSkipSilenceChanged(boolean z) {
        this.flagHandler.invoke(Boolean.valueOf(z));
    }

    @Override
    public final void onVideoSizeChanged(VideoSizeInfo videoSize) {
        videoSize.getClass();
        this.pageHandler.invoke(videoSize);
    }

    @Override
    public final void onAudioSessionIdChanged(int i) {
        // The only event that passes the owner player, given first, ahead of the id.
        this.levelHandler.invoke(this.owner, Integer.valueOf(i));
    }

    @Override
    public final void onCues(CueInfo cues) {
        cues.getClass();
        this.messageHandler.invoke(cues);
    }

    @Override
    public final void onDeviceInfoChanged(DeviceInfoData deviceInfo) {
        deviceInfo.getClass();
        this.selectedHandler.invoke(deviceInfo);
    }

    @Override
    public final void onDeviceVolumeChanged(int i) {
        this.countHandler.invoke(Integer.valueOf(i));
    }

    @Override
    public final void onIsPlayingChanged(boolean z) {
        this.enabledHandler.invoke(Boolean.valueOf(z));
    }

    @Override
    public final void onPositionDiscontinuityChanged(int i, PositionInfo oldPosition, PositionInfo newPosition) {
        // Reorders the arguments: the old and new positions come first and the int last.
        this.rangeHandler.invoke(oldPosition, newPosition, Integer.valueOf(i));
    }

    @Override
    public final void onAvailableCommandsChanged(DeviceInfoData deviceInfo) {
        // No null check here, unlike most events with object arguments.
        this.deselectedHandler.invoke(deviceInfo);
    }

    @Override
    public final void onEvents() {
        // The only event with no argument; resetHandler takes none.
        this.resetHandler.invoke();
    }

    @Override
    public final void onLoadingChanged(boolean z) {
        this.loadingHandler.invoke(Boolean.valueOf(z));
    }

    @Override
    public final void onTracksChanged(ExoPlayerImpl exoPlayerImpl, EventsInfo events) {
        exoPlayerImpl.getClass();
        // Only the player is null-checked; events reaches deliverHandler as given.
        this.deliverHandler.invoke(exoPlayerImpl, events);
    }

    @Override
    public final void onMediaItemTransition(MediaItemInfo mediaItem, int i) {
        // mediaItem is not checked, so a null item reaches bindHandler.
        this.bindHandler.invoke(mediaItem, Integer.valueOf(i));
    }

    @Override
    public final void onVideoSizeUpdated(int i, int i2) {
        // Both ints go to sizeHandler in the order received.
        this.sizeHandler.invoke(Integer.valueOf(i), Integer.valueOf(i2));
    }

    @Override
    public final void onPlayerErrorChanged(ErrorChangeInfo errorInfo) {
        this.actionHandler.invoke(errorInfo);
    }

    @Override
    public final void onMetadata(MetadataInfo metadataInfo) {
        metadataInfo.getClass();
        this.completedHandler.invoke(metadataInfo);
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean z) {
        this.visibilityHandler.invoke(Boolean.valueOf(z));
    }

    @Override
    public final void onVolumeChanged(int i, boolean z) {
        // Swaps the order: the boolean goes first and the int second.
        this.pairHandler.invoke(Boolean.valueOf(z), Integer.valueOf(i));
    }

    @Override
    public final void onSurfaceSizeChanged(float f) {
        // The float is boxed before reaching scaleHandler.
        this.scaleHandler.invoke(Float.valueOf(f));
    }
}
