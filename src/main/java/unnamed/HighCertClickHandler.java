package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.teltezo.aircraft.common.http.request.EditUserBody;
import com.teltezo.aircraft.ui.features.cert.process.HighCertProcessActivity;
import com.teltezo.aircraft.ui.features.cert.process.HighCertProcessViewModel;
import com.teltezo.aircraft.ui.features.user.avatar.AvatarActivity;
import com.teltezo.aircraft.ui.home_tab.profile.verify.id.VerifyIdCardActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Clicks and dialog buttons of HighCertProcessActivity; kind picks the action.
 * 2 the avatar row opens the avatar page through avatarPicker; 11, 18, 20, 21, 22 ask for the
 * school or the xhs / douyin / instagram / twitter account in the input dialog and write it into
 * the edited body (as EditProfileAction does for the profile); 14 the permission for the photo was
 * granted, so the camera opens for the face photo (HighCertUriLambda 0); 15 it was refused;
 * 16 "认证头像" opens the avatar page; 17 and 19 "实名认证" open the ID card verification.
 */
public final class HighCertClickHandler implements Callback6 {
    public final HighCertProcessActivity activity;
    public final byte kind;

    public HighCertClickHandler(HighCertProcessActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        HighCertProcessActivity activity = this.activity;
        HighCertProcessViewModel viewModel = (HighCertProcessViewModel) activity.getViewModel();
        EditUserBody body = (EditUserBody) viewModel.userBody.getValue();
        switch (this.kind) {
            case 2:
                activity.avatarPicker.launch(new Intent(activity, AvatarActivity.class).putExtra("Long", UserSession.getUserId()), null);
                break;
            case 11:
                askText(activity.getBinding().infoSchool.getStartTitle(), body != null ? body.getSchool() : UserSession.currentUser().getSchool(), 0, null);
                break;
            case 14:
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                        (Function2<Object, Object, Object>) (scope, continuation) -> new HighCertUriLambda(activity, (byte) 0).invoke((Continuation<? super Unit>) continuation), 0);
                break;
            case 15:
                ToastUtils2.showToast(activity, "请开启相机权限");
                break;
            case 16:
                Navigator.startActivity(new Intent(AppUtils.getApplication(), AvatarActivity.class).putExtra("Long", UserSession.getUserId()));
                break;
            case 17:
            case 19:
                Navigator.startActivity(new Intent(AppUtils.getApplication(), VerifyIdCardActivity.class));
                break;
            case 18:
                askText(activity.getBinding().infoXhs.getStartTitle(), body != null ? body.getXhsAccount() : UserSession.currentUser().getXhsAccount(), 32, "-_0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ");
                break;
            case 20:
                askText(activity.getBinding().infoDy.getStartTitle(), body != null ? body.getDyAccount() : UserSession.currentUser().getDyAccount(), 32, "._0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ");
                break;
            case 21:
                askText(activity.getBinding().infoIns.getStartTitle(), body != null ? body.getInstagramAccount() : UserSession.currentUser().getInstagramAccount(), 32, "._0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ");
                break;
            default:
                askText(activity.getBinding().infoTwitter.getStartTitle(), body != null ? body.getXtAccount() : UserSession.currentUser().getXtAccount(), 32, "._0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ");
                break;
        }
        return Unit.INSTANCE;
    }

    /** The entered text replaces the field of this kind in the edited body. */
    private void askText(CharSequence title, String current, int inputType, String allowedChars) {
        HighCertProcessViewModel viewModel = (HighCertProcessViewModel) this.activity.getViewModel();
        InputDialogHelper.showInputDialog(this.activity, title != null ? title : "", current, null, inputType, true, 20, 0, null, null, text -> {
            String input = (String) text;
            viewModel.updateUserBody(edited -> {
                switch (this.kind) {
                    case 11:
                        edited.setSchool(input);
                        break;
                    case 18:
                        edited.setXhsAccount(input);
                        break;
                    case 20:
                        edited.setDyAccount(input);
                        break;
                    case 21:
                        edited.setInstagramAccount(input);
                        break;
                    default:
                        edited.setXtAccount(input);
                        break;
                }
                return edited;
            });
            return Unit.INSTANCE;
        }, 0, allowedChars);
    }
}
