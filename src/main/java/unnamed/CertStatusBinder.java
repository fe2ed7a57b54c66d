/*
 * Acts as a two-argument callback that copies fields of a UserEntity onto views of a
 * HighCertProcessActivity, reached through its getBinding() and getViewModel() on every use. The
 * second argument must be a Boolean, but its value is never read. Nothing is cached between calls,
 * so each call redraws its rows only from the entity it is given.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.common.http.request.EditUserBody;
import com.teltezo.aircraft.databinding.ActivityHighCertProcessBinding;
import com.teltezo.aircraft.ui.features.cert.process.HighCertProcessActivity;
import com.teltezo.aircraft.ui.features.cert.process.HighCertProcessViewModel;
import kotlin.Unit;

/**
 * Binds a user entity into the cert process screen. Kind 0 fills the avatar row; any other kind
 * fills the social account and school rows. Always returns Unit.INSTANCE.
 */
public final class CertStatusBinder implements Function2 {
    /**
     * Only 0 is told apart; any other value takes the default branch.
     */
    public final byte kind;
    public final HighCertProcessActivity activity;

    public CertStatusBinder(HighCertProcessActivity highCertProcessActivity, byte kind) {
        this.kind = kind;
        this.activity = highCertProcessActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        HighCertProcessActivity highCertProcessActivity = this.activity;
        UserEntity userEntity = (UserEntity) obj;
        ((Boolean) obj2).getClass();
        switch (this.kind) {
            case 0:
                userEntity.getClass();
                ShapeableImageView ivAvatar = highCertProcessActivity.getBinding().ivAvatar;
                ivAvatar.getClass();
                ImageLoader.load(ivAvatar, UserEntityHelper.getAvatarUrl(userEntity));
                // Checks run in a fixed priority: a custom icon beats a special icon tag, which
                // beats a pending faceless check, so an entity meeting several conditions shows
                // only the first. Each branch sets text, colour, trailing drawable and badge
                // visibility, so nothing from an earlier call carries over.
                if (UserEntityHelper.hasCustomIcon(userEntity)) {
                    highCertProcessActivity.getBinding().tvAvatarStatus.setText("上传");
                    highCertProcessActivity.getBinding().tvAvatarStatus.setTextColor(highCertProcessActivity.getColor(R.color.md_theme_primary));
                    highCertProcessActivity.getBinding().tvAvatarStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_right, 0);
                    View ivAvatarCert = highCertProcessActivity.getBinding().ivAvatarCert;
                    ivAvatarCert.getClass();
                    ivAvatarCert.setVisibility(View.GONE);
                } else if (UserEntityHelper.isSpecialIconTag(userEntity)) {
                    highCertProcessActivity.getBinding().tvAvatarStatus.setText("已认证");
                    highCertProcessActivity.getBinding().tvAvatarStatus.setTextColor(highCertProcessActivity.getColor(R.color.md_theme_primary));
                    highCertProcessActivity.getBinding().tvAvatarStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    View ivAvatarCert = highCertProcessActivity.getBinding().ivAvatarCert;
                    ivAvatarCert.getClass();
                    ivAvatarCert.setVisibility(View.VISIBLE);
                    // Only this branch sets the badge image; the other branches hide the badge but
                    // leave whatever image it last held.
                    highCertProcessActivity.getBinding().ivAvatarCert.setImageResource(UserEntityHelper.isIconTagOne(userEntity) ? R.drawable.ic_verify_icon_yes : R.drawable.ic_verify_icon_noface);
                } else if (userEntity.getFacelessCertIng()) {
                    highCertProcessActivity.getBinding().tvAvatarStatus.setText("认证中");
                    highCertProcessActivity.getBinding().tvAvatarStatus.setTextColor(highCertProcessActivity.getColor(R.color.color_ff1ca7ec));
                    highCertProcessActivity.getBinding().tvAvatarStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    View ivAvatarCert = highCertProcessActivity.getBinding().ivAvatarCert;
                    ivAvatarCert.getClass();
                    ivAvatarCert.setVisibility(View.GONE);
                } else {
                    highCertProcessActivity.getBinding().tvAvatarStatus.setText("未认证");
                    highCertProcessActivity.getBinding().tvAvatarStatus.setTextColor(highCertProcessActivity.getColor(R.color.color_e6e6e8f2));
                    View ivAvatarCert = highCertProcessActivity.getBinding().ivAvatarCert;
                    ivAvatarCert.getClass();
                    ivAvatarCert.setVisibility(View.GONE);
                    highCertProcessActivity.getBinding().tvAvatarStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_right, 0);
                }
                return unit;
            default:
                userEntity.getClass();
                // Each account value goes to setEndDesc exactly as read from the entity, null
                // included.
                highCertProcessActivity.getBinding().infoXhs.setEndDesc(userEntity.getXhsAccount());
                highCertProcessActivity.getBinding().infoDy.setEndDesc(userEntity.getDyAccount());
                highCertProcessActivity.getBinding().infoIns.setEndDesc(userEntity.getInstagramAccount());
                highCertProcessActivity.getBinding().infoTwitter.setEndDesc(userEntity.getXtAccount());
                EditUserBody editUserBody = (EditUserBody) highCertProcessActivity.getViewModel().userBody.getValue();
                // A school already present in the view model's pending edit body takes priority,
                // so a value the user has changed is not overwritten when the entity is bound
                // again; the entity's school is used only when the body or its school is null.
                if ((editUserBody != null ? editUserBody.getSchool() : null) == null) {
                    highCertProcessActivity.getBinding().infoSchool.setEndDesc(userEntity.getSchool());
                }
                return unit;
        }
    }
}
