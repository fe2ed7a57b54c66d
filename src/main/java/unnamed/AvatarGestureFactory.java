/*
 * Produces one of two results for the avatar screen depending on kind. Kind 0 opens the activity's
 * upload picker, limited to images, and returns Unit. Any other kind returns a new GestureDetector
 * whose listener is bound to the same activity.
 */
package unnamed;

import android.view.GestureDetector;

import com.teltezo.aircraft.ui.features.user.avatar.AvatarActivity;
import kotlin.Unit;

public final class AvatarGestureFactory implements Action2 {

    public final byte kind;

    public final AvatarActivity activity;

    public AvatarGestureFactory(AvatarActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        byte currentKind = this.kind;
        AvatarActivity avatarActivity = this.activity;
        switch(currentKind) {
            case 0:

                androidx.activity.result.ActivityResultLauncher launcher = avatarActivity.getUploadPicker();
                MediaTypeFilter action = MediaTypes.imageOnly;
                // The second argument is null, so the pick request is launched with no launch
                // options.
                launcher.launch(PickRequestBuilder.build(action), null);
                return Unit.INSTANCE;
            default:
                int defaultState = AvatarActivity.DEFAULT_STATE;
                return new GestureDetector(avatarActivity, new ViewGestureListener(avatarActivity, (byte)0));
        }
    }
}
