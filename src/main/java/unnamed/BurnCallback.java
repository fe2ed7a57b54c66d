package unnamed;

/**
 * Told when a burn animation has finished and the burned view is gone.
 */
public interface BurnCallback {
    void onFinished();
}
