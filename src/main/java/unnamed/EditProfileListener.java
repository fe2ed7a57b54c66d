package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.ui.home_tab.profile.edit.EditProfileActivity;
import com.teltezo.aircraft.ui.home_tab.profile.edit.EditProfileViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

/**
 * The edit profile screen's launcher results and insets, as AvatarCallback does for the avatar
 * screen. Kind 0: the root is padded by the system bars. Kind 1: a picked image goes on to the
 * crop screen. Kind 2: the cropped avatar is uploaded with the image it was cut from. Any other
 * kind is the plain activity-result launcher, which opens the interest picker: its selection
 * becomes the edited user's interests.
 */
public final class EditProfileListener implements ActivityResultCallback<Object>, OnApplyWindowInsetsListener {
    public final EditProfileActivity activity;
    public final byte kind;

    public EditProfileListener(EditProfileActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        EditProfileActivity activity = this.activity;
        switch (this.kind) {
            case 1: {
                // A cancelled pick gives null.
                if (!(result instanceof Uri)) {
                    return;
                }
                // Avatars are square, as on the avatar screen.
                CropImageOptions options = new CropImageOptions();
                options.fixAspectRatio = true;
                options.aspectRatioX = 1;
                options.aspectRatioY = 1;
                activity.cameraLauncher.launch(new CropRequest((Uri) result, options));
                return;
            }
            case 2: {
                if (!(result instanceof CropImageView.CropResult)) {
                    return;
                }
                CropImageView.CropResult crop = (CropImageView.CropResult) result;
                Uri original = crop.getOriginalUri();
                Uri cropped = crop.getUriContent();
                if (original == null || cropped == null || !crop.isSuccessful()) {
                    return;
                }
                ((EditProfileViewModel) activity.getViewModel()).uploadPhotos(original, cropped);
                return;
            }
            default: {
                // The interest picker (ActionListener 2) hands its selection back as a String[]
                // under "StringArrayList", the key it is opened with.
                ActivityResult activityResult = (ActivityResult) result;
                Intent data = activityResult.getData();
                if (activityResult.getResultCode() != -1 || data == null) {
                    return;
                }
                String[] tags = data.getStringArrayExtra("StringArrayList");
                if (tags == null) {
                    return;
                }
                List<String> favourites = new ArrayList<>(Arrays.asList(tags));
                ((EditProfileViewModel) activity.getViewModel()).updateUserEntity(entity -> {
                    ((UserEntity) entity).setFavourites(favourites);
                    return Unit.INSTANCE;
                });
                return;
            }
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(view.getPaddingLeft(), bars.top, view.getPaddingRight(), bars.bottom);
        return insets;
    }
}
