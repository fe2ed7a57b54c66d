/*
 * Forwards seek requests to the player's seeker. onSeek passes the given position, while
 * onSeekDefault passes the fixed value -2.
 */
package unnamed;

public final class SeekCallback implements SeekListener {
    public final PlayerController player;

    public SeekCallback(PlayerController player) {
        this.player = player;
    }

    @Override
    public void onSeek(long j) {
        this.player.seeker.seekTo(j);
    }

    @Override
    public void onSeekDefault() {
        this.player.seeker.seekTo(-2L);
    }
}
