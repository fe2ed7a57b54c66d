package unnamed;

import com.teltezo.aircraft.ui.features.user.UserActivity;
import com.teltezo.aircraft.ui.home_tab.profile.edit.EditProfileActivity;
import com.teltezo.aircraft.ui.home_tab.profile.settings.SettingsActivity;

import kotlin.Unit;

/**
 * Stateless one-argument callbacks picked by kind. Most kinds are the do-nothing callbacks that
 * views hold until their screen sets its own.
 */
public final class ByteTagFunction implements Callback6 {
    public final byte kind;

    public ByteTagFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 1:
                // SwipeFragment: the tip over the user's own card leads to the profile editor
            case 20:
                // UserProfileActions: "现在就去" fills in the Q&A in the profile editor
                Navigator.startActivity(EditProfileActivity.class);
                return Unit.INSTANCE;
            case 18:
            case 19:
                // UserProfileActions: the profile's location hint opens the settings straight on the
                // location row (its modes, or the permission request while location is not granted)
                Navigator.startActivity(MediaFileUtils.toBundle(new Pair3("Boolean", Boolean.TRUE)), SettingsActivity.class);
                return Unit.INSTANCE;
            case 21:
                // UserProfileActions: "预览社恐保护模式下的主页" shows the user's own page as that mode
                // shows it to the other side (UserActivity's "Boolean": basic info only)
                Navigator.startActivity(MediaFileUtils.toBundle(new Pair3("Long", UserSession.getUserId()), new Pair3("Boolean", Boolean.TRUE)), UserActivity.class);
                return Unit.INSTANCE;
            default:
                // 7 SystemAvatarActivity's first page callback, 10 TimesView.onTimesChanged,
                // 14 UiWebView.onPageFinished, 16 UpgradeAdapter.onSelectionChanged,
                // 15 SecureWebViewClient's page-started callback, 27 GiftSendPresenter.loadingListener,
                // 28 the confirm listener of DialogClickHandler 12's presenter, which no caller creates
                return Unit.INSTANCE;
        }
    }
}
