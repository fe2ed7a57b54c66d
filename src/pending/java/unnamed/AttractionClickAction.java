package unnamed;

import kotlin.Unit;
import android.content.Intent;

import com.teltezo.aircraft.ui.features.cert.process.HighCertProcessActivity;
import com.teltezo.aircraft.ui.home_tab.profile.attraction.AttractionActivity;
import androidx.activity.result.ActivityResultLauncher;

/**
 * mode selects what a click does. Modes 0 to 3 return Unit.INSTANCE.
 */
public final class AttractionClickAction implements Action2 {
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
                ActivityNavigator.launch(activity.photoPickerLauncher, 2);
                return Unit.INSTANCE;
            case 1:

                ActivityResultLauncher pickerLauncher = activity.photoPickerLauncher;
                ActivityNavigator.launchWithDefaults(
                        ActivityNavigator.INSTANCE,
                        pickerLauncher,
                        false,
                        6
                );
                return Unit.INSTANCE;
            case 2:

                AttractionActivity activity = this.activity;
                ActivityAnimMode store = new ActivityAnimMode(activity, (byte) 4);
                ActivityAnimMode actionVariant = new ActivityAnimMode(activity, (byte) 5);
                // The dialog's three options are ActivityAnimMode variants 4, 5 and 6 on the same
                // activity.
                ViewClickUtils.showChoiceDialog(activity, store, actionVariant, new ActivityAnimMode(activity, (byte) 6), 142);
                return Unit.INSTANCE;
            case 3:
                ActivityResultLauncher launcher = this.activity.cameraLauncher;

                Intent intent = new Intent(
                        AppUtils.getApplication(),
                        HighCertProcessActivity.class
                );
                // The extra is stored under the literal key "String".
                intent.putExtra("String", "face");
                // Without a camera launcher, the intent is started through Navigator instead.
                if (launcher == null) Navigator.startActivity(intent);
                else launcher.launch(intent, null);
                return Unit.INSTANCE;
            // Unknown modes return the activity's requestCode as an int instead of Unit.
            default:
                return (int) this.activity.requestCode;
        }
    }
}
