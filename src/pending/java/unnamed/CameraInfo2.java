/*
 * Camera information contract covering device id, sizes, formats, modes, frame rate ranges and
 * torch support, plus listener and callback setters. Implementations supply every method except
 * the two defaults.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Range;

import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

public interface CameraInfo2 extends CameraInfoBase
{

    /**
     * Returns the same object, so a caller asking for the implementation gets this instance back.
     */
    default CameraInfo2 getImplementation()
    {
        return this;
    }

    List getSupportedFpsRanges(Range range);

    String getDeviceId();

    ClockSource getSensorInfo();

    boolean isTorchSupported();

    Rect getActiveArraySize();

    Set getAvailableModes();

    CharacteristicsData getCharacteristics();

    Object getNativeHandle();

    SelectorBase getCaptureParams();

    List getSupportedFormatsFor(int supportedModes);

    Set getSupportedFocusModes();

    List getSupportedSizesFor(int format);

    List getOutputSizes();

    boolean isAvailable();

    Set getSupportedOutputFormats();

    /**
     * Rejects null, then stores the listener in the static AppRestarter.codecListener, so the last
     * call from any instance replaces the one shared value.
     */
    default void applyGlobalSettings(CodecListener codecListener)
    {
        Objects.requireNonNull(codecListener);
        AppRestarter.codecListener = codecListener;
    }

    void setListener(ItemChangeListener listener);

    void setCallback(Executor executor, ReleaseCallback callback);

    boolean isEnabled();

    boolean isInitialized();
}
