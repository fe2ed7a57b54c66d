/*
 * Contract for a track with a type, a settable state, a stream callback and a close call.
 */
package unnamed;

public interface TrackController {
    int getType();

    TrackState getState();

    void setCallback(RetryingSampleStream callback);

    void setState(TrackState state);

    void close();
}
