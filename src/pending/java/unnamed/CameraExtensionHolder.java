/*
 * Wraps the camera extension characteristics for one camera id and extension mode. transform
 * returns those characteristics only when its argument equals the class handle for
 * CameraExtensionCharacteristics, and null otherwise. The constructor creates four lazy values,
 * each from a CharacteristicsInitializer with a type byte from 0 to 3. Only the one for type 2 is
 * kept, in lazyValue.
 */
package unnamed;

import android.hardware.camera2.CameraExtensionCharacteristics;

import java.util.LinkedHashMap;

public final class CameraExtensionHolder implements ExtensionMetadata, Transformer {
    public final String cameraId;
    public final int extensionMode;
    public final CameraExtensionCharacteristics characteristics;
    public final CompanionKey lazyValue;

    public CameraExtensionHolder(String cameraId, int extensionMode, CameraExtensionCharacteristics cameraExtensionCharacteristics) {
        // getClass acts as a null check, so a null camera id fails at construction.
        cameraId.getClass();
        this.cameraId = cameraId;
        this.extensionMode = extensionMode;
        this.characteristics = cameraExtensionCharacteristics;
        new LinkedHashMap();
        new LinkedHashMap();
        new LinkedHashMap();
        // Each initializer receives this instance, so the fields it may read are assigned above,
        // before these lines run.
        LazyFactory.create(LazyMode.PUBLICATION, new CharacteristicsInitializer(this, (byte) 0));
        LazyFactory.create(LazyMode.PUBLICATION, new CharacteristicsInitializer(this, (byte) 1));
        this.lazyValue = LazyFactory.create(LazyMode.PUBLICATION, new CharacteristicsInitializer(this, (byte) 2));
        LazyFactory.create(LazyMode.PUBLICATION, new CharacteristicsInitializer(this, (byte) 3));
    }

    @Override
    public final Object transform(ClassHandle im) {
        if (im.equals(ClassHandles.of(CameraExtensionCharacteristics.class))) {
            return this.characteristics;
        }
        return null;
    }
}
