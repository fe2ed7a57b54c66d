/*
 * Forwards AudioTrack stream events to the owner's host dispatcher as MultiTypeHandler messages
 * tagged by a kind byte.
 */
package unnamed;

import android.media.AudioTrack;

public final class AudioTrackEventCallback extends AudioTrack.StreamEventCallback {
    public final EglHolder owner;

    public AudioTrackEventCallback(EglHolder owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onDataRequest(AudioTrack track, int sizeInFrames) {
        AudioTrackHost host = (AudioTrackHost)owner.host;
        // sizeInFrames is not used. A data request posts the same kind 13 as teardown, while
        // presentation end posts 14.
        host.dispatcher.dispatch(-1, new MultiTypeHandler((byte)13));
    }

    @Override
    public final void onPresentationEnded(AudioTrack track) {
        AudioTrackHost host = (AudioTrackHost)owner.host;
        host.dispatcher.dispatch(-1, new MultiTypeHandler((byte)14));
    }

    @Override
    public final void onTearDown(AudioTrack track) {
        AudioTrackHost host = (AudioTrackHost)owner.host;
        host.dispatcher.dispatch(-1, new MultiTypeHandler((byte)13));
    }
}
