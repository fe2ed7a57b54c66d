package unnamed;

import android.os.Handler;
import android.os.Message;

import com.veldavan.face.log.RecordService;

/**
 * The loading page's messages: 903 an error code (obj), 909 permissions granted, 916 the models
 * ready (arg1 0) or failed (arg1 1, obj the code). An error shows its dialog, whose OK leaves with
 * the code (leaving at once when no dialog fits the code). Once permissions and models are both
 * ready the capture starts.
 */
public final class HandlerCallback implements Handler.Callback {
    public final FaceLoadingActivity activity;
    public boolean permissionsReady;
    public boolean modelsReady;

    public HandlerCallback(FaceLoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (message.what) {
            case 903:
                showError((String) message.obj);
                return true;
            case 909:
                permissionsReady = true;
                break;
            case 916:
                if (message.arg1 != 0) {
                    showError((String) message.obj);
                    return true;
                }
                modelsReady = true;
                break;
            default:
                return false;
        }
        if (permissionsReady && modelsReady) {
            // The capture page is the SDK's own and not part of this program (the ZIM stand-in
            // captures): the flow ends with the finished code and the host's server decides.
            RecordService.getInstance().recordEvent(2, "loadingFinish", "status", "ready");
            activity.exitWithCode("1000");
        }
        return true;
    }

    private void showError(String code) {
        if (!activity.showErrorDialog(code, new MessageBoxCallback2(activity, code))) {
            activity.exitWithCode(code);
        }
    }
}
