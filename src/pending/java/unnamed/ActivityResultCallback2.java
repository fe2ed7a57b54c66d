package unnamed;

/**
 * What a page waits to run once a screen it started for a result returns: ok is true when the
 * result code was RESULT_OK. TaggedDelegate delivers it once and clears it.
 */
public interface ActivityResultCallback2 {
    void deliver(boolean ok);
}
