/*
 * Message-box callback for a face loading activity: OK exits the activity with the stored code,
 * and cancel does nothing.
 */
package unnamed;

import com.veldavan.face.api.IDTLoadingFragment;

public final class MessageBoxCallback2 implements IDTLoadingFragment.IMessageBoxCB {
    public final FaceLoadingActivity activity;
    /**
     * Code passed to exitWithCode when OK is pressed.
     */
    public final String code;

    public MessageBoxCallback2(FaceLoadingActivity faceLoadingActivity, String str) {
        this.activity = faceLoadingActivity;
        this.code = str;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onOK() {
        this.activity.exitWithCode(this.code);
    }
}
