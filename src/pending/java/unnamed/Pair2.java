/*
 * Holds an install id holder and a camera characteristics holder, and throws NullPointerException
 * at construction if either is null.
 */
package unnamed;

public final class Pair2 {
    public final InstallIdHolder first;
    public final CameraCharacteristicsHolder second;

    public Pair2(InstallIdHolder installIdHolder, CameraCharacteristicsHolder cameraCharacteristicsHolder) {
        installIdHolder.getClass();
        this.first = installIdHolder;
        cameraCharacteristicsHolder.getClass();
        this.second = cameraCharacteristicsHolder;
    }
}
