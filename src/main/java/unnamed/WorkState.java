package unnamed;

/**
 * Where the face scan of the current session stands.
 */
public enum WorkState {
    INIT,
    PAUSE,
    PHOTINUS,
    FACE_COMPLETED,
    RET
}
