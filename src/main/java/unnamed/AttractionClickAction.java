/*
 * Runs one of several click actions on an AttractionActivity, chosen by the mode byte given at
 * construction. It can launch EditProfileActivity through the activity's photo picker launcher,
 * show a three-option chooser dialog, or start HighCertProcessActivity with a face extra. Every
 * action goes through invoke(), and the activity supplies the launchers and the request code.
 */
package unnamed;

import kotlin.Unit;
import android.app.Dialog;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.teltezo.aircraft.ui.features.cert.process.HighCertProcessActivity;
import com.teltezo.aircraft.ui.home_tab.profile.attraction.AttractionActivity;
import com.teltezo.aircraft.ui.home_tab.profile.edit.EditProfileActivity;
import androidx.activity.result.ActivityResultLauncher;

/**
 * mode selects what a click does. Modes 0 to 3 return Unit.INSTANCE.
 */
public final class AttractionClickAction implements Action2 {
    /**
     * Fixed at construction; values 0 to 3 pick an action, and any other value makes invoke()
     * return the request code instead of Unit.
     */
    public final byte mode;
    public final AttractionActivity activity;

    public AttractionClickAction(AttractionActivity activity, byte taskId) {
        mode = taskId;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                activity.photoPickerLauncher.launch(new Intent(AppUtils.getApplication(), EditProfileActivity.class));
                return Unit.INSTANCE;
            case 1:

                ActivityResultLauncher pickerLauncher = activity.photoPickerLauncher;
                pickerLauncher.launch(new Intent(AppUtils.getApplication(), EditProfileActivity.class));
                return Unit.INSTANCE;
            case 2:

                AttractionActivity activity = this.activity;
                AttractionActionHandler store = new AttractionActionHandler(activity, (byte) 4);
                AttractionActionHandler actionVariant = new AttractionActionHandler(activity, (byte) 5);
                // The dialog's three options are AttractionActionHandler variants 4, 5 and 6 on the
                // same activity: take a photo, record a video, pick from the gallery.
                AttractionActionHandler[] choices = {store, actionVariant, new AttractionActionHandler(activity, (byte) 6)};
                // Each item click indexes the choices array by its position, so the label order
                // must match the array order; the clicked dialog is passed on cast to Dialog.
                new AlertDialog.Builder(activity)
                        .setItems(new String[]{"\u62cd\u7167", "\u5f55\u50cf", "\u4ece\u76f8\u518c\u9009\u62e9"}, (dialog, which) -> choices[which].invoke((Dialog) dialog))
                        .show();
                return Unit.INSTANCE;
            case 3:
                ActivityResultLauncher launcher = this.activity.cameraLauncher;

                Intent intent = new Intent(
                        AppUtils.getApplication(),
                        HighCertProcessActivity.class
                );
                intent.putExtra("String", "face");
                // With no camera launcher the intent is started through Navigator, so no result
                // comes back through a launcher; otherwise launch is called with null options.
                if (launcher == null) Navigator.startActivity(intent);
                else launcher.launch(intent, null);
                return Unit.INSTANCE;
            // Unknown modes return the activity's requestCode as an int instead of Unit.
            default:
                return (int) this.activity.requestCode;
        }
    }
}
