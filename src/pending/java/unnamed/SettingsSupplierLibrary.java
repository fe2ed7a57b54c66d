package unnamed;

import com.teltezo.aircraft.common.data.entity.CityEntity;
import com.teltezo.aircraft.ebox.picker.views.dialog.color.CameraBeautyAdapter;

/**
 * The cases R8 merged into SettingsSupplier that nothing builds any more: the camera beauty panel's
 * adapter (8: that panel exists nowhere), CityEntity's province-by-city map (16: the Kotlin
 * CityEntity builds its own lazily) and the city search page's multi-item adapter (17: it exists
 * nowhere). They wait here, lines unchanged; SettingsSupplier keeps the rest.
 */
final class SettingsSupplierLibrary implements Action2 {
    public final byte type;

    public SettingsSupplierLibrary(byte type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        switch (this.type){
            case 8:
                CameraBeautyAdapter cameraBeautyAdapter = new CameraBeautyAdapter(new DiffCallback((byte) 1));
                // The item callback is attached after construction, so the adapter is returned
                // with it already set.
                cameraBeautyAdapter.itemCallback = new ActionDispatcher4((byte) 20);
                return cameraBeautyAdapter;
            case 16:
                return CityEntity.getLocalProvinceByCity();
            case 17:
                MultiItemAdapter multiItemAdapter = new MultiItemAdapter();
                // The keyword starts empty and item animations are off. Each provider is
                // registered under the item type key it handles, 1 to 4.
                multiItemAdapter.keyword = "";
                multiItemAdapter.setAnimationEnable(false);
                multiItemAdapter.providers.put(1, new CityPageDelegate((byte) 0));
                multiItemAdapter.providers.put(2, new CityPageDelegate((byte) 1));
                multiItemAdapter.providers.put(4, new ViewHolderBinder(multiItemAdapter, (byte) 1));
                multiItemAdapter.providers.put(3, new BindingViewTypeDelegate(multiItemAdapter, (byte) 1));
                multiItemAdapter.itemCallback = new ModeDispatcher((byte) 13);
                return multiItemAdapter;
        }
        return null;
    }
}
