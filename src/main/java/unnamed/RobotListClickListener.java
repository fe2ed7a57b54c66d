/*
 * Sends a click on a view in RobotListActivity to one of two static handlers on that activity,
 * chosen by the byte given at construction.
 */
package unnamed;

import android.view.View;

import com.netease.yunxin.kit.contactkit.ui.normal.robot.RobotListActivity;

public final class RobotListClickListener implements View.OnClickListener {
    public final byte action;

    public final RobotListActivity activity;

    @Override
    public final void onClick(View view) {
        // A byte of zero calls H, and every other value calls G.
        switch (this.action) {
            case 0:
                RobotListActivity.H(activity, view);
                return;
            default:
                RobotListActivity.G(activity, view);
                return;
        }
    }

    public RobotListClickListener(RobotListActivity robotListActivity, byte b) {
        this.action = b;

        this.activity = robotListActivity;
    }
}
