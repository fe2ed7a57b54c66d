package unnamed;

import com.veldavan.face.api.IDTLoadingFragment;

/** The loading page's close button: asks, as a back from the page (type 1), whether to leave. */
public final class CloseCallback implements IDTLoadingFragment.ICloseCallBack {
    public final FaceLoadingActivity activity;

    public CloseCallback(FaceLoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClose() {
        activity.onUserBack(1);
    }
}
