package unnamed;

import com.netease.yunxin.kit.common.ui.photo.PhotoPicker;
import com.netease.yunxin.kit.common.ui.photo.ResultInfo;
import com.netease.yunxin.kit.common.ui.utils.CommonCallback;

import java.io.File;

/**
 * Hands a picked ResultInfo to one of PhotoPicker's static handlers, chosen by pickMode. Mode 0
 * goes to d and mode 1 to h; every other value falls through to c.
 */
public final class PhotoPickerCallback implements Callback6 {
    public final CommonCallback callback;
    public final File file;
    public final PhotoPicker picker;
    public final byte pickMode;

    public PhotoPickerCallback(PhotoPicker photoPicker, File file, CommonCallback commonCallback, byte b2) {
        this.pickMode = b2;
        this.picker = photoPicker;
        this.file = file;
        this.callback = commonCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b2 = this.pickMode;
        CommonCallback commonCallback = this.callback;
        File file = this.file;
        PhotoPicker photoPicker = this.picker;
        // Throws ClassCastException if invoke receives anything but a ResultInfo.
        ResultInfo resultInfo = (ResultInfo) obj;
        switch (b2) {
            case 0:
                return PhotoPicker.d(photoPicker, file, commonCallback, resultInfo);
            case 1:
                return PhotoPicker.h(photoPicker, file, commonCallback, resultInfo);
            default:
                return PhotoPicker.c(photoPicker, file, commonCallback, resultInfo);
        }
    }
}
