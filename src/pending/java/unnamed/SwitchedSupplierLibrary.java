package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;

import androidx.camera.camera2.compat.quirk.UltraWideFlashCaptureUnderexposureQuirk;

/**
 * The library cases R8 merged into SwitchedSupplier, lines unchanged: camera-camera2's quirk lookup
 * (1) and its stream configuration map read (8 and above). No app code builds them;
 * SwitchedSupplier keeps the app kinds.
 */
final class SwitchedSupplierLibrary implements Action2 {
    public final byte kind;
    public final Object target;

    public SwitchedSupplierLibrary(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override // unnamed.Action2
    public final Object invoke() {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 1:
                return ((k90) ((SettingsHolder) obj).source).a().a(UltraWideFlashCaptureUnderexposureQuirk.class);
            default:
                // A null stream configuration map is reported through throwIllegalState rather
                // than returned.
                Object c = ((i40) ((k06) obj).a).c(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                if (c != null) {
                    return (StreamConfigurationMap) c;
                }
                MultiTypeHandler.throwIllegalState("Required value was null.");
                return null;
        }
    }
}
