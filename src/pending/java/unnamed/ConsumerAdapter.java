/*
 * Forwards player events to a listener object, which must be a PlayerEventListener. accept reports
 * a tracks change with the player's track selector and a new TracksInfo built from info. invoke
 * reports a position discontinuity with the player's current playbackInfo.
 */
package unnamed;

public final class ConsumerAdapter implements ValueConsumer, ActionConsumer {
    public final ExoPlayerImpl player;

    public ConsumerAdapter(ExoPlayerImpl player) {
        this.player = player;
    }

    @Override
    public void accept(Object listener, TracksInfoHolder info) {
        PlayerEventListener eventListener = (PlayerEventListener) listener;
        eventListener.onTracksChanged(player.trackSelector, new TracksInfo(info));
    }

    @Override
    public void invoke(Object listener) {
        PlayerEventListener eventListener = (PlayerEventListener) listener;
        eventListener.onPositionDiscontinuity(player.playbackInfo);
    }
}
