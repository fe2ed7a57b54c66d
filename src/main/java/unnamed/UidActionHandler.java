/*
 * Callback for UidActivity in which actionType picks the action. 0 and 1 toggle the swHideId and
 * swDisableSearch switches in the activity's binding, and 2 opens the change-UID dialog. Any other
 * value takes the text entered in that dialog and submits it, trimmed, to the view model. Case 2
 * creates a type-3 instance as the dialog's callback, so both steps live in this class.
 */
package unnamed;

import android.view.View;

import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.databinding.ActivityUidBinding;
import com.teltezo.aircraft.ui.home_tab.profile.uid.UidActivity;
import com.teltezo.aircraft.ui.home_tab.profile.uid.UidViewModel;
import kotlin.Unit;

public final class UidActionHandler implements Callback6 {
    public final UidActivity activity;
    public final byte actionType;

    public UidActionHandler(UidActivity activity, byte actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.actionType;
        UidActivity uidActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0: {
                View view = (View) obj;
                int initialState = UidActivity.INITIAL_STATE;
                view.getClass();
                ((ActivityUidBinding) uidActivity.getBinding()).swHideId.toggle();
                return unit;
            }
            case 1: {
                View view = (View) obj;
                int initialState = UidActivity.INITIAL_STATE;
                view.getClass();
                ((ActivityUidBinding) uidActivity.getBinding()).swDisableSearch.toggle();
                return unit;
            }
            case 2: {
                View view = (View) obj;
                int initialState = UidActivity.INITIAL_STATE;
                view.getClass();
                UserEntity currentUser = UserSession.currentUser();
                int confirmAction = 3;
                // 2592000000 ms is 30 × 24 × 3600 × 1000, thirty days. An accountSetTime of 0
                // counts as never set and opens the dialog. A time set ten days ago gives a
                // difference near 864000000, within the limit, so only the toast appears.
                if (currentUser.getAccountSetTime() != 0 && System.currentTimeMillis() - currentUser.getAccountSetTime() <= 2592000000L) {
                    ToastUtils2.showToast(uidActivity, "30天内只能修改1次哦");
                } else {
                    CommonUtils.showConfirmDialog(uidActivity, "30天内只能修改1次哦", null, "输入数字或字母", 208, false, 16, 0, StringUtils4.filterAllowed("-_0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ", "-"), "确定修改", new UidActionHandler(uidActivity, (byte) confirmAction), 54022);
                }
                return unit;
            }
            default: {
                String input = (String) obj;
                int initialState = UidActivity.INITIAL_STATE;
                input.getClass();
                ((UidViewModel) uidActivity.getViewModel()).submitUid(StringUtils4.trim(input).toString());
                return unit;
            }
        }
    }
}
