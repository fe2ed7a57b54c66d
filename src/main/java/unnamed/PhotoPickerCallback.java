/*
 * Callback that feeds a picked-photo result to PhotoPicker. invoke casts its argument to
 * ResultInfo and passes it, with the stored picker, file and CommonCallback, to one static
 * PhotoPicker method picked by pickMode. It returns that method's result unchanged.
 */
package unnamed;

import com.netease.yunxin.kit.common.ui.photo.PhotoPicker;
import com.netease.yunxin.kit.common.ui.photo.ResultInfo;
import com.netease.yunxin.kit.common.ui.utils.CommonCallback;

import java.io.File;

public final class PhotoPickerCallback implements Callback6 {
    public final CommonCallback callback;
    public final File file;
    public final PhotoPicker picker;
    public final byte pickMode;

    public PhotoPickerCallback(PhotoPicker photoPicker, File file, CommonCallback commonCallback, byte pickMode) {
        this.pickMode = pickMode;
        this.picker = photoPicker;
        this.file = file;
        this.callback = commonCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a ResultInfo throws ClassCastException before any PhotoPicker
        // method runs.
        ResultInfo resultInfo = (ResultInfo) obj;
        switch (this.pickMode) {
            case 0:
                return PhotoPicker.d(this.picker, this.file, this.callback, resultInfo);
            case 1:
                return PhotoPicker.h(this.picker, this.file, this.callback, resultInfo);
            // Every pickMode other than 0 and 1 reaches PhotoPicker.c.
            default:
                return PhotoPicker.c(this.picker, this.file, this.callback, resultInfo);
        }
    }
}
