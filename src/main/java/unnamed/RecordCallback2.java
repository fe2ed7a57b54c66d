/*
 * Receives recording start time, size, result, progress and amplitude. Only onAmplitude has a
 * default, empty, body.
 */
package unnamed;

public interface RecordCallback2 {
    public void onStart(long timeMs);

    public void onSizeChanged(int width, int height);

    public void onResult(TimedException exception);

    public default void onAmplitude(float f) {
    }

    public void onProgress(long positionMs, boolean completed);
}
