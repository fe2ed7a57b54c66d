package unnamed;

import android.content.Intent;

import com.teltezo.aircraft.ui.features.login.register.steps.CompleteAvatarFragment;
import com.teltezo.aircraft.ui.home_tab.profile.verify.avatar.VerifyAvatarActivity;

import kotlin.Unit;

/**
 * The avatar step's buttons, as on the avatar screen (AvatarClickHandler 1 and 2). Kind 0 is
 * Next, the end of registration (the profile was saved by the age step and the photo uploads when
 * picked): home opens, asked to show the info-completion screen on top. Kind 1 starts the face
 * check through the fragment's launcher, whose result DynamicHolder 9 reports. Any other kind
 * opens the no-face verification sheet.
 */
public final class AvatarClickCallback implements Callback6 {
    public final byte kind;
    public final CompleteAvatarFragment fragment;

    public AvatarClickCallback(CompleteAvatarFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object view) {
        switch (this.kind) {
            case 0:
                new ActionDispatcher2((byte) 6).invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                this.fragment.takePhotoLauncher.launch(new Intent(AppUtils.getApplication(), VerifyAvatarActivity.class));
                return Unit.INSTANCE;
            default:
                new HighCertProcessDialog().show(this.fragment.requireActivity().getSupportFragmentManager(), "AvatarVerifyNoFaceDialog");
                return Unit.INSTANCE;
        }
    }
}
