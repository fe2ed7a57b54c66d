/*
 * Handles clicks on the check-in screen. Kind 0 closes the activity. Any other kind opens an
 * external map at the task's set address and coordinates, which it reads from the activity's view
 * model.
 */
package unnamed;

import android.view.View;

import com.netease.yunxin.kit.locationkit.PageMapImpl;
import com.teltezo.aircraft.ui.features.checkin.CheckInActivity;
import com.teltezo.aircraft.ui.features.checkin.CheckInViewModel;

public final class CheckInClickListener implements View.OnClickListener {

    /**
     * Picks the action in onClick: 0 finishes the activity, and every other value opens the map.
     */
    public final byte kind;

    public final CheckInActivity activity;

    public CheckInClickListener(CheckInActivity checkInActivity, byte kind) {
        this.kind = kind;
        this.activity = checkInActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CheckInActivity checkInActivity = this.activity;
        switch (this.kind) {
            case 0:
                checkInActivity.finish();
                return;
            default:
                PageMapImpl chatMapHolder = checkInActivity.getChatMapHolder();
                String setAddr = ((CheckInViewModel) checkInActivity.getViewModel()).taskHandle.getSetAddr();
                // A missing address is passed as an empty string, so jumpOutMap never gets null
                // text.
                if (setAddr == null) {
                    setAddr = "";
                }
                Double setLat = ((CheckInViewModel) checkInActivity.getViewModel()).taskHandle.getSetLat();
                // A missing latitude or longitude becomes 0.0. For example, a null latitude with a
                // longitude of 116.4 passes 0.0 and 116.4.
                double doubleValue = setLat != null ? setLat.doubleValue() : 0.0d;
                Double setLng = ((CheckInViewModel) checkInActivity.getViewModel()).taskHandle.getSetLng();
                chatMapHolder.jumpOutMap(checkInActivity, setAddr, doubleValue, setLng != null ? setLng.doubleValue() : 0.0d);
                return;
        }
    }
}
