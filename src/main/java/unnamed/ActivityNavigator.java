package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.result.ActivityResultLauncher;

import com.teltezo.aircraft.common.data.entity.MediaUrl;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.ui.features.gallery.GalleryActivity;
import com.teltezo.aircraft.ui.features.upgrade.UpgradeActivity;
import com.teltezo.aircraft.ui.features.web.WebActivity;
import com.teltezo.aircraft.ui.features.user.UserActivity;
import com.teltezo.aircraft.ui.home_tab.journey.add.JourneyAddActivity;
import com.teltezo.aircraft.ui.home_tab.journey.detail.JourneyDetailActivity;
import com.teltezo.aircraft.ui.home_tab.profile.edit.EditProfileActivity;
import com.teltezo.aircraft.ui.home_tab.profile.invite.InviteActivity;
import com.teltezo.aircraft.ui.home_tab.profile.verify.avatar.VerifyAvatarActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the shared screens that several places lead to. The last argument marks, bit by bit,
 * the arguments a caller left at their defaults (0, null); the values passed then already are
 * those defaults.
 */
public final class ActivityNavigator {
    public static final ActivityNavigator INSTANCE = new ActivityNavigator();

    private ActivityNavigator() {
    }

    // a user's page; a null source keeps the page's own ("other")
    public static void openUserProfile(int defaults, String source, long userId) {
        Bundle extras = new Bundle();
        extras.putLong("Long", userId);
        if (source != null) {
            extras.putString("String", source);
        }
        Navigator.startActivity(extras, UserActivity.class);
    }

    // the full-screen gallery of medias from index; entityId/journeyId tell whose they are, infoSource where it was opened
    public static void openImages(List<?> medias, int index, Long entityId, Long journeyId, int infoSource, int defaults) {
        Bundle extras = new Bundle();
        extras.putParcelableArray("ParcelableArray", medias.toArray(new MediaUrl[0]));
        extras.putInt("Integer", index);
        extras.putLong("Long", entityId == null ? 0L : entityId);
        extras.putLong("LongSecond", journeyId == null ? 0L : journeyId);
        extras.putInt("IntegerSecond", infoSource);
        Navigator.startActivity(extras, GalleryActivity.class);
    }

    // one journey; commentId is the comment it was opened for, user the one who led there
    public static void openJourneyDetail(long journeyId, long commentId, UserEntity user, boolean fromHome, boolean editable) {
        Bundle extras = new Bundle();
        extras.putLong("Long", journeyId);
        extras.putLong("LongSecond", commentId);
        extras.putParcelable("Parcelable", user);
        extras.putBoolean("Boolean", fromHome);
        extras.putBoolean("BooleanSecond", editable);
        Navigator.startActivity(extras, JourneyDetailActivity.class);
    }

    // the membership page: where it was opened from, the user it is about, the product to preselect,
    // the tier shown; with a launcher the caller hears when it closes
    public static void openVip(int sourceType, UserEntity user, long productId, ActivityResultLauncher launcher, int tier, int defaults) {
        Intent intent = new Intent(AppUtils.getApplication(), UpgradeActivity.class);
        intent.putExtra("Integer", sourceType);
        intent.putExtra("Parcelable", user);
        intent.putExtra("Long", productId);
        intent.putExtra("IntegerSecond", tier);
        if (launcher != null) {
            launcher.launch(intent);
        } else {
            Navigator.startActivity(intent);
        }
    }

    // a link tapped in a text (a comment, a journey): the in-app web page shows it
    public static void openLink(String url) {
        Bundle extras = new Bundle();
        extras.putString("String", url);
        Navigator.startActivity(extras, WebActivity.class);
    }

    // the system picker for one picture (imagesOnly) or any media; the launcher hears the pick,
    // whose data is the picked uri (the swipe page takes it on to the crop screen)
    public static void openPicker(ActivityNavigator navigator, ActivityResultLauncher launcher, boolean imagesOnly, int defaults) {
        Intent intent = new Intent(Intent.ACTION_PICK).setType(imagesOnly ? "image/*" : "*/*");
        if (launcher != null) {
            launcher.launch(intent);
        } else {
            Navigator.startActivity(intent);
        }
    }

    // the same pick for callers that use the picture as it is
    public static void openPickerNoCrop(ActivityNavigator navigator, ActivityResultLauncher launcher, boolean imagesOnly, int defaults) {
        openPicker(navigator, launcher, imagesOnly, defaults);
    }

    // the new journey page; draft is whether it opens as a draft, medias the picked media to post
    // (under "Parcelable": the page adds them to the new journey)
    public static void navigate(boolean draft, List<?> medias, Object source, int defaults) {
        Bundle extras = new Bundle();
        extras.putBoolean("Boolean", draft);
        if (medias != null && !medias.isEmpty()) extras.putParcelableArrayList("Parcelable", new ArrayList<>((List<Parcelable>) medias));
        Navigator.startActivity(extras, JourneyAddActivity.class);
    }

    // the same, under the name the default-argument callers use
    public static void navigateWithDefaults(boolean draft, List<?> medias, Object source, int defaults) {
        navigate(draft, medias, source, defaults);
    }

    // the avatar certification asked for by another user or a route
    public static void openIconCert(Object from, int defaults) {
        Navigator.startActivity(VerifyAvatarActivity.class);
    }

    // a blank profile's owner taps the avatar: a dialog (on the top screen when from is null) asks
    // to fill the profile in, and its button opens the profile editor
    public static void showEncourageDialog(Context from, int defaults) {
        Context context = from != null ? from : ActivityTracker.getTopActivity();
        DialogUtils.showDialog(context, "你的资料还是白纸一张，快来填空吧！", "完善资料", null, null, 0, 0, "取消", 0, "立即完善",
                context.getColor(com.teltezo.aircraft.common.R.color.md_theme_primary), null, 0, null, null, null,
                dialog -> {
                    Navigator.startActivity(EditProfileActivity.class);
                    return kotlin.Unit.INSTANCE;
                }, null, 58713854);
    }

    // the invite share sheet's 邀请记录 button: the invite records page
    public static Object openInviteLog(Object view) {
        Navigator.startActivity(InviteActivity.class);
        return kotlin.Unit.INSTANCE;
    }
}
