/*
 * Lists nine recorder states: configuring, pending, idling, recording, paused, stopping, resetting
 * and error.
 */
package unnamed;

public enum RecorderState {
    CONFIGURING,
    PENDING_RECORDING,
    PENDING_PAUSED,
    IDLING,
    RECORDING,
    PAUSED,
    STOPPING,
    RESETTING,
    ERROR;

    private RecorderState() {
    }
}
