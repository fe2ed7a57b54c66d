package unnamed

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.teltezo.aircraft.ui.home_tab.profile.edit.EditProfileActivity

/**
 * The upload action of the avatar sheet on the edit profile screen (EditProfileAction kind 9):
 * kind 4 opens the image picker of the activity's avatarLauncher, whose result the activity
 * crops and uploads. Other kinds have no use yet and do nothing.
 */
class EditProfileAvatarAction(
    private val activity: EditProfileActivity,
    private val kind: Int
) : Action2 {

    override fun invoke(): Any {
        if (kind == 4) {
            // Images only: an avatar cannot be a video.
            activity.avatarLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
        return Unit
    }
}
