package unnamed;

import com.teltezo.aircraft.ui.home_tab.profile.edit.EditProfileActivity;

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
            default:
                // 7 SystemAvatarActivity's first page callback, 10 TimesView.onTimesChanged,
                // 14 UiWebView.onPageFinished, 16 UpgradeAdapter.onSelectionChanged,
                // 27 GiftSendPresenter.loadingListener
                return Unit.INSTANCE;
        }
    }
}
