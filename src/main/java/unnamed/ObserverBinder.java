package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.teltezo.aircraft.ui.home_tab.profile.edit.EditProfileActivity;

import kotlin.Unit;

/**
 * One-shot events of the edit profile screen; each is cleared once handled, so a recreated screen
 * does not act on it again. Kind 0: the uploaded avatar was flagged sensitive, and the same notice
 * as on the registration's avatar step (SwitchedCallback 9) explains the review. Kind 2: a save
 * result; a change to the profile or the avatar makes the screen report RESULT_OK (initView starts
 * it at 0 for "no change"). Kinds 1 and 3 are only cleared: nothing shows what the screen did
 * with them.
 */
public final class ObserverBinder implements Callback6 {
    public final MutableLiveData event;
    public final EditProfileActivity activity;
    public final byte kind;

    public ObserverBinder(MutableLiveData event, EditProfileActivity activity, byte kind) {
        this.event = event;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (value == null) {
            return Unit.INSTANCE;
        }
        switch (this.kind) {
            case 0:
                DialogUtils.showDialog(this.activity, "由于涉嫌敏感照片，新头像需待审核后生效\n （24小时内会有审核结果）", null, null, null, 0, 0, StringResources.getString(com.teltezo.aircraft.i18n.R.string.common_ok), 0, null, 0, null, 0, null, null, null, null, null, 67108606);
                break;
            case 2: {
                EditResult result = (EditResult) value;
                if (result.hasInfoChange || result.hasAvatarChange) {
                    this.activity.setResult(-1);
                }
                break;
            }
            default:
                break;
        }
        CancelUtils.post(this.event, null);
        return Unit.INSTANCE;
    }
}
